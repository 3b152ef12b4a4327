// Stand-in for Minecraft's BipedEntityModel (class_572): a humanoid model; the stand-in keeps its root part and poses nothing.
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> extends class_4592<T> {
    private final class_630 root;

    public class_572() {
        this(new class_630());
    }

    public class_572(class_630 root) {
        this.root = root;
    }

    @Override
    protected Iterable<class_630> method_22946() {
        return List.of();
    }

    @Override
    protected Iterable<class_630> method_22948() {
        return List.of(root);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }
}
