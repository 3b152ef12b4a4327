/*
 * Wand that picks one mob as a target and then makes other mobs attack it. Using it on a mob while
 * nothing is stored selects that mob. Afterwards, using it on any other mob points that mob at the
 * stored target. Sneak-using it on a block clears the target, and a dead target is dropped on the
 * next entity use.
 */
package com.selvavia.elysium.item.utility;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;
import org.branedor.coreutils.registry.RegistryAPI;

public class AggroWandItem extends ElysiumItem {
	/**
	 * An instance field of the item, so one target is shared by every stack of this item rather
	 * than kept per stack. It also drives the glint and the tooltip.
	 */
	private class_1309 target;

	public AggroWandItem() {
		super(
			defaultSettings()
				.method_7894(class_1814.field_8904)
				.method_7889(1)
		);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1657 player = context.method_8036();
		if ( player != null && player.method_5715() ) {
			this.target = null;
			player.method_43496(class_2561.method_30163("Wand cleared"));
		}

		return super.method_7884(context);
	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
		// Runs on both sides before anything else, so after a target dies the next mob clicked
		// becomes the new target.
		if ( this.target != null && this.target.method_29504() ) {
			this.target = null;
		}
		if ( !user.field_6002.field_9236 ) {
			if (
				entity instanceof class_1308 mob
				&& mob != this.target
			) {
				if (this.target != null) {
					mob.method_5980(null);
					mob.method_5980(this.target);
				} else {
					this.target = entity;
					user.method_43496(class_2561.method_30163(
						"New target: " + RegistryAPI.getID(this.target)
					));
				}
			}
		}

		return super.method_7847(stack, user, entity, hand);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return this.target != null;
	}

	// Tooltip
	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
		super.method_7851(stack, world, tooltip, context);
		if ( this.target != null ) {
			tooltip.add(class_2561.method_30163("§5Current target: " + RegistryAPI.getID(this.target)));
		}
		tooltip.add(class_2561.method_30163("§5Right-click a mob to set it as target"));
		tooltip.add(class_2561.method_30163("§5Right-click another mob to make it attack the target"));
	}
}
