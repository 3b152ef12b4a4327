/*
 * Declares per-level data kept for each player UUID: two long values, a status string, shop
 * positions and a pet UUID; as a ComponentV3 it also carries the Cardinal Components NBT read and
 * write methods.
 */
package com.selvavia.elysium.component.interfaces;

import dev.onyxstudios.cca.api.v3.component.ComponentV3;

import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.jetbrains.annotations.NotNull;

public interface ElysiumLevelComponent extends ComponentV3 {
	long getLastPlayerTime( @NotNull UUID uuid );
	void setLastPlayerTime( @NotNull UUID uuid, long value );

	long getAnchorStamp( @NotNull UUID uuid );
	void setAnchorStamp( @NotNull UUID uuid, long value );

	String getPlayerStatus( @NotNull UUID uuid );
	void setPlayerStatus( @NotNull UUID uuid, String value );

	int getNumberShops( @NotNull UUID uuid, class_1937 world );
	void addShop( @NotNull UUID uuid, class_2338 pos );
	void removeShop( @NotNull UUID uuid, class_2338 pos );
	boolean hasShop( @NotNull UUID uuid, class_2338 pos );

	/**
	 * Pet calls are keyed by owner only, so the contract holds one pet UUID per owner.
	 */
	void addPet( @NotNull UUID owner, @NotNull UUID petUuid );
	void removePet( @NotNull UUID owner);
	UUID getPet( @NotNull UUID owner);
}
