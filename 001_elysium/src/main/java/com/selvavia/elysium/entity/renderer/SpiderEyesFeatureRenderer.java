/*
 * Supplies the eyes render layer for spider models. The layer is built from spider_eyes.png and
 * the same object is returned on every call.
 */
package com.selvavia.elysium.entity.renderer;

import com.selvavia.elysium.util.Const;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_3883;
import net.minecraft.class_4606;
import net.minecraft.class_611;

@Environment(EnvType.CLIENT)
public class SpiderEyesFeatureRenderer<T extends class_1297, M extends class_611<T>> extends class_4606<T, M> {
	/**
	 * Built once when the class loads, so every instance shares this one layer.
	 */
	private static final class_1921 SKIN = class_1921.method_23026(
		Const.getId("textures/entity/spider_eyes.png")
	);

	public SpiderEyesFeatureRenderer( class_3883<T, M> featureRendererContext) {
		super( featureRendererContext );
	}

	public class_1921 method_23193() {
		return SKIN;
	}
}
