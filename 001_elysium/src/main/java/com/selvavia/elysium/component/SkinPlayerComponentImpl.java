/*
 * Holds one optional texture identifier for a player and persists it as a string under the
 * "identifier" NBT key. It asks to be copied on every respawn, whatever flags are passed.
 */
package com.selvavia.elysium.component;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SkinPlayerComponentImpl implements SkinPlayerComponent {
	@Nullable
	private class_2960 identifier;

	public SkinPlayerComponentImpl( class_1657 player ) {
	}

	@Override
	public @Nullable class_2960 getSkinTexture() {
		return null;
	}

	@Override
	public void setSkinTexture( @NotNull class_2960 id ) {
		this.identifier = id;
	}

	@Override
	public void readFromNbt(class_2487 tag) {
		// Reads only when the key holds a type 8 tag, the kind writeToNbt writes; otherwise the
		// current value is kept.
		if ( tag.method_10573("identifier", 8) )
			this.identifier = new class_2960( tag.method_10558("identifier") );
	}

	@Override
	public void writeToNbt(class_2487 tag) {
		// A null identifier writes nothing, so reading that tag later leaves the field unchanged.
		if ( this.identifier != null )
			tag.method_10582("identifier", this.identifier.toString() );
	}

	@Override
	public boolean shouldCopyForRespawn(boolean lossless, boolean keepInventory, boolean sameCharacter) {
		return true;
	}
}
