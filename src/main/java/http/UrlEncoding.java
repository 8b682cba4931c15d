/*
 * Byte sets and a helper for percent-encoding: SAFE_BYTES holds ASCII letters and digits,
 * EXTRA_SAFE_BYTES holds four punctuation marks, and percentEncode writes a byte as "%" followed
 * by two uppercase hex digits.
 */
package http;

import java.util.HashSet;
import java.util.Set;

public final class UrlEncoding {
    public static final Set SAFE_BYTES = bytesOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
    public static final Set EXTRA_SAFE_BYTES = bytesOf("-._~");

    private static Set bytesOf(String chars) {
        HashSet set = new HashSet();
        for (int i = 0; i < chars.length(); i++) {
            set.add(Byte.valueOf((byte) chars.charAt(i)));
        }
        return set;
    }

    public static String percentEncode(byte value) {
        // The 0xFF mask turns a negative byte into 0 to 255; for example, (byte) -1 gives "%FF"
        // and 32 gives "%20".
        return String.format("%%%02X", value & 0xFF);
    }
}
