// Stand-in for Fabric Loader's StringUtil: small string helpers.
package net.fabricmc.loader.impl.util;

public final class StringUtil {
    /** The first code point upper-cased, the rest unchanged; an empty string stays empty. */
    public static String capitalize(String s) {
        if (s.isEmpty()) return s;
        int first = s.codePointAt(0);
        int upper = Character.toUpperCase(first);
        return upper == first ? s : new StringBuilder(s.length()).appendCodePoint(upper).append(s, Character.charCount(first), s.length()).toString();
    }
}
