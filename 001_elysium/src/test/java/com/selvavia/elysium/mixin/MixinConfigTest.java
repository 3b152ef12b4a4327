/*
 * Finds the compiled classes under the mixin package that carry a Mixin annotation and loads the
 * mixin config, once, into static fields that both tests read, so read must run first. The first
 * test checks that the mod metadata names the config, that the refmap resource exists, and that
 * the config's three side lists hold each compiled mixin exactly once, apart from those the README
 * leaves out. The second resolves each injector, Accessor and Invoker target through the refmap.
 * It then asks reflection whether a target class or one of its supertypes declares that member,
 * and gathers every miss into one assertion.
 */
package com.selvavia.elysium.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvavia.elysium.Elysium;
import java.io.IOException;
import java.lang.reflect.Member;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/** The host applies a mixin only when the mixin config lists it and the refmap turns its readable names into the game's. */
class MixinConfigTest {
    private static final String PACKAGE = "com.selvavia.elysium.mixin";
    /**
     * Compared with the last segment of each annotation descriptor; annotations outside this set,
     * other than Accessor and Invoker, are passed over.
     */
    private static final Set<String> INJECTORS = Set.of("Inject", "Redirect", "ModifyArg", "ModifyArgs", "ModifyVariable",
            "ModifyConstant", "ModifyReturnValue", "ModifyExpressionValue", "WrapOperation", "WrapWithCondition");
    private static Path classes;
    /**
     * Keyed by the name relative to the mixin package, so internal name
     * com/selvavia/elysium/mixin/other/Foo becomes other.Foo, the form the config lists use.
     */
    private static final Map<String, ClassNode> mixins = new TreeMap<>();
    private static JsonObject config;

    @BeforeAll
    static void read() throws Exception {
        classes = Path.of(Elysium.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes.resolve(PACKAGE.replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                // Only annotations and method headers are needed, so method bodies are skipped.
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                // Either visibility list may hold the annotation; classes in the package without
                // one are kept out of the map.
                if (annotation(node.invisibleAnnotations, node.visibleAnnotations, "Mixin") != null)
                    mixins.put(node.name.substring(PACKAGE.length() + 1).replace('/', '.'), node);
            }
        }
        config = json("elysium.mixins.json");
    }

    @Test
    void everyCompiledMixinIsListedOnceAndTheHostFindsTheConfig() throws IOException {
        // The whole array is turned into text and searched for the quoted name, so the entry
        // passes whether it is a plain string or sits inside an object.
        assertTrue(json("fabric.mod.json").getAsJsonArray("mixins").toString().contains("\"elysium.mixins.json\""));
        assertEquals(PACKAGE, config.get("package").getAsString());
        assertNotNull(MixinConfigTest.class.getResource("/" + config.get("refmap").getAsString()));
        List<String> listed = new ArrayList<>();
        for (String side : List.of("mixins", "client", "server"))
            config.getAsJsonArray(side).forEach(e -> listed.add(e.getAsString()));
        Set<String> expected = new TreeSet<>(mixins.keySet());
        expected.removeAll(leftOut());
        // Checked before the set comparison, which would hide repeats: a list [a, a, b] makes a
        // set of 2 against a list of 3.
        assertEquals(new HashSet<>(listed).size(), listed.size(), "a mixin listed twice");
        // Exact equality, so a listed name without a compiled mixin fails just as an unlisted
        // mixin does.
        assertEquals(expected, new TreeSet<>(listed));
    }

    @Test
    void everyTargetStringNamesAMemberTheTargetDeclaresAfterTheRefmap() throws Exception {
        JsonObject refmap = json(config.get("refmap").getAsString()).getAsJsonObject("mappings");
        List<String> failures = new ArrayList<>();
        for (ClassNode node : mixins.values()) {
            // A mixin without a refmap entry gets an empty map, so its strings are checked as
            // written.
            JsonObject map = refmap.has(node.name) ? refmap.getAsJsonObject(node.name) : new JsonObject();
            AnnotationNode mixin = annotation(node.invisibleAnnotations, node.visibleAnnotations, "Mixin");
            // ASM records only values written in source, so an absent remap key means the default,
            // true.
            boolean remap = !Boolean.FALSE.equals(value(mixin, "remap"));
            List<Class<?>> targets = new ArrayList<>();
            // Class literals arrive as ASM Type objects; string targets go through the refmap only
            // while remapping is on.
            for (Object t : list(value(mixin, "value"))) targets.add(load(((Type) t).getClassName()));
            for (Object t : list(value(mixin, "targets"))) {
                String name = remap && map.has((String) t) ? map.get((String) t).getAsString() : (String) t;
                targets.add(load(name.replace('/', '.')));
            }
            for (MethodNode method : node.methods) {
                for (AnnotationNode a : annotations(method.invisibleAnnotations, method.visibleAnnotations)) {
                    // Cuts the descriptor to its simple name, e.g. La/b/Inject; becomes Inject.
                    String kind = a.desc.substring(a.desc.lastIndexOf('/') + 1, a.desc.length() - 1);
                    boolean injRemap = remap && !Boolean.FALSE.equals(value(a, "remap"));
                    if (INJECTORS.contains(kind)) {
                        for (Object s : list(value(a, "method")))
                            check(failures, node, targets, injRemap ? map : null, (String) s, false);
                        // The At values and each slice's from and to bounds are gathered into one
                        // list, copied because list may return an immutable one.
                        List<Object> ats = new ArrayList<>(list(value(a, "at")));
                        for (Object slice : list(value(a, "slice")))
                            Stream.of("from", "to").forEach(k -> ats.addAll(list(value((AnnotationNode) slice, k))));
                        for (Object at : ats) {
                            AnnotationNode n = (AnnotationNode) at;
                            // An At without a target has nothing to check; its own remap overrides
                            // the injector's when set, and the value FIELD marks the target as a
                            // field.
                            if (value(n, "target") != null)
                                check(failures, node, targets, (value(n, "remap") == null ? injRemap : (Boolean) value(n, "remap")) ? map : null,
                                        (String) value(n, "target"), "FIELD".equals(value(n, "value")));
                        }
                    } else if (kind.equals("Accessor") || kind.equals("Invoker")) {
                        // Without an explicit value the name comes from the method name: getFooBar
                        // gives fooBar, getURL keeps URL because the rest, RL, is all upper case,
                        // and getX gives X.
                        Matcher implied = Pattern.compile("(?:get|set|is|call|invoke)(.)(.*)").matcher(method.name);
                        String name = (String) value(a, "value");
                        if (name == null && implied.matches())
                            name = (implied.group(2).equals(implied.group(2).toUpperCase()) ? implied.group(1) : implied.group(1).toLowerCase()) + implied.group(2);
                        check(failures, node, targets, injRemap ? map : null, name, kind.equals("Accessor"));
                    }
                }
            }
        }
        assertTrue(failures.isEmpty(), String.join("\n", failures));
    }

    /** The string after the refmap names a member that its owner (or each target) or their supertypes declare. */
    private static void check(List<String> failures, ClassNode node, List<Class<?>> targets, JsonObject map, String s, boolean field) {
        String mapped = map != null && map.has(s) ? map.get(s).getAsString() : s;
        Matcher m = Pattern.compile("(?:L([^;(]+);|([^;(:]+)\\.)?([^(:.]*)(.*)").matcher(mapped);
        // Names starting with < such as <init> are not among the methods reflection declares, and
        // strings starting with @ or without a name give nothing to look up.
        if (s.startsWith("@") || !m.matches() || m.group(3).startsWith("<") || m.group(3).isEmpty()) return;
        String owner = m.group(1) != null ? m.group(1) : m.group(2), name = m.group(3), desc = m.group(4).replaceFirst("^:", "");
        boolean isField = field || m.group(4).startsWith(":");
        try {
            // An explicit owner replaces the mixin's targets; otherwise each target must declare
            // the member, so one miss is recorded per target that lacks it.
            List<Class<?>> owners = owner != null ? List.of(load(owner.replace('/', '.'))) : targets;
            for (Class<?> c : owners)
                if (!declares(c, name, desc, isField)) failures.add(node.name + ": \"" + s + "\" -> " + mapped + " not in " + c.getName());
        } catch (ClassNotFoundException e) {
            failures.add(node.name + ": \"" + s + "\": no class " + e.getMessage());
        }
    }

    private static boolean declares(Class<?> c, String name, String desc, boolean field) {
        if (c == null) return false;
        // Only members c declares itself, private ones included; inherited ones are reached by the
        // recursion below, which ends when a superclass is null.
        List<Member> members = new ArrayList<>(List.of(field ? c.getDeclaredFields() : c.getDeclaredMethods()));
        for (Member member : members) {
            String d = member instanceof java.lang.reflect.Method method ? Type.getMethodDescriptor(method)
                    : Type.getDescriptor(((java.lang.reflect.Field) member).getType());
            // A name ending in * matches any member starting with the rest; an empty desc accepts
            // any overload or field type.
            if ((name.endsWith("*") ? member.getName().startsWith(name.substring(0, name.length() - 1)) : member.getName().equals(name))
                    && (desc.isEmpty() || desc.equals(d))) return true;
        }
        if (declares(c.getSuperclass(), name, desc, field)) return true;
        for (Class<?> i : c.getInterfaces()) if (declares(i, name, desc, field)) return true;
        return false;
    }

    /** README's "Mixins left out" section: the first backticked mixin/... name of each line. */
    private static Set<String> leftOut() throws IOException {
        Set<String> names = new HashSet<>();
        boolean inside = false;
        for (String line : Files.readAllLines(classes.resolve("../../../README.md"))) {
            // Each heading opens or closes the section, so inside holds only until the next
            // heading without the phrase.
            if (line.startsWith("#")) inside = line.toLowerCase().contains("mixins left out");
            // The lazy capture and optional .java drop the suffix: `mixin/other/FooMixin.java`
            // gives other.FooMixin; only the first such name on a line counts.
            Matcher m = Pattern.compile("`mixin/([\\w/$]+?)(?:\\.java)?`").matcher(line);
            if (inside && !line.startsWith("#") && m.find()) names.add(m.group(1).replace('/', '.'));
        }
        return names;
    }

    private static JsonObject json(String resource) throws IOException {
        try (var in = Objects.requireNonNull(MixinConfigTest.class.getResourceAsStream("/" + resource), resource)) {
            return JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject();
        }
    }

    private static Class<?> load(String name) throws ClassNotFoundException {
        // Passing false loads the class without running its static initializers.
        return Class.forName(name, false, MixinConfigTest.class.getClassLoader());
    }

    @SafeVarargs
    private static List<AnnotationNode> annotations(List<AnnotationNode>... lists) {
        List<AnnotationNode> all = new ArrayList<>();
        for (List<AnnotationNode> l : lists) if (l != null) all.addAll(l);
        return all;
    }

    private static AnnotationNode annotation(List<AnnotationNode> invisible, List<AnnotationNode> visible, String name) {
        return annotations(invisible, visible).stream().filter(a -> a.desc.endsWith("/" + name + ";")).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode a, String key) {
        // ASM stores values as alternating name and value entries, hence the step of 2; values
        // left at their default are absent, so callers read null as the default.
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) if (a.values.get(i).equals(key)) return a.values.get(i + 1);
        return null;
    }

    private static List<Object> list(Object value) {
        // null gives an empty list, a list gives a mutable copy, and any other value gives a
        // one-element list.
        return value == null ? List.of() : value instanceof List<?> l ? new ArrayList<>(l) : List.of(value);
    }
}
