/*
 * Builds, animates and draws a small body model for Skeleton2Entity on a 32x32 texture.
 * getTexturedModelData lays out a named part tree: root holds head (with two wings), eyes (with
 * two pupils), eyelids, two legs and two arms. The constructor looks the same names up in the
 * baked part and keeps handles to them. Each frame, method_2819 resets the whole tree to its rest
 * pose and then applies Animations.walk, and method_2828 draws root along with every child.
 */
package com.selvavia.elysium.entity.model;

import com.selvavia.elysium.entity.Animations;
import com.selvavia.elysium.entity.Skeleton2Entity;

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

/**
 * The generic bound lets method_2819 read flyingAnimationState from the entity without a cast.
 */
public class Skeleton2Model<T extends Skeleton2Entity> extends class_5597<T> {
	/**
	 * root is the part drawn and animated directly; the other fields are handles into its subtree,
	 * resolved once by name.
	 */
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
	 * Each name must match one added in getTexturedModelData. Children are fetched from their own
	 * parent (wings from head, pupils from eyes), following the tree built there.
	 */
	public Skeleton2Model(class_630 root) {
		this.root = root.method_32086("root");
		this.head = this.root.method_32086("head");
		this.right_wing = this.head.method_32086("right_wing");
		this.left_wing = this.head.method_32086("left_wing");
		this.eyes = this.root.method_32086("eyes");
		this.left_pupil = this.eyes.method_32086("left_pupil");
		this.right_pupil = this.eyes.method_32086("right_pupil");
		this.eyelids = this.root.method_32086("eyelids");
		this.right_leg = this.root.method_32086("right_leg");
		this.left_leg = this.root.method_32086("left_leg");
		this.left_arm = this.root.method_32086("left_arm");
		this.right_arm = this.root.method_32086("right_arm");
	}
	/**
	 * Parts are added parent first, because each child is created on the builder its parent's call
	 * returned. Cuboid arguments are corner x, y, z and then size x, y, z, in pixels relative to
	 * the part's pivot. Dilation 0 means no inflation.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// Model y grows downward, so every child offset below is measured from this pivot at y
		// 21.5.
		class_5610 root = modelPartData.method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 21.5F, 0.0F));
		// The 5.5 cube spans x and y from -2.6895 to 2.8105. Its box texture at (0,0) takes
		// 2*(5.5+5.5)=22 by 5.5+5.5=11 texels of the 32x32 sheet.
		class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32098(-2.6895F, -2.6895F, -2.8105F, 5.5F, 5.5F, 5.5F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -0.1761F, 0.0F));
		// With zero size on x, each wing is a flat 7x7 plane hinged near the back of the head (z
		// about 2.8).
		head.method_32117("right_wing", class_5606.method_32108().method_32101(0, 4).method_32098(0.0F, -2.7843F, 0.0132F, 0.0F, 7.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(-1.4053F, 0.0F, 2.7973F));
		head.method_32117("left_wing", class_5606.method_32108().method_32101(0, 4).method_32098(0.0F, -2.7843F, -0.0118F, 0.0F, 7.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32090(1.4053F, 0.0F, 2.8223F));
		// The eyes are two zero-depth 2x2 quads at z -2.8298, which is 0.0193 in front of the
		// head's front face at -2.8105.
		class_5610 eyes = root.method_32117("eyes", class_5606.method_32108().method_32101(17, 19).method_32098(0.5025F, -0.922F, 0.0F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32101(17, 19).method_32098(-2.3465F, -0.922F, 0.0F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0164F, -2.8298F));
		eyes.method_32117("left_pupil", class_5606.method_32108().method_32101(17, 17).method_32098(-0.4032F, -0.4032F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.9433F, 0.0963F, -0.0192F));
		eyes.method_32117("right_pupil", class_5606.method_32108().method_32101(17, 17).method_32098(-0.4568F, -0.4032F, 0.0F, 1.0F, 1.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(-0.9433F, 0.0963F, -0.0192F));
		// The eyelids reuse the eye rectangles 0.0385 further forward, at absolute z -2.8683. The
		// pupils sit at -2.849 and the eyes at -2.8298, so the eyelids lie in front of both.
		root.method_32117("eyelids", class_5606.method_32108().method_32101(23, 1).method_32098(0.5025F, -0.922F, -0.0385F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)).method_32101(23, 1).method_32098(-2.3465F, -0.922F, -0.0385F, 2.0F, 2.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0164F, -2.8298F));
		// method_32096 mirrors the texture of the cuboids that follow, and method_32106(false)
		// clears it, so the mirroring stays inside this chain.
		root.method_32117("right_leg", class_5606.method_32108().method_32101(1, 19).method_32096().method_32098(-0.7974F, 0.0039F, -0.7026F, 1.5F, 2.0F, 1.5F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(-1.4053F, 2.6383F, 0.0F));
		root.method_32117("left_leg", class_5606.method_32108().method_32101(1, 19).method_32098(-0.7974F, 0.0039F, -0.7026F, 1.5F, 2.0F, 1.5F, new class_5605(0.0F)), class_5603.method_32090(1.4052F, 2.6383F, 0.0F));
		root.method_32117("left_arm", class_5606.method_32108().method_32101(23, 9).method_32096().method_32098(-0.5711F, -1.2974F, -0.7026F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(2.7868F, 0.9791F, -0.4526F));
		root.method_32117("right_arm", class_5606.method_32108().method_32101(23, 4).method_32098(-1.3211F, -1.2974F, -0.7026F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-2.7868F, 0.9791F, -0.4526F));
		// The UV offsets above are divided by this 32 by 32 size, so it has to match the layout
		// they were chosen for.
		return class_5607.method_32110(modelData, 32, 32);
	}
	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Drawing root draws its whole subtree, with each child placed by its pivot and current
		// transform.
		this.root.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}
	@Override
	public void method_2816(T livingEntity, float limbAngle, float limbDistance, float tickDelta) {}
	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		// The reset comes first because the keyframe animation adds onto the current pose; without
		// it, offsets from earlier frames would pile up.
		this.method_32008().method_32088().forEach(class_630::method_41923);
		// The walk keyframes are sampled at animationProgress and play only while the entity's
		// flyingAnimationState is running.
		this.method_43781(entity.flyingAnimationState, Animations.walk, animationProgress);
	}
	
	/**
	 * method_2819 traverses this part for its reset, and the animation finds the parts it moves by
	 * name beneath it.
	 */
	public class_630 method_32008() {
		return this.root;
	}
}
