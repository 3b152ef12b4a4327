/*
 * Declares a per-player component that ticks on the server, holding a flag that suppresses command
 * feedback and exposing the nearest claim box, which may be null.
 */
package com.selvavia.elysium.component.interfaces;

import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;
import dev.onyxstudios.cca.api.v3.entity.PlayerComponent;

import net.minecraft.class_238;

import org.jetbrains.annotations.Nullable;

public interface ElysiumPlayerComponent extends PlayerComponent<ElysiumPlayerComponent>, ServerTickingComponent {
	boolean getNoCommandFeedback();

	void setNoCommandFeedback(boolean value);

	@Nullable
	class_238 getClosestClaimBox();
}
