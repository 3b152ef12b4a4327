/*
 * Checks how LexerHelper.getTypedDataOf turns one config value string into a pair of type and
 * value. The helper typed feeds in several inputs that must all give the same pair, and passes
 * each input as the failure message so that a broken case is named.
 */
package org.branedor.coreutils.config;

import static org.branedor.coreutils.config.LexerHelper.TYPE.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_3545;
import org.junit.jupiter.api.Test;

class LexerHelperTest {
    static void typed(LexerHelper.TYPE type, Object value, String... inputs) {
        for (String in : inputs) {
            class_3545<LexerHelper.TYPE, Object> p = LexerHelper.getTypedDataOf(in);
            assertEquals(type, p.method_15442(), in);
            assertEquals(value, p.method_15441(), in);
        }
    }

    @Test
    void bools() {
        typed(BOOL, true, "true", " true ; on");
        typed(BOOL, false, "false#off");
    }

    @Test
    void ints() {
        typed(INT, 1000, "1_000", "+1000", "1000;c", "1000#c", "1000\t; c");
        typed(INT, 5, "_5", "5_");
        typed(INT, Integer.MAX_VALUE, "2147483647");
        typed(INT, Integer.MIN_VALUE, "-2147483648");
    }

    @Test
    void longs() {
        // One past Integer.MAX_VALUE, so this is where INT gives way to LONG.
        typed(LONG, 2147483648L, "2147483648");
        typed(LONG, Long.MAX_VALUE, "9223372036854775807", "+9_223_372_036_854_775_807");
        typed(LONG, Long.MIN_VALUE, "-9223372036854775808");
    }

    @Test
    void floats() {
        typed(FLOAT, 0.5f, ".5", "0.5", "+0.5 ; c");
        typed(FLOAT, 5f, "5.");
        typed(FLOAT, 0.15f, "0.1_5");
        typed(FLOAT, -1.25f, "-1.25");
    }

    @Test
    void strings() {
        typed(STRING, "a b", "\"a b\" ; note");
        typed(STRING, "it's", "'it\\'s'");
        typed(STRING, "x", "\"x\" \"y\"");
        typed(STRING, "rest", "\"rest");
        // An empty quoted string is a STRING, while an empty input is an ERROR.
        typed(STRING, "", "\"\"", "``");
        typed(STRING, "5", "'5'");
        typed(STRING, "a\tb\n\"", "`a\\tb\\n\\\"`");
    }

    @Test
    void errors() {
        // Out-of-range numbers, such as one past Long.MAX_VALUE or floats of 40 digits, give ERROR
        // with a null value; so do exponents, suffixes, lone signs and capitalized booleans.
        typed(ERROR, null, "", "  ", "True", "abc", "-", "+", "--5", "+-1", "1-2", "1e5", "1.5f", "1.2.3",
                "9223372036854775808", "99999999999999999999", "1" + "0".repeat(39) + ".0",
                "-1" + "0".repeat(39) + ".0");
    }
}
