/*
 * Creates one class_3414 sound for each of eight effect names, each from Const.getId of its name,
 * then registers every one and stores what the registry call returns back in the map under the
 * same name.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.util.Const;

import java.util.HashMap;

import net.minecraft.class_2378;
import net.minecraft.class_3414;

public class SoundRegistry {

	public static HashMap<String, class_3414> horn;

	public static void register() {
		SoundRegistry.horn = new HashMap<>() {{
			put("absorption", new class_3414(Const.getId("absorption")));
			put("cleanse", new class_3414(Const.getId("cleanse")));
			put("glowing", new class_3414(Const.getId("glowing")));
			put("haste", new class_3414(Const.getId("haste")));
			put("night_vision", new class_3414(Const.getId("night_vision")));
			put("resistance", new class_3414(Const.getId("resistance")));
			put("speed", new class_3414(Const.getId("speed")));
			put("strength", new class_3414(Const.getId("strength")));
		}};
		// replaceAll keeps each key and swaps in the value method_10230 returns, so horn is null
		// until register() runs and should be read only after it.
		SoundRegistry.horn.replaceAll((k, v) -> class_2378.method_10230(class_2378.field_11156, Const.getId(k), v));
	}

}
