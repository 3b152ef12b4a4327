/*
 * Handles a contract item that records one entity and its owner, and hands that entity to a new
 * owner. Ownership is kept in one of two forms. Tameable-style entities, meaning those of the two
 * checked types or those with a "Tame" NBT key, store an "Owner" element in their NBT. Any other
 * entity uses a command tag of the form "Owner:<name>". fillContract captures the entity's UUID,
 * name and owner string. isContractValid later compares those values with the target's current
 * state, and setEntityOwner rewrites whichever form applies.
 */
package com.selvavia.elysium.item;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_6025;

public class Contract extends class_1792 {
	
	public Contract(class_1792.class_1793 settings ) {
		super(settings);
	}
	
	public static void fillContract(class_1799 stack, class_1657 player, class_1297 entity ) {
		// One item is split off the held stack and filled, so the rest of the stack stays blank.
		class_1799 filled = new class_1799( stack.method_7909(), 1 );
		stack.method_7934( 1 );
		
		class_2487 nbt = filled.method_7948();
		nbt.method_10569("CustomModelData", 1);
		nbt.method_10582("contract_uuid", entity.method_5845());
		nbt.method_10582("contract_name", entity.method_5476().getString());

        // The stored owner uses the same string form that getEntityOwner later returns, so
        // isContractValid compares like with like.
        nbt.method_10582("contract_owner", getEntityOwner(entity));
        Timestamp timestamp = new Timestamp( System.currentTimeMillis() );
        Long time = timestamp.getTime();
        // The creation time is stored as epoch milliseconds in text form.
        nbt.method_10582("created", String.valueOf( time ));
        
		class_1661 inventory = player.method_31548();
		// The filled contract goes to the player's inventory through method_7398.
		inventory.method_7398( filled );
	}
	
	public static boolean canSteal(class_1297 entity ) {
		return false;
	}
	
	public static boolean isContractFilled( class_1799 stack ) {
		// method_7948 creates the stack's NBT if it is missing, and an absent key reads as an
		// empty string, so a blank contract reports unfilled.
		return !stack.method_7948().method_10558("contract_uuid").isEmpty();
	}
	
	/**
	 * Checks if a target is owned by the given player
	 * @param user Player to check the ownership for
	 * @param target Entity targeted by user
	 * @return Returns whether the owner stored on the targeted entity matches the user
	 */
	public static boolean isTargetOwned( class_1657 user, class_1297 target ) {
		try {
			class_2487 nbtCompound = new class_2487();
			target.method_5647(nbtCompound);
			class_2487 user_string = new class_2487();
			user.method_5647( user_string );
			// For the NBT form, the entity's "Owner" element is compared with the player's own
			// "UUID" element as written by method_5647.
			if ( target instanceof class_6025 || nbtCompound.method_10580("Tame") != null || target instanceof class_1321 ) {
				if ( nbtCompound.method_10580("Owner") == null ) return false;
				return nbtCompound.method_10580("Owner").equals( user_string.method_10580("UUID") );
			} else {
				Set<String> tags = target.method_5752();
				// The first tag containing "Owner:" decides the result, and the name after the
				// colon is compared with the player's name, ignoring case.
				for (String key : tags) {
					if (key.contains("Owner:")) {
						String[] split = key.split(":");
						return split[1].equalsIgnoreCase( user.method_5820() );
					}
				}
			}
		} catch ( Exception e ) {
			// Any failure during the NBT or tag checks is printed and treated as not owned.
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean isContractValid(class_1799 stack, class_1297 target ) {
		// The target must be the exact entity recorded, and its current owner string must still
		// equal the one stored when the contract was filled.
		if ( getEntityOwner(target) != null ) return target.method_5667().equals(getContractEntity(stack)) && getEntityOwner(target).equals(getContractOwner(stack));
		return false;
	}
	
	public static UUID getContractEntity( class_1799 stack ) {
		class_2487 nbt = stack.method_7948();
		// Precondition: the contract must be filled, because an empty stored UUID string cannot be
		// parsed.
		return UUID.fromString(nbt.method_10558("contract_uuid"));
	}
	
	public static String getContractOwner( class_1799 stack ) {
		class_2487 nbt = stack.method_7948();
		return nbt.method_10558("contract_owner");
	}

	public static boolean hasOwner(class_1297 target) {
		class_2487 nbtCompound = new class_2487();
		target.method_5647(nbtCompound);
		// tameable entities keep their owner in nbt, others use an "Owner:" command tag
		if (!(target instanceof class_6025) && nbtCompound.method_10580("Tame") == null && !(target instanceof class_1321)) {
			Set<String> tags = target.method_5752();
			for (String key : tags) {
				if (key.contains("Owner:")) {
					return true;
				}
			}
			return false;
		} else {
			// Tameable-style entities count as owned only while their NBT holds an "Owner"
			// element.
			return nbtCompound.method_10580("Owner") != null;
		}
	}

	/**
	 * Scans the owner of a target
	 * @param target Targeted entity
	 * @return Owner of the target as string, or {@code null}.
	 */
	public static String getEntityOwner(class_1297 target) {
		class_2487 nbtCompound = new class_2487();
		target.method_5647(nbtCompound);
		// tameable entities keep their owner in nbt, others use an "Owner:" command tag
		if (!(target instanceof class_6025) && nbtCompound.method_10580("Tame") == null && !(target instanceof class_1321)) {
			Set<String> tags = target.method_5752();
			for (String key : tags) {
				if (key.contains("Owner:")) {
					String[] split = key.split(":");
					// Only the text between the first and second colon is returned, so for
					// "Owner:Steve" the result is "Steve".
					return split[1];
				}
			}
			return null;
		} else {
			if (nbtCompound.method_10580("Owner") == null) return null;
			// The element's string form is returned, so two owners match only when their stored
			// elements print the same.
			return nbtCompound.method_10580("Owner").toString();
		}
	}
	
	public static void setEntityOwner( class_1297 target, class_1657 player ) {
		class_2487 nbtCompound = new class_2487();
		target.method_5647(nbtCompound);
		class_2487 user_string = new class_2487();
		player.method_5647( user_string );
		// tameable entities keep their owner in nbt, others use an "Owner:" command tag
		if (!(target instanceof class_6025) && nbtCompound.method_10580("Tame") == null && !(target instanceof class_1321)) {
			Set<String> tags = target.method_5752();
			// iterate a copy, as removing a tag changes the live set
			for (String key : List.copyOf(tags)) {
				// Every existing owner tag is removed first, so exactly one "Owner:" tag remains
				// afterwards.
				if (key.contains("Owner:")) {
					target.method_5738(key);
				}
			}
			target.method_5780( "Owner:" + player.method_5820() );
		} else {
			// The modified NBT is read back into the entity, which is what applies the new owner.
			nbtCompound.method_25927("Owner", player.method_5667() );
			target.method_5651(nbtCompound);
		}
	}
	
	@Override
	public class_2561 method_7864(class_1799 stack ) {
		if ( isContractFilled( stack ) ) return class_2561.method_43471( "item.elysium.filled_contract" );
		return super.method_7864( stack );
	}
	
	@Override
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 tooltipContext ) {
		if ( isContractFilled( stack ) ) {
			// Both lines append the stored value to a translated label shown in gray.
			class_2561 entityText = class_2561.method_43471( "text.elysium.tooltip_entity" ).method_27692( class_124.field_1063 ).method_27693( getContractEntityName(stack) );
			tooltip.add( entityText );

			class_2561 ownerText = class_2561.method_43471( "text.elysium.tooltip_owner" ).method_27692( class_124.field_1063 ).method_27693( getContractOwner(stack) );
			tooltip.add( ownerText );
		}
	}
	
	public void transferOwnership( class_1657 player, class_1297 entity ) {

		String entityName = entity.method_5476().getString();

		// The chat message goes out only on the server, while the owner change itself runs on both
		// sides.
		if ( !player.field_6002.field_9236 ) {
			player.method_7353( class_2561.method_43469( "text.elysium.message_new_owner", entityName ), false );
		}

		setEntityOwner( entity, player );
	}
	
	public String getContractEntityName( class_1799 stack ) {
		class_2487 nbt = stack.method_7948();
		return nbt.method_10558("contract_name");
	}
}
