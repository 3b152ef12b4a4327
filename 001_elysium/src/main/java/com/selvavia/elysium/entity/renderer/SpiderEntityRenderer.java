/*
 * Draws spiders with the spider model baked from a chosen layer, a 0.8 shadow radius and one fixed
 * texture. The constructor also attaches an eyes feature layer that is drawn over the body.
 */
package com.selvavia.elysium.entity.renderer;

import com.selvavia.elysium.util.Const;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1628;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_611;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class SpiderEntityRenderer<T extends class_1628> extends class_927<T, class_611<T>> {
	private static final class_2960 TEXTURE = Const.getId(
		"textures/entity/spider.png"
	);

	public SpiderEntityRenderer( class_5617.class_5618 context) {
		// The one-argument form falls back to class_5602.field_27658 as the layer.
		this(context, class_5602.field_27658);
	}

	public SpiderEntityRenderer( class_5617.class_5618 ctx, class_5601 layer) {
		super(ctx, new class_611<>( ctx.method_32167(layer)), 0.8F);
		this.method_4046(new SpiderEyesFeatureRenderer<>(this));
	}

	protected float method_4039(T spiderEntity) {
		// A constant 180 degrees is returned as the lying angle, so a dying spider flips onto its
		// back.
		return 180.0F;
	}

	public class_2960 method_3931(T spiderEntity) {
		return TEXTURE;
	}
}
