package org.branedor.coreutils.config;

import net.minecraft.class_3545;

import org.apache.commons.lang3.ArrayUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Turns one raw config value into a typed pair. The char-level checks only gate the input; a real
 * parse follows each of them.
 */
public class LexerHelper {
    /**
     * Special char to process strings
     */
    private static final char ESCAPE_CHAR = '\\';

    /**
     * Unpack boolean is {@literal `true`} string
     */
    private static final String TRUE = "true";
    /**
     * Unpack boolean is {@literal `false`} string
     */
    private static final String FALSE = "false";

    /**
     * ERROR if data format cannot be handled
     */
    private static final class_3545<TYPE, Object> ERROR = new class_3545<>(TYPE.ERROR, null);

    /**
     * With a sign, up to 20 chars are accepted for a long and 11 for an int. Unsigned input is
     * capped at 19 and 10 digits, the digit counts of Long.MAX_VALUE and Integer.MAX_VALUE.
     */
    private static final short MAX_LONG_LENGTH = 20;
    private static final short MAX_INT_LENGTH = 11;

    /**
     * Get the rawString typed only if it is possible to parse it as a strict format.
     * <ul>
     *     <li>true, string representation of a boolean (case sensitive)</li>
     *     <li>?int, string representation of an int (can have _ for separator purpose)</li>
     *     <li>?long, string representation of a long (can have _ for separator purpose and shorter length)</li>
     *     <li>float, string representation of a decimal value</li>
     *     <li>string, string NOT NULL representation of anything inside string indicators,
     *     if there are multiple indicators only use the first</li>
     * </ul>
     * <p>
     * This function only handles the previous cases, no other cases are handled
     *
     * @param rawInput Any not null string
     * @return A pair [TYPE, data] or [ERROR, null] IF the data format isn't parsable, handling only the above cases
     */
    public static class_3545<TYPE, Object> getTypedDataOf(String rawInput) {
        // Bools and numbers are read only from the first space-delimited block, cut again at ';'
        // or '#'. For example, "10 ; max" becomes "10".
        String string = stripComment(
                rawInput.trim(),
                true // should be allowed to be in "", read first block not `text blo``
        );

        // Check if boolean
        Boolean bool = getBoolOrNull(string);
        // Case sensitive: "True" misses here, is no number and is not quoted, so it ends as ERROR.
        if(bool != null) return new class_3545<>(TYPE.BOOL, bool);

        // Check if int
        Integer i = getIntOrNull(string.replace("_", ""));
        // Underscores are dropped only for numbers, so "1_000" gives INT 1000. A ten-digit value
        // above the int range, such as "3000000000", gets null here and becomes LONG below.
        if(i != null) return new class_3545<>(TYPE.INT, i);

        // Check if long
        Long l = getLongOrNull(string.replace("_", ""));
        if(l != null) return new class_3545<>(TYPE.LONG, l);

        // Check if float
        if(string.contains(".")){
            // Only text with '.' is tried as a float, so "1e5" is never a float. Being unquoted
            // too, it ends as ERROR.
            Float f = getFloatOrNull(string.replace("_", ""));
            if(f != null) return new class_3545<>(TYPE.FLOAT, f);
        }

        // Assume is a string
        String str = getStringContentOrNull(rawInput.trim());

        // The string check takes the whole trimmed input, not the cut block, so "\"a b\" ; note"
        // gives "a b". Empty input, and unquoted text that is no bool or number, end as ERROR.
        if(str == null)
            return ERROR;

        return new class_3545<>(TYPE.STRING, str);
    }

    /**
     * Get the content of any string wrapped in the following indicators; the first block is valid.
     * <ul>
     *     <li>Double quotes :{@value ESCAPE_CHAR}"{@value ESCAPE_CHAR}"</li>
     *     <li>Single quotes :'{@value ESCAPE_CHAR}''</li>
     *     <li>Backtick :`{@value ESCAPE_CHAR}``</li>
     * </ul>
     * <p>
     * Note that has to be terminated by the same char of the start char, strings can contain it as long
     * as they are prefixed with the {@value ESCAPE_CHAR} char. Escaped string don't count for terminating char.
     * If there is no terminating char, the rest of the input is returned.
     *
     * @param clearInput Raw string from parsing
     * @return The string inside the indicators or null if:
     * <ul>
     *     <li>rawString isBlank</li>
     *     <li>length less than 2</li>
     *     <li>First char is not one of the indicators</li>
     * </ul>
     */
    public static @Nullable String getStringContentOrNull(String clearInput){
        // Checked first so that blank input never reaches list[0].
        if(clearInput.isBlank()) return null;

        // \n and \t escapes are expanded before scanning, so each counts as one char in the length
        // checks.
        String tmp = getClearInputString(clearInput);
        char[] list = tmp.toCharArray();

        // length is less than 2
        if(list.length < 2) return null;

        char start = list[0];

        if(!isStringIndicator(start)) return null; // Doesn't start with the qualified char

        // String is empty (and correct)
        // That is, cases like "" '' ``
        if(list.length == 2 && start == list[1]){
            // Only exact two-char input returns here. Input like "\"\" tail" also yields "",
            // through the loop.
            return "";
        }

        int i = 1;
        // prev starts as a space, so the char right after the opening quote can already end the
        // string.
        char prev = ' ';

        // Stops at the first unescaped copy of the opening char; other quote kinds inside do not
        // end the string. With no closing char, i reaches list.length and the rest of the input is
        // returned.
        while(i < list.length){
            char now = list[i];

            // Char is an end indicator, but is not escaped
            if(now == start && prev != ESCAPE_CHAR) break;

            prev = now;
            i++;
        }

        // Escaped quotes of all three kinds are undone, whatever the opening char was. Other
        // backslashes stay as written.
        return tmp
                .substring(1, i)
                .replace("\\'", "\'")
                .replace("\\\"", "\"")
                .replace("\\`", "`");
    }

    /**
     * Try to parse the clean data inputted and return the result as a boolean if possible.
     * <p>
     * The parsing is case sensitive, only "true" and "false" will return {@literal true} and {@literal false}.
     *
     * @param clearInput A clean string from a data field
     * @return A parsed boolean or null
     */
    public static @Nullable Boolean getBoolOrNull(String clearInput){
        // clearInput must be non-null, since a switch on a null String throws
        // NullPointerException.
        return switch (clearInput) {
            case TRUE -> true;
            case FALSE -> false;
            default -> null;
        };
    }

    /**
     * Try to parse the clean data inputted and return the result as a long if possible.
     *
     * @param clearInput A clean string from a data field
     * @return A parsed long or null
     */
    public static @Nullable Long getLongOrNull(@NotNull String clearInput){
        if(isLong(clearInput.toCharArray())) {
            try {
                // isLong checks only length and characters, so an over-range value such as
                // nineteen 9s passes it. Long.valueOf then throws, and null is returned.
                return Long.valueOf(clearInput);
            } catch (Exception e) {
                System.out.println("[CoreUtils] isLong didn't did it's job correctly");
            }
        }

        return null;
    }

    /**
     * Try to parse the clean data inputted and return the result as an int if possible.
     *
     * @param clearInput A clean string from a data field
     * @return A parsed int or null
     */
    public static @Nullable Integer getIntOrNull(@NotNull String clearInput){
        if(isInt(clearInput.toCharArray())) {
            try {
                // Ten-digit values above the int range, such as 3000000000, reach this catch and
                // return null, leaving them to the long check.
                return Integer.valueOf(clearInput);
            } catch (Exception e) {
                System.out.println("[CoreUtils] isInt didn't did it's job correctly");
            }
        }

        return null;
    }

    /**
     * Try to parse the clean data inputted and return the result as a float if possible.
     *
     * @param clearInput A clean string from a data field
     * @return A parsed float or null if is bigger than {@link Float#MAX_VALUE} or invalid number
     */
    public static @Nullable Float getFloatOrNull(@NotNull String clearInput){
        if(isDecimal(clearInput.toCharArray())) {
            try{
                // Floats don't fallback easily, they are kinda odd pair (double;float)
                double tmp = Double.parseDouble(clearInput);

                return (Math.abs(tmp) <= Float.MAX_VALUE) ? (float) tmp : null;
            }catch (Exception e){
                return null;
            }
        }

        return null;
    }

    private static boolean isStringIndicator(char character){
        return (character == '"' || character == '\'' || character == '`');
    }

    /**
     * Check if the provided char array IS a number and IS valid.
     * <p>
     * For valid numbers the following checks are made:
     * <ul>
     *     <li>The word is a number for isLong &lt {@value MAX_LONG_LENGTH}, or is a number for isInt &lt {@value MAX_INT_LENGTH}</li>
     *     <li>The word may be a number, so all and only first chars satisfy the {@link #mayBeNum(char[])} predicate</li>
     *     <li>isDecimal is true and there is a '.' char, the string follows the same rules of {@link #mayBeNum(char[])}</li>
     * </ul>
     *
     * @param charArray The clean data field input
     * @param maxLength The max valid length for this check, {@value MAX_LONG_LENGTH} or {@value MAX_INT_LENGTH}, -1 for decimals
     * @param isDecimal True if the charArray may contain a float, so a '.' char, else false
     * @return if the array satisfy the previous breakdown, false otherwise
     */
    private static boolean isValidNum(char[] charArray, short maxLength, boolean isDecimal){
        // safe check, this is not 100% valid! Has to be promoted by it's respective recall later!
        // That is, if the num is a decimal, or exec normally otherwise

        if(ArrayUtils.contains(charArray, '.')){ // Not a long nor int
            // Any '.' routes here. For isLong and isInt that means false; for isDecimal only
            // mayBeNum is checked, so "1.2.3" passes and is left to Double.parseDouble to reject.
            return (isDecimal && mayBeNum(charArray));
        }

        // Empty arrays are refused before charArray[0] is read below.
        if(charArray.length == 0 || !mayBeNum(charArray))
            return false;

        // If it starts with - or + and it's shorter than MAX_LENGTH and not 1 char then it has to be a long
        if((charArray[0] == '-' || charArray[0] == '+') && charArray.length <= maxLength && charArray.length >= 2)
            return true;

        // Int can't be longer than MAX_INT_LENGTH or (MAX_INT_LENGTH - 1) with sign
        if(charArray.length > (maxLength - 1))
            return false;

        // May be normal
        for(char ch: charArray){
            // Unsigned input allows maxLength - 1 chars: 10 for int, 19 for long. Signed input
            // returned earlier, with its characters vetted only by mayBeNum.
            if(!Character.isDigit(ch)) return false;
        }
        return true;
    }

    /**
     * Check if the provided char array may be a number.
     * <p>
     * For viability these checks in this order are made:
     * <ul>
     *     <li>If any character is '-' or '+' so if first & only first char is sign: is a viable number</li>
     *     <li>If all else: all and only chars are digits or '.' decimals are viable numbers</li>
     * </ul>
     * <p>
     * Should cover all signed ('+' or '-') char on start, no error should be possible coming from start chars.
     * <p>
     * Assuming ShouldSkip '_' chars.
     *
     * @param charArray The clean data field input
     * @return True if the char array viable, false otherwise
     */
    private static boolean mayBeNum(char[] charArray){
        // A sign anywhere but the first char rejects the input: "1-2" fails while "-12" passes.
        // '+' and '-' together always fail, since the first char can be only one of them.
        if(ArrayUtils.contains(charArray, '+') && charArray[0] != '+') return false;
        if(ArrayUtils.contains(charArray, '-') && charArray[0] != '-') return false;

        // The loop starts at 1, so the first char is covered only by the sign checks above.
        // Callers vet it themselves or rely on the parse that follows.
        for(short i = 1; i < charArray.length; i++){
            char c = charArray[i];

            if(Character.isDigit(c) ||
                    c == '-' || c == '+' ||
                    c == '_' ||
                    c == '.'
            ) continue;

            return false;
        }

        return true;
    }

    private static boolean isLong(char[] charArray){
        return LexerHelper.isValidNum(charArray, MAX_LONG_LENGTH, false);
    }

    private static boolean isInt(char[] charArray){
        return LexerHelper.isValidNum(charArray, MAX_INT_LENGTH, false);
    }

    private static boolean isDecimal(char[] charArray){
        // Input without '.' always fails here, since every length exceeds maxLength - 1 = -2.
        return LexerHelper.isValidNum(charArray, (short) -1, true);
    }

    private static String stripComment(String input, boolean toFirstWhitespace){
        // The data field is the first block before a whitespace, comments start with ';' or '#'
        // Does not care about string indicator: ", ', `
        String tmp = input;
        // The cut at the first space comes first, so quoted values are cut too. getTypedDataOf
        // uses this block only for bools and numbers.
        int index = tmp.replace('\t', ' ').indexOf(' ');
        if(toFirstWhitespace && index != -1) tmp = tmp.substring(0, index);

        // ';' and '#' are cut regardless of quotes, so "5#x" gives "5".
        index = tmp.indexOf(';');
        if(index != -1) tmp = tmp.substring(0, index);

        index = tmp.indexOf('#');
        if(index != -1) tmp = tmp.substring(0, index);

        return tmp;
    }

    /**
     * Replace:
     * <ul>
     *     <li>"\\n" with "\n"</li>
     *     <li>"\\t" with "\t"</li>
     * </ul>
     *
     * @param rawInput A raw input
     * @return Clean data text field
     */
    public static String getClearInputString(String rawInput){
        // The input is trimmed again, so surrounding spaces never count toward the length checks.
        return rawInput.trim()
                .replace("\\n", "\n")
                .replace("\\t", "\t");
    }

    /**
     * ERROR marks input no rule could parse and is always paired with null.
     */
    public enum TYPE{
        STRING,
        INT,
        LONG,
        FLOAT,
        BOOL,
        ERROR
    }
}
