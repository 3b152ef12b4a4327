// Stand-in for Minecraft's ModelPart (class_630): a baked model part with its cuboids, transform and named children; rendering draws nothing.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean field_3665 = true;
    private final List<class_628> field_3663;
    private final Map<String, class_630> field_3661;
    private class_5603 field_37941 = class_5603.field_27701;

    public class_630() {
        this(List.of(), Map.of());
    }

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.field_3663 = cuboids;
        this.field_3661 = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = field_3661.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), field_3661.values().stream().flatMap(class_630::method_32088));
    }

    public void method_32085(class_5603 transform) {
        field_3657 = transform.field_27702;
        field_3656 = transform.field_27703;
        field_3655 = transform.field_27704;
        field_3654 = transform.field_27705;
        field_3675 = transform.field_27706;
        field_3674 = transform.field_27707;
    }

    public void method_41918(class_5603 transform) {
        this.field_37941 = transform;
    }

    public void method_41923() {
        method_32085(field_37941);
    }

    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        method_22699(matrices, vertices, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!field_3665 || (field_3663.isEmpty() && field_3661.isEmpty())) return;
        // Here the part's own cuboids are never drawn and no pivot or rotation is applied to the
        // matrix stack; the game does both before drawing the children.
        matrices.method_22903();
        for (class_630 child : field_3661.values()) child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        matrices.method_22909();
    }

    // Stand-in for ModelPart.Cuboid: a baked box.
    public static class class_628 {
        public final float field_3645;
        public final float field_3644;
        public final float field_3643;
        public final float field_3648;
        public final float field_3647;
        public final float field_3646;

        public class_628(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extraX, float extraY, float extraZ, boolean mirror, float textureWidth, float textureHeight) {
            // Only the undilated corners are kept here; texture offset, dilation, mirroring and
            // texture size are ignored, where the game also builds the box's textured faces from
            // them.
            this.field_3645 = x;
            this.field_3644 = y;
            this.field_3643 = z;
            this.field_3648 = x + sizeX;
            this.field_3647 = y + sizeY;
            this.field_3646 = z + sizeZ;
        }
    }
}
