// Stand-in for Brigadier's IntegerSuggestion: a numeric completion, ordered by value.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.context.StringRange;

/**
 * Equality is inherited from Suggestion, so this can equal a plain Suggestion; Brigadier's
 * IntegerSuggestion also checks type and value.
 */
public class IntegerSuggestion extends Suggestion {
    private final int value;

    public IntegerSuggestion(StringRange range, int value) {
        this(range, value, null);
    }

    public IntegerSuggestion(StringRange range, int value, Message tooltip) {
        super(range, Integer.toString(value), tooltip);
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int compareTo(Suggestion o) {
        if (o instanceof IntegerSuggestion i) {
            return Integer.compare(value, i.value);
        }
        return super.compareTo(o);
    }

    @Override
    public int compareToIgnoreCase(Suggestion b) {
        return compareTo(b);
    }
}
