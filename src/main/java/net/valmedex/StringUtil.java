/*
 * isEmpty treats null and the zero-length string alike; whitespace counts as content.
 */
package net.valmedex;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
