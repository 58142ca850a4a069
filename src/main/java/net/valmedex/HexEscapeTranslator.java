/*
 * A commons-lang CharSequenceTranslator that turns a backslash, an x and two hex digits into one
 * character with that value.
 */
package net.valmedex;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang3.text.translate.CharSequenceTranslator;

/**
 * Decodes "\xHH" escape sequences.
 */
public class HexEscapeTranslator extends CharSequenceTranslator
{
    private static boolean isHexDigit(char c)
    {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException
    {
        // Needs index + 3 inside the input, so a trailing \x, or \x with only one hex digit, is
        // left alone.
        if (input.charAt(index) == '\\' && index < input.length() - 3 && input.charAt(index + 1) == 'x'
            && isHexDigit(input.charAt(index + 2)) && isHexDigit(input.charAt(index + 3)))
        {
            final int prefixLen = 2; // "\\x"
            int value = Integer.parseInt(input.subSequence(index + prefixLen, index + prefixLen + 2).toString(), 16);
            // Writes one char, so ff gives 255, and reports all 4 input chars as consumed.
            out.write(value);
            return prefixLen + 2;
        }

        // Zero tells CharSequenceTranslator that nothing was translated at this position.
        return 0;
    }
}
