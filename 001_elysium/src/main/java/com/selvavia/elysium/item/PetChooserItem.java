package com.selvavia.elysium.item;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.entity.PatreonEntity;
import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.PatreonEnum;
import com.selvavia.elysium.util.Util;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketItem;
import dev.emi.trinkets.api.TrinketsApi;
import dev.emi.trinkets.api.client.TrinketRenderer;

import eu.pb4.sgui.api.gui.SimpleGui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;

/**
 * Trinket that lets a player of rank CITTADINO or above pick a pet from a GUI, and keeps that pet
 * spawned next to them while it is worn.
 */
public class PetChooserItem extends TrinketItem implements TrinketRenderer {
	/**
	 * The index in this list is the int stored under the "Pet" tag, so reordering or inserting
	 * entries changes which pet existing stacks point at. Each name must resolve through
	 * Const.getId both as "<name>_item" in the item registry and as "<name>" in the entity
	 * registry.
	 */
	public static final ArrayList<String> pets = new ArrayList<>(List.of("allay", "bat", "bee", "mushroom", "skeleton", "slime", "demonic", "fire", "water", "stone", "grass", "pure", "skeleton2"));
	// Constructor for the class
	public PetChooserItem(class_1792.class_1793 settings) {
		super(settings);
	}

	// Method to add a glint to an item stack
	private static class_1799 addGlint(class_1799 stack) {
		class_2499 nbtList = new class_2499(); // Create a new NBT list
		class_2487 nbtCompound = new class_2487(); // Create a new NBT compound

		// The entry is only a marker, not a real enchantment id: a non-empty "Enchantments" list
		// is enough for the glint. Any list already on the stack is replaced, and the same stack
		// instance is returned.
		nbtCompound.method_10569("elysium:the_choosen_one", 1); // Add a tag to the NBT compound

		nbtList.add(nbtCompound); // Add the NBT compound to the NBT list
		stack.method_7948().method_10566("Enchantments", nbtList); // Add the NBT list to the item stack

		return stack;
	}

	// Method to check if an item can be equipped
	@Override
	public boolean canEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
		// If the entity is on the client side, call the superclass method
		if (entity.field_6002.method_8608()) return super.canEquip(stack, slot, entity);
		// Return true only if the entity has a PatreonEnum that is greater than or equal to CITTADINO
		return Util.checkPatreon(entity).ordinal() >= PatreonEnum.CITTADINO.ordinal();
	}

	// Method to handle item use
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// If the item is used with the offhand, do nothing and return the item
		if (hand.equals(class_1268.field_5810)) return class_1271.method_22431(user.method_6079());
		// Only open the GUI on the server side
		if (!world.method_8608() && Const.server != null && Const.server.method_3760() != null) {
			// If the player has a PatreonEnum that is greater than or equal to CITTADINO
			if (Util.checkPatreon(user).ordinal() >= PatreonEnum.CITTADINO.ordinal()) {
				// One-element array so the slot callbacks can read and change the chosen index; -1
				// means no pet is chosen.
				int[] choosen = {-1};
				// Get the player's server entity
				class_3222 serverPlayerEntity = Const.server.method_3760().method_14602(user.method_5667());
				// Open a GUI to choose a pet
				SimpleGui gui = new SimpleGui(class_3917.field_18665, serverPlayerEntity, false);
				gui.setTitle(class_2561.method_30163("Choose the pet to summon"));
				gui.setLockPlayerInventory(true);
		
				// Add items for each pet type to the GUI
				for (int i = 0; i < pets.size(); i++) {
					// Slot index equals the index in pets, which is the value the click callback
					// stores as "Pet".
					class_1799 item = new class_1799(class_2378.field_11142.method_10223(Const.getId(pets.get(i)+"_item")));
					// Check if player has NBT data for their chosen pet
					if (user.method_6047().method_7969() != null && user.method_6047().method_7969().method_10573("Pet", 99)) {
						// If the stored value cannot be read, treat it as no choice.
						try {
							choosen[0] = user.method_6047().method_7969().method_10550("Pet");
						} catch (ClassCastException ignored) {
							choosen[0] = -1;
						}
					}
					// Add glint to the chosen pet item
					if (choosen[0] == i) {
						// Only the slot that matches the stored choice glows.
						addGlint(item);
					}
					// Set the item for this slot
					gui.setSlot(i, item, (index, type, action) -> {
						// Check if player has the correct item for this action
						if (serverPlayerEntity.method_31548() != null && serverPlayerEntity.method_31548().method_7391() != null && serverPlayerEntity.method_31548().method_7391().method_7909() instanceof PetChooserItem) {
							// Remove glint from previous chosen pet item
							if (choosen[0] != -1) {
								// A fresh default stack of the same item drops the glint from the
								// previous choice.
								gui.setSlot(choosen[0], gui.getSlot(choosen[0]).getItemStack().method_7909().method_7854());
							}
							// Add glint to newly chosen pet item
							choosen[0] = index;
							// The choice is written onto the currently selected stack and put back
							// into the selected slot, so it persists on the held item. The check
							// above makes clicks do nothing once that stack is no longer a
							// PetChooserItem.
							class_1799 itemStack = serverPlayerEntity.method_31548().method_7391();
							itemStack.method_7948().method_10569("Pet", choosen[0]);
							serverPlayerEntity.method_31548().method_5447(serverPlayerEntity.method_31548().field_7545, itemStack);
							gui.setSlot(index, addGlint(gui.getSlot(index).getItemStack()));
							serverPlayerEntity.method_14220().method_43128(
									null,
									serverPlayerEntity.method_23317(),
									serverPlayerEntity.method_23318(),
									serverPlayerEntity.method_23321(),
									class_3417.field_14627,
									class_3419.field_15248,
									1,
									1
							);
						}
					});
				}
				gui.open();
			}
		}
		// Return success
		return class_1271.method_22427(user.method_6047());
	}

	/**
	 * Keeps one pet per player, tracked by UUID in the level component. On the server, a wearer
	 * below CITTADINO has the first equipped copy of this item emptied.
	 */
	@Override
	public void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
		// If the entity has patreon privileges, is on the server side, has a valid server instance, is a player and has a nbt
		if (Util.checkPatreon(entity).ordinal() >= PatreonEnum.CITTADINO.ordinal() && !entity.field_6002.method_8608() && Const.server != null && entity instanceof class_1657 player && stack.method_7969() != null && stack.method_7969().method_10573("Pet", 99)) {
			// Try spawning a pet for the player
			try {
				UUID pet;
				// Get the pet UUID for the player
				if ((pet = CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).getPet(entity.method_5667())) == null) {
					// If pet is not found, spawn a new one
					spawnPet(player, stack);
				}else{
					PatreonEntity p;
					// If pet entity is not found, remove the pet and spawn a new one
					if ((p = (PatreonEntity) Const.server.kjs$getEntities().filter(s -> s.method_5667().equals(pet)).getFirst()) == null) {
						CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).removePet(player.method_5667());
						spawnPet(player, stack);
					}else{
						// If the pet entity is not in the same world as the player, remove and spawn a new one
						if (!p.field_6002.equals(entity.method_37908())) {
							p.method_5768();
							CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).removePet(player.method_5667());
							spawnPet(player, stack);
						}

						// If the pet is too far from the player, teleport it next to the player
						if (p.method_19538().method_1022(entity.method_19538()) > 300) {
							p.method_20620(entity.method_23317()-1, entity.method_23318(), entity.method_23321());
						}
					}
				}
			} catch (Exception e) {
				// Handle error if pet spawning fails
				Elysium.LOGGER.error("Error spawning entity of "+entity.method_5820());
			}
		} else if (!entity.field_6002.method_8608() && Util.checkPatreon(entity).ordinal() < PatreonEnum.CITTADINO.ordinal()) {
			// A wearer without the rank has the equipped item cleared from its trinket slot
			Optional<TrinketComponent> optional = TrinketsApi.getTrinketComponent(entity);
			if (optional.isPresent()) {
				try {
					TrinketComponent comp = optional.get();
					// Only the first equipped copy is cleared, and failures here are ignored.
					comp.getEquipped(this).get(0).method_15441().method_7939(0);
				} catch (Exception ignored) {}
			}
		}
	}


	// Spawn pet entity based on the Pet chosen in nbt
	private void spawnPet(class_1657 entity, class_1799 stack) {
		try {
			// Set entity type by using the entity stored in nbt
			class_1299<?> entityType = class_2378.field_11145.method_10223(Const.getId(pets.get(stack.method_7969().method_10550("Pet"))));
			
			// Create entity using the EntityType
			PatreonEntity e = (PatreonEntity) entityType.method_5883(entity.field_6002);
			e.method_6170(entity); // Set owner to player
			e.method_5814(entity.method_23317()-1, entity.method_23318(), entity.method_23321()); // Set position of the entity
			entity.field_6002.method_8649(e); // Spawn entity in the world
			
			// Add pet to the player's list of owned pets
			CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).addPet(entity.method_5667(), e.method_5667());
		} catch (Exception e) {
			// Log error if unable to spawn pet
			Elysium.LOGGER.error("Error while spawning pet, player: "+entity.method_5820());
			e.printStackTrace();
		}
	}

	@Override
	public boolean canUnequip(class_1799 stack, SlotReference slot, class_1309 entity) {
		return true;
	}

	@Override
	public void onUnequip(class_1799 stack, SlotReference slot, class_1309 entity) {
		UUID pet;
		PatreonEntity p;
		if (!entity.field_6002.method_8608() && Const.server != null && entity instanceof class_1657) {
			if ((pet = CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).getPet(entity.method_5667())) != null) {
				// The record is removed only when the entity is found and killed. Otherwise it
				// stays until tick's stale check drops it the next time the item is worn.
				if ((p = (PatreonEntity) Const.server.kjs$getEntities().filter(e -> e.method_5667().equals(pet)).getFirst()) != null) {
					try {
						p.method_5768();
						CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).removePet(entity.method_5667());
					} catch (Exception e) {
						Elysium.LOGGER.warn("Error killing entity of "+entity.method_5820());
					}
				}
			}
		}
	}

	@Override
	public void render(class_1799 itemStack, SlotReference slotReference, class_583<? extends class_1309> entityModel, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_1309 livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
	}
}
