// Stand-in for Minecraft's Identifier (class_2960): a namespace:path id.
package net.minecraft;

import java.util.Objects;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        // One message covers both parts, unlike the game, which says whether the namespace or the
        // path is at fault.
        if (!isNamespaceValid(namespace) || !isPathValid(path)) throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) {
        this(split(id)[0], split(id)[1]);
    }

    private static String[] split(String id) {
        int i = id.indexOf(':');
        return i < 0 ? new String[]{"minecraft", id} : new String[]{i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1)};
    }

    private static boolean isNamespaceValid(String s) {
        return s.chars().allMatch(c -> c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'));
    }

    private static boolean isPathValid(String s) {
        return s.chars().allMatch(c -> c == '/' || c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'));
    }

    public static boolean method_20207(String id) {
        String[] parts = split(id);
        return isNamespaceValid(parts[0]) && isPathValid(parts[1]);
    }

    public static class_2960 method_12829(String id) {
        return method_20207(id) ? new class_2960(id) : null;
    }

    public static class_2960 method_43902(String namespace, String path) {
        return isNamespaceValid(namespace) && isPathValid(path) ? new class_2960(namespace, path) : null;
    }

    public static final com.mojang.brigadier.exceptions.SimpleCommandExceptionType field_13354 = new com.mojang.brigadier.exceptions.SimpleCommandExceptionType(new com.mojang.brigadier.LiteralMessage("Invalid ID"));

    /** Reads the id's characters typed in a command (a-z 0-9 _ : / . -). */
    public static class_2960 method_12835(com.mojang.brigadier.StringReader reader) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && (reader.peek() == ':' || isPathValid(String.valueOf(reader.peek())))) reader.skip();
        class_2960 id = method_12829(reader.getString().substring(start, reader.getCursor()));
        if (id != null) return id;
        reader.setCursor(start);
        throw field_13354.createWithContext(reader);
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    public String method_42094() {
        return namespace + "." + path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, path);
    }

    @Override
    public int compareTo(class_2960 o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
