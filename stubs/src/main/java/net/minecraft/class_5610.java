// Stand-in for Minecraft's ModelPartData (class_5610): a model part's cuboids, transform and named children, before baking.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_5604> field_27728;
    private final class_5603 field_27729;
    private final Map<String, class_5610> field_27730 = new HashMap<>();

    public class_5610(List<class_5604> cuboids, class_5603 rotation) {
        this.field_27728 = cuboids;
        this.field_27729 = rotation;
    }

    /**
     * Reusing a name drops the old child's own children in this stub, whereas the game moves them
     * onto the new child.
     */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 rotation) {
        class_5610 child = new class_5610(builder.method_32107(), rotation);
        field_27730.put(name, child);
        return child;
    }

    public class_630 method_32112(int textureWidth, int textureHeight) {
        Map<String, class_630> children = new HashMap<>();
        field_27730.forEach((name, data) -> children.put(name, data.method_32112(textureWidth, textureHeight)));
        class_630 part = new class_630(field_27728.stream().map(c -> c.method_32093(textureWidth, textureHeight)).toList(), children);
        part.method_41918(field_27729);
        part.method_32085(field_27729);
        return part;
    }
}
