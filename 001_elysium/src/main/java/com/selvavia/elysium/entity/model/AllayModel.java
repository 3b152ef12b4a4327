/*
 * Builds and draws a small model with a cube head, hair planes and two wing groups, on a 32×32
 * texture. The static builder lays out the part tree under a part named "root", and the
 * constructor looks up parts by those same names. Rendering draws that tree at 75 percent size.
 * Each pose update first resets every part and then applies the flying keyframes, so poses from
 * earlier frames never pile up.
 */
package com.selvavia.elysium.entity.model;

import com.selvavia.elysium.entity.AllayEntity;
import com.selvavia.elysium.entity.Animations;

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

public class AllayModel<T extends AllayEntity> extends class_5597<T> {
    private final class_630 root;
    private final class_630 wingsL;
    private final class_630 wingsR;

    /**
     * Lookups must follow the built tree: "wingsL" and "wingsR" are children of "root", not of the
     * top-level part, so they are fetched from this.root.
     */
    public AllayModel(class_630 root) {
        this.root = root.method_32086("root");
        this.wingsL = this.root.method_32086("wingsL");
        this.wingsR = this.root.method_32086("wingsR");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Units are model pixels. The root pivot sits at y 24, and the 8×8×8 cube spans y -8 to 0
        // from it, so its bottom face rests on the pivot.
        class_5610 root = modelPartData.method_32117("root", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));
        // The hair planes have zero width, so each is a flat quad. The two tilt in opposite
        // directions by ±0.384 rad (about 22 degrees) of yaw.
        root.method_32117("hair1_r1", class_5606.method_32108().method_32101(8, 14).method_32098(-2.028F, -1.2286F, -0.3655F, 0.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -8.7F, 0.0F, 0.0F, -0.384F, 0.0F));
        root.method_32117("hair2_r1", class_5606.method_32108().method_32101(8, 14).method_32098(2.028F, -1.2286F, -0.3655F, 0.0F, 2.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, -8.7F, 0.0F, 0.0F, 0.384F, 0.0F));
        root.method_32117("hair3_r1", class_5606.method_32108().method_32101(11, 21).method_32098(-1.0F, -1.2233F, -2.4019F, 3.0F, 3.0F, 0.0F, new class_5605(0.0F)).method_32101(11, 21).method_32098(2.0F, -1.2233F, -2.4019F, 3.0F, 3.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, -8.7F, 0.0F, -0.384F, 0.0F, 0.0F));
        // Each wing group has no geometry of its own and a zero pivot. An animation can move
        // either group as one unit while its rotated child holds the planes.
        class_5610 wingsL = root.method_32117("wingsL", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        // This is a mirror of the right wing: x offsets, pivot x and yaw all flip sign (±1.1695,
        // ±2.0, ±0.3927 rad).
        wingsL.method_32117("wings2_r1", class_5606.method_32108().method_32101(1, 14).method_32098(-1.1695F, -2.5F, 0.2344F, 0.0F, 4.0F, 3.0F, new class_5605(0.0F)).method_32101(2, 20).method_32098(-1.1695F, -0.5F, -1.7656F, 0.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0F, -2.5F, 6.0953F, 0.0F, -0.3927F, 0.0F));
        class_5610 wingsR = root.method_32117("wingsR", class_5606.method_32108(), class_5603.method_32090(0.0F, 0.0F, 0.0F));
        wingsR.method_32117("wings2_r2", class_5606.method_32108().method_32101(1, 14).method_32098(1.1695F, -2.5F, 0.2344F, 0.0F, 4.0F, 3.0F, new class_5605(0.0F)).method_32101(2, 20).method_32098(1.1695F, -0.5F, -1.7656F, 0.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(2.0F, -2.5F, 6.0953F, 0.0F, 0.3927F, 0.0F));
        // The 32×32 passed here is the texture size the UV offsets above index into. A skin of
        // another size would map wrongly.
        return class_5607.method_32110(modelData, 32, 32);
    }
    
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        // The push and pop around the draw keep the scale and shift local to this model, so later
        // draws with the same stack are unaffected.
        matrices.method_22903();
        float scale = 0.75f;
        matrices.method_22905(scale, scale, scale);
        // The shift comes after the scale, so it is in scaled units: 0.5 × 0.75 = 0.375 blocks of
        // actual lift.
        matrices.method_22904(0.0, 0.5, 0.0);
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        matrices.method_22909();
    }

    @Override
    public class_630 method_32008() {
        return root;
    }

    @Override
    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {

    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        // Every part goes back to its built pose before the keyframes apply. Without this, the
        // transforms from the last frame would add to the new ones.
        this.method_32008().method_32088().forEach(class_630::method_41923);
        // Keyframes play only while the entity's flying state is running, timed by
        // animationProgress.
        method_43781(entity.flyingAnimationState, Animations.allayFlying, animationProgress);
    }
}
