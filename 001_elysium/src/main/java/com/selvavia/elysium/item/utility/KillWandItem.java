/*
 * Sword-based admin wand that, on the server, removes any living entity it is used on. Players
 * take 10,000 armour-bypassing out-of-world damage. Every other entity is discarded outright
 * rather than killed, so it drops nothing.
 */
package com.selvavia.elysium.item.utility;

import com.selvavia.elysium.registry.ItemRegistry;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class KillWandItem extends class_1829 {

	public KillWandItem() {
		// Netherite sword base with attack damage 10000 and speed 10, epic rarity and a negative
		// durability. The group set here repeats the one defaultSettings already applies.
		super(class_1834.field_22033, 10000, 10, ElysiumItem.defaultSettings()
				.method_7892(ItemRegistry.ELYSIUM_GROUP)
				.method_7895(-10_000)
				.method_7894(class_1814.field_8904)
		);
	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {

		if ( !user.field_6002.field_9236 ) {
			if ( entity instanceof class_1657 player) {
				player.method_5643(class_1282.field_5849.method_5508(), 10_000);
			} else {
				entity.method_31472();
			}
		}

		return super.method_7847(stack, user, entity, hand);
	}

	// Tooltip
	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		super.method_7851(stack, world, tooltip, context);
		tooltip.add(class_2561.method_30163("§5Right-click remove an entity"));
	}
}
