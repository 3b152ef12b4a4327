/*
 * Builds and draws a static block-shaped model for PatreonEntity on a 64x64 texture. The model is
 * an 8x8x8 cube plus five flat 8x8 planes held 0.2 off its faces. The constructor keeps only the
 * bb_main part, method_2828 draws it at three quarters size, and method_2819 leaves the pose
 * unchanged.
 */
package com.selvavia.elysium.entity.model;

import com.selvavia.elysium.entity.PatreonEntity;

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

public class SkeletonModel extends class_5597<PatreonEntity> {
	private final class_630 bb_main;
	
	public SkeletonModel(class_630 root) {
		this.bb_main = root.method_32086("bb_main");
	}
	
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		
		// The main cube spans y -8 to 0 above a pivot at y 24. The second cuboid is a zero-depth
		// plane at z -4.2, 0.2 in front of the cube's -4 face.
		class_5610 bb_main = modelPartData.method_32117("bb_main", class_5606.method_32108()
				.method_32101(0, 0)
				.method_32098( -4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f, new class_5605( 0.0f ) )
				.method_32101( 0, 32)
				.method_32098( -4.0f, -7.8f, -4.2f, 8.0f, 8.0f, 0.0f, new class_5605( 0.0f ) ),
				class_5603.method_32090(0.0F, 24.0F, 0.0F));
		
		// A quarter turn (1.5708) about x lays this plane flat, just below the cube's bottom.
		bb_main.method_32117( "layerhead4_r1", class_5606.method_32108()
				.method_32101( 0, 24 )
				.method_32098( -4.0f, -4.0f, 0.0f, 8.0f, 8.0f, 0.0f, new class_5605( 0.0f ) ),
				class_5603.method_32091( 0.0f, 0.2f, -1.2f, 1.5708f, 0.0f, 0.0f ) );
		
		// A half turn (3.1416) about y sends local z -4 to +4, which puts the plane at z 4.2, 0.2
		// behind the back face. Pivot y -4.2 raises its span to y -8.2 to -0.2.
		bb_main.method_32117( "layerhead5_r1", class_5606.method_32108()
				.method_32101( 0, 48 )
				.method_32098( -4.0f, -4.0f, -4.0f, 8.0f, 8.0f, 0.0f, new class_5605( 0.0f ) ),
				class_5603.method_32091( 0.0f, -4.2f, 0.2f, 0.0f, 3.1416f, 0.0f ) );
		
		// Quarter turns about y stand this plane and the next one upright at x -4.2 and 4.2, each
		// 0.2 outside a side face.
		bb_main.method_32117( "layerhead2_r1", class_5606.method_32108()
				.method_32101( 0, 17 )
				.method_32098( -4.0f, -4.0f, 0.0f, 8.0f, 8.0f, 0.0f, new class_5605( 0.0f ) ),
				class_5603.method_32091( -4.2f, -4.0f, 0.0f, 0.0f, 1.5708f, 0.0f ) );
		
		bb_main.method_32117( "layerhead1_r1", class_5606.method_32108()
				.method_32101( 0, 41 )
				.method_32098( -4.0f, -4.0f, 0.0f, 8.0f, 8.0f, 0.0f, new class_5605( 0.0f ) ),
				class_5603.method_32091( 4.2f, -4.0f, 0.0f, 0.0f, -1.5708f, 0.0f ) );
		
		// The cube at (0,0) uses 2*(8+8)=32 by 16 texels of this 64x64 sheet.
		return class_5607.method_32110(modelData, 64, 64);
	}
	
	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		// The push and the matching pop keep the scale and shift local to this draw, so the
		// caller's stack comes back unchanged.
		matrices.method_22903();
		float scale = 0.75f;
		matrices.method_22905( scale, scale, scale );
		// The translation follows the scale, so 0.5 moves by 0.5*0.75=0.375 in the caller's units.
		matrices.method_22904( 0, 0.5, 0);
		method_32008()
				.method_22699( matrices, vertices, light, overlay, red, green, blue, alpha);
		matrices.method_22909();
	}
	
	@Override
	public void method_2819(PatreonEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}
	
	@Override
	public class_630 method_32008() {
		return bb_main;
	}
}
