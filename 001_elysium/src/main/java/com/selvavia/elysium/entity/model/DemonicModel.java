/*
 * Builds, draws and animates a small creature on a 32×32 texture. It has a head with horn-like
 * pieces and wings, layered eye, pupil and eyelid planes, and separate legs and arms. The builder
 * sets the part tree with names, and the constructor walks the same tree to keep references to the
 * named parts. Rendering draws the root unscaled. Each pose update resets all parts and then plays
 * the walk keyframes while the entity's flying state runs.
 */
package com.selvavia.elysium.entity.model;

import com.selvavia.elysium.entity.Animations;
import com.selvavia.elysium.entity.DemonicEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class DemonicModel<T extends DemonicEntity> extends class_5597<T> {
    private final class_630 root;
    private final class_630 head;
    private final class_630 right_wing;
    private final class_630 left_wing;
    private final class_630 eyes;
    private final class_630 left_pupil;
    private final class_630 right_pupil;
    private final class_630 eyelids;
    private final class_630 right_leg;
    private final class_630 left_leg;
    private final class_630 left_arm;
    private final class_630 right_arm;

    /**
     * The lookup path follows the tree: the wings come from head, and the pupils come from eyes.
     * The other parts hang directly off root, so moving the head carries its wings, and moving the
     * eyes carries the pupils.
     */
    public DemonicModel(class_630 root) {
        this.root = root.method_32086("root");
        this.head = this.root.method_32086("head");
        this.right_wing = this.head.method_32086("right_wing");
        this.left_wing = this.head.method_32086("left_wing");
        this.eyes = this.root.method_32086("eyes");
        this.left_pupil = eyes.method_32086("left_pupil");
        this.right_pupil = eyes.method_32086("right_pupil");
        this.eyelids = this.root.method_32086("eyelids");
        this.right_leg = this.root.method_32086("right_leg");
        this.left_leg = this.root.method_32086("left_leg");
        this.left_arm = this.root.method_32086("left_arm");
        this.right_arm = this.root.method_32086("right_arm");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Unlike the other models, root has no geometry and pivots at y 19.5. Every child position
        // below is relative to that point.
        class_5610 evil_cubee = modelPartData.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 19.5F, 0.0F));

        // The mirror flag flips the UVs of the head cube, and passing false turns mirroring off
        // for any later cuboid in the builder. The 5.5 cube spans x -2.6895 to 2.8105, so it sits
        // about 0.06 off-centre.
        class_5610 head = evil_cubee.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-2.6895F, -2.6895F, -2.8105F, 5.5F, 5.5F, 5.5F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(0.0F, -0.1761F, 0.0F));
        // These three small pieces sit near the top corners and roll ±0.7854 rad (45 degrees).
        // cube_r1 holds two cuboids, while cube_r2 and cube_r3 hold one each, with cube_r3
        // mirrored.
        head.method_32117("cube_r1", class_5606.method_32108().method_32101(17, 1).method_32098(-1.402F, -0.75F, -0.6855F, 1.5F, 2.0F, 1.0F, new class_5605(0.0F)).method_32101(17, 1).method_32098(0.098F, -0.75F, -0.6855F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-2.4675F, -3.4091F, -0.325F, 0.0F, 0.0F, -0.7854F));
        head.method_32117("cube_r2", class_5606.method_32108().method_32101(17, 1).method_32098(-1.077F, -0.75F, -0.6855F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(2.3675F, -3.5091F, -0.325F, 0.0F, 0.0F, 0.7854F));
        head.method_32117("cube_r3", class_5606.method_32108().method_32101(17, 1).method_32096().method_32098(-0.227F, -0.75F, -0.6855F, 1.5F, 2.0F, 1.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(2.4675F, -3.4091F, -0.325F, 0.0F, 0.0F, 0.7854F));
        // These two zero-depth planes sit at z -2.8893, just in front of the head's -2.8105 face.
        // They roll ∓0.3927 rad toward each other.
        head.method_32117("cube_r4", class_5606.method_32108().method_32101(17, 14).method_32098(-2.025F, -0.35F, 0.0F, 3.0F, 1.5F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(2.0715F, -1.5295F, -2.8933F, 0.0F, 0.0F, -0.3927F));
        head.method_32117("cube_r5", class_5606.method_32108().method_32101(17, 12).method_32098(-1.225F, -0.35F, 0.0F, 3.0F, 1.5F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-1.8215F, -1.4295F, -2.8933F, 0.0F, 0.0F, 0.3927F));
        // The wings are zero-width 7×7 planes pivoted at x ±1.4053 behind the head (z about 2.8).
        // As head children, they follow any head rotation.
        head.method_32117("right_wing", class_5606.method_32108().method_32101(0, 4).method_32098(0.0F, -2.7843F, 0.0132F, 0.0F, 7.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(-1.4053F, 0.0F, 2.7973F));
        head.method_32117("left_wing", class_5606.method_32108().method_32101(0, 4).method_32098(0.0F, -2.7843F, -0.0118F, 0.0F, 7.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(1.4053F, 0.0F, 2.8223F));

        // The eyes pivot at z -2.8298, which is 0.0193 in front of the head face. Their two 2×2
        // planes therefore draw over the head instead of overlapping it.
        class_5610 eyes = evil_cubee.method_32117("eyes", class_5606.method_32108().method_32101(17, 19).method_32098(0.5025F, -0.922F, 0.0F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F))
            .method_32101(17, 19).method_32098(-2.3465F, -0.922F, 0.0F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0164F, -2.8298F));
        // The pupil pivots add another -0.0192 on z, putting them at about -2.849 absolute. That
        // places them just in front of the eye planes they sit on.
        eyes.method_32117("left_pupil", class_5606.method_32108().method_32101(17, 17).method_32098(-0.4032F, -0.4032F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.9433F, 0.0963F, -0.0192F));
        eyes.method_32117("right_pupil", class_5606.method_32108().method_32101(17, 17).method_32098(-0.4567F, -0.4032F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(-0.9433F, 0.0963F, -0.0192F));

        // The eyelids share the eye pivot but sit at cuboid z -0.0385, about -2.868 absolute. That
        // makes them the frontmost layer, over both eyes and pupils.
        evil_cubee.method_32117("eyelids", class_5606.method_32108().method_32101(23, 1).method_32098(0.5025F, -0.922F, -0.0385F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F))
            .method_32101(23, 1).method_32098(-2.3465F, -0.922F, -0.0385F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0164F, -2.8298F));
        // The legs hang 2.6383 below root at x ±1.405. Only the right leg's UVs are mirrored, so
        // both legs can share the texture region at (1, 19).
        evil_cubee.method_32117("right_leg", class_5606.method_32108().method_32101(1, 19).method_32096().method_32098(-0.7974F, 0.0039F, -0.7026F, 1.5F, 2.0F, 1.5F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(-1.4053F, 2.6383F, 0.0F));
        evil_cubee.method_32117("left_leg", class_5606.method_32108().method_32101(1, 19).method_32098(-0.7974F, 0.0039F, -0.7026F, 1.5F, 2.0F, 1.5F, new class_5605(0.0F)), class_5603.method_32090(1.4052F, 2.6383F, 0.0F));
        // The arm pivots sit at x ±2.7868, just outside the head's sides. Each arm uses its own
        // texture region, (23, 4) and (23, 9).
        evil_cubee.method_32117("left_arm", class_5606.method_32108().method_32101(23, 4).method_32098(-0.5711F, -1.2974F, -0.7026F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(2.7868F, 0.9791F, -0.4526F));
        evil_cubee.method_32117("right_arm", class_5606.method_32108().method_32101(23, 9).method_32098(-1.3211F, -1.2974F, -0.7026F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-2.7868F, 0.9791F, -0.4526F));
        return class_5607.method_32110(modelData, 32, 32);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Root is drawn with the caller's matrices unchanged. No scaling or offset is applied
        // here, so no push/pop is needed.
        this.root.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Every part is reset to its built pose first, so the keyframes start from the same base
        // each frame instead of adding to the last pose.
        this.method_32008().method_32088().forEach( (part) -> part.method_41923());
        // The walk keyframes are played, and the entity's flying state decides when they run.
        method_43781(entity.flyingAnimationState, Animations.walk, animationProgress);
    }

    @Override
    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {

    }

    @Override
    public class_630 method_32008() {
        return root;
    }
}
