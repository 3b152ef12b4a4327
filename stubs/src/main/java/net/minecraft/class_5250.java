// Stand-in for Minecraft's MutableText (class_5250): literal or translatable content with appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    @Override
    public List<class_2561> method_10855() {
        return siblings;
    }

    @Override
    public class_5250 method_27661() {
        // The copy starts with the empty style, unlike the game's copy, which keeps the style.
        class_5250 copy = new class_5250(literal, key, args);
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public String getString() {
        // A translatable text reads as its key plus bracketed arguments, e.g. "gui.x [5]", where
        // the game translates it.
        StringBuilder out = new StringBuilder(literal != null ? literal : key);
        if (args.length > 0) out.append(java.util.Arrays.stream(args).map(a -> a instanceof class_2561 text ? text.getString() : String.valueOf(a)).collect(java.util.stream.Collectors.joining(", ", " [", "]")));
        for (class_2561 sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }

    private class_2583 style = class_2583.field_24360;

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_10862(style.method_27706(formatting));
    }

    @Override
    public boolean method_44745(class_2561 p0) {
        return false;
    }

    public class_5250 method_27694(java.util.function.UnaryOperator<class_2583> styleUpdater) {
        return method_10862(styleUpdater.apply(style));
    }

    public class_5250 method_27696(class_2583 style) {
        return method_10862(style);
    }
}
