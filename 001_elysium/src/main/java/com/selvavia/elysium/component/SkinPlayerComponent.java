package com.selvavia.elysium.component;

import dev.onyxstudios.cca.api.v3.entity.PlayerComponent;

import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The setter takes only non-null identifiers, so this interface offers no way to clear a stored
 * texture.
 */
public interface SkinPlayerComponent extends PlayerComponent<SkinPlayerComponent> {

	/**
	 * Recover player skin file texture identifier, or null for the one in the gameprofile
	 *
	 * @return texture identifier
	 */
	@Nullable
	class_2960 getSkinTexture();

	/**
	 * Set player skin texture identifier
	 *
	 * @param id texture identifier to set
	 */
	void setSkinTexture( @NotNull class_2960 id );

}
