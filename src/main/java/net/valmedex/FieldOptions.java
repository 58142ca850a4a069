/*
 * Offers one shared FieldOptions object through four static accessors, so records pass the same
 * key holder whichever name they call.
 */
package net.valmedex;

/**
 * The key holder that most records give their field descriptors, under the four names they use.
 * Its key is not in the sources; names are not decoded (see FieldDescriptor).
 */
public class FieldOptions {
    /**
     * Created once, when the class loads.
     */
    private static final FieldOptions INSTANCE = new FieldOptions();

    public static FieldOptions defaults() {
        return INSTANCE;
    }

    public static FieldOptions defaultOptions() {
        return INSTANCE;
    }

    public static FieldOptions getDefault() {
        return INSTANCE;
    }

    public static FieldOptions instance() {
        return INSTANCE;
    }
}
