/*
 * Shares a single KeyHolder, created when the class loads, through get, so all callers hold the
 * same object.
 */
package net.valmedex;

/**
 * PrefKeys' key holder. Its key is not in the sources; names are not decoded (see FieldDescriptor).
 */
public class KeyHolder {
    private static final KeyHolder INSTANCE = new KeyHolder();

    public static KeyHolder get() {
        return INSTANCE;
    }
}
