/*
 * Builds and draws a static wing attachment for an entity. createBodyLayer defines two root parts
 * on a 64x64 texture, and the constructor looks those parts up again by the same names from the
 * baked root. method_2828 draws both parts with the caller's matrices and colour. method_2819 is
 * empty, so the pose set at build time is never changed and the wings stay still.
 */
package com.selvavia.elysium.entity.model;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class WingsModel<T extends class_1297> extends class_583<T> {
	private final class_630 attaccatura;
	private final class_630 ali;
	public WingsModel(class_630 root) {
		// Both names must equal the children added in createBodyLayer, because a child name that
		// is absent makes the lookup throw.
		this.attaccatura = root.method_32086("attaccatura");
		this.ali = root.method_32086("ali");
	}

	public static class_5607 createBodyLayer() {
		class_5609 meshdefinition = new class_5609();
		class_5610 modelPartData = meshdefinition.method_32111();
		// Every dx/sx pair mirrors across local x = 4.0469, and this pivot of -4.0469 puts that
		// line at model x = 0. For example, the two top cubes span -9.7363..-7.7403 and
		// 15.834..17.83, so the gap between them is centred on 4.0469.
		class_5610 attaccatura = modelPartData.method_32117("attaccatura", class_5606.method_32108().method_32101(44, 18).method_32098(-9.7363F, -22.0201F, -3.3073F, 1.996F, 1.996F, 0.996F, new class_5605(0.0F)).method_32101(44, 18).method_32096().method_32098(15.834F, -22.0201F, -3.3073F, 1.996F, 1.996F, 0.996F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(-4.0469F, 16.9792F, 7.3492F));
		// method_32096 turns mirroring on for the cuboid that follows, and method_32106(false)
		// turns it off again, so only the dx pieces take flipped UVs. The angles 0.3927 and 0.7854
		// are 22.5 and 45 degrees in radians, and the matching sx piece uses the opposite sign.
		attaccatura.method_32117("dx5_r1", class_5606.method_32108().method_32101(44, 15).method_32096().method_32098(-0.997F, -1.997F, 5.503F, 3.994F, 1.994F, 0.994F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(17.9905F, -19.7917F, -8.8093F, 0.0F, 0.0F, 0.3927F));

		attaccatura.method_32117("dx3_r1", class_5606.method_32108().method_32101(36, 12).method_32096().method_32098(-0.999F, -1.999F, 5.501F, 5.998F, 1.998F, 0.998F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(11.978F, -18.2609F, -8.8093F, 0.0F, 0.0F, -0.3927F));

		attaccatura.method_32117("dx2_r1", class_5606.method_32108().method_32101(36, 9).method_32096().method_32098(0.0F, 0.0F, -1.5F, 7.0F, 2.0F, 1.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(5.339F, -14.7763F, -1.8093F, 0.0F, 0.0F, -0.7854F));

		attaccatura.method_32117("dx1_r1", class_5606.method_32108().method_32101(36, 15).method_32096().method_32098(-1.5F, 0.0F, 0.0F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(5.339F, -15.4834F, -5.3449F, 0.0F, 0.7854F, 0.0F));

		attaccatura.method_32117("sx5_r1", class_5606.method_32108().method_32101(44, 15).method_32098(-2.997F, -1.997F, 5.503F, 3.994F, 1.994F, 0.994F, new class_5605(0.0F)), class_5603.method_32091(-9.8968F, -19.7917F, -8.8093F, 0.0F, 0.0F, -0.3927F));

		attaccatura.method_32117("sx3_r1", class_5606.method_32108().method_32101(36, 12).method_32098(-4.999F, -1.999F, 5.501F, 5.998F, 1.998F, 0.998F, new class_5605(0.0F)), class_5603.method_32091(-3.8842F, -18.2609F, -8.8093F, 0.0F, 0.0F, 0.3927F));

		attaccatura.method_32117("sx2_r1", class_5606.method_32108().method_32101(36, 9).method_32098(-7.0F, 0.0F, -1.5F, 7.0F, 2.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(2.7548F, -14.7763F, -1.8093F, 0.0F, 0.0F, 0.7854F));

		attaccatura.method_32117("sx1_r1", class_5606.method_32108().method_32101(36, 15).method_32098(0.5F, 0.0F, 0.0F, 1.0F, 2.0F, 3.0F, new class_5605(0.0F)), class_5603.method_32091(2.7548F, -15.4834F, -5.3449F, 0.0F, -0.7854F, 0.0F));

		// The ali root has no cuboids and only supplies a pivot. Its children mirror across local
		// x = 7.4373: dx2_r2 sits at 14.8746 and sx2_r2 at 0. The -7.4373 pivot then places that
		// mirror line at model x = 0.
		class_5610 ali = modelPartData.method_32117("ali", class_5606.method_32108(), class_5603.method_32090(-7.4373F, 10.3629F, 4.55F));
		// A depth of 0 makes each wing a flat sheet with no thickness, 16 by 13.2818 units here.
		ali.method_32117("dx2_r2", class_5606.method_32108().method_32101(1, 13).method_32096().method_32098(-8.0F, -6.6446F, 0.0F, 16.0F, 13.2818F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(14.8746F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

		ali.method_32117("dx1_r2", class_5606.method_32108().method_32101(0, 0).method_32096().method_32098(-8.5F, -6.0F, 0.0F, 17.0F, 12.0F, 0.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32091(21.4789F, -7.7383F, -0.0101F, 0.0F, 0.0F, -0.3927F));

		ali.method_32117("sx2_r2", class_5606.method_32108().method_32101(1, 13).method_32098(-8.0F, -6.6446F, 0.0F, 16.0F, 13.2818F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		ali.method_32117("sx1_r2", class_5606.method_32108().method_32101(0, 0).method_32098(-8.5F, -6.0F, 0.0F, 17.0F, 12.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-6.6043F, -7.7383F, -0.0101F, 0.0F, 0.0F, 0.3927F));
		// The UV offsets above are measured against this 64 by 64 texture size.
		return class_5607.method_32110(meshdefinition, 64, 64);
	}

	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		// Each part applies its own pivot and rotation on top of the incoming matrices, so both
		// parts share the entity's transform.
		attaccatura.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
		ali.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
	}
}
