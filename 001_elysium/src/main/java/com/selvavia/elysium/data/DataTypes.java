package com.selvavia.elysium.data;

import com.google.common.collect.ImmutableBiMap;

import io.github.apace100.calio.data.SerializableDataType;

import net.minecraft.class_3614;

/**
 * Data types of the mod's power conditions.
 */
public class DataTypes {
	/**
	 * A block material by its lower-case vanilla name, e.g. "stone" or "leaves".
	 */
	public static final SerializableDataType<class_3614> MATERIAL = SerializableDataType.mapped(
		class_3614.class,
		ImmutableBiMap.<String, class_3614>builder()
			.put("aggregate", class_3614.field_15916)
			.put("air", class_3614.field_15959)
			.put("amethyst", class_3614.field_27340)
			.put("bamboo", class_3614.field_15946)
			.put("bamboo_sapling", class_3614.field_15938)
			.put("barrier", class_3614.field_15952)
			.put("bubble_column", class_3614.field_15915)
			.put("cactus", class_3614.field_15925)
			.put("cake", class_3614.field_15937)
			.put("carpet", class_3614.field_15957)
			.put("cobweb", class_3614.field_15913)
			.put("decoration", class_3614.field_15924)
			.put("dense_ice", class_3614.field_15928)
			.put("egg", class_3614.field_15930)
			.put("fire", class_3614.field_15943)
			.put("froglight", class_3614.field_38977)
			.put("frogspawn", class_3614.field_37828)
			.put("glass", class_3614.field_15942)
			.put("gourd", class_3614.field_15954)
			.put("ice", class_3614.field_15958)
			.put("lava", class_3614.field_15922)
			.put("leaves", class_3614.field_15923)
			.put("metal", class_3614.field_15953)
			.put("moss_block", class_3614.field_15921)
			.put("nether_shoots", class_3614.field_26708)
			.put("nether_wood", class_3614.field_22223)
			.put("organic_product", class_3614.field_15936)
			.put("piston", class_3614.field_15933)
			.put("plant", class_3614.field_15935)
			.put("portal", class_3614.field_15919)
			.put("powder_snow", class_3614.field_27890)
			.put("redstone_lamp", class_3614.field_15918)
			.put("repair_station", class_3614.field_15949)
			.put("replaceable_plant", class_3614.field_15956)
			.put("replaceable_underwater_plant", class_3614.field_15926)
			.put("sculk", class_3614.field_28242)
			.put("shulker_box", class_3614.field_17008)
			.put("snow_block", class_3614.field_15934)
			.put("snow_layer", class_3614.field_15948)
			.put("soil", class_3614.field_15941)
			.put("solid_organic", class_3614.field_15945)
			.put("sponge", class_3614.field_15917)
			.put("stone", class_3614.field_15914)
			.put("structure_void", class_3614.field_15927)
			.put("tnt", class_3614.field_15955)
			.put("underwater_plant", class_3614.field_15947)
			.put("water", class_3614.field_15920)
			.put("wood", class_3614.field_15932)
			.put("wool", class_3614.field_15931)
			.build()
	);
}
