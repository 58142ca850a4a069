package net.valmedex;

import java.io.IOException;
import java.io.Writer;

/**
 * Translates the text at an index and returns how many characters it consumed (0: none).
 */
public abstract class CharTranslator {
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;
}
