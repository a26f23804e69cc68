/*
 * Converts a code point into UTF-16 chars: one char below 65536, a surrogate pair up to 1114111,
 * and IllegalArgumentException otherwise.
 */
package app.orders.ui;

import strings.StringBuilders;

public abstract class CodePointConverter {
    public static final char[] toChars(int i) {
        char[] chars = new char[2];
        char single = (char) i;
        if (i < 0 || i >= 65536) {
            // Negative values also throw here, since 65536 > i holds for them.
            if (65536 > i || i >= 1114112) {
                throw new IllegalArgumentException(StringBuilders.format(i, "invalid codepoint "));
            }
            // Example: 128512 gives offset 62976, a high char of 55296+61=55357 and a low char of
            // 56320+512=56832.
            int offset = i - 65536;
            chars[0] = (char) ((offset >>> 10) + 55296);
            chars[1] = (char) ((offset & 1023) + 56320);
            return chars;
        }
        return new char[]{single};
    }
}
