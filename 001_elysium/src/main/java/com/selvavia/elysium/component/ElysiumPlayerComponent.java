/*
 * Declares a per-player component that the component library also ticks on the server, storing a
 * command-feedback flag and exposing a nullable class_238 lookup.
 */
package com.selvavia.elysium.component;

import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;
import dev.onyxstudios.cca.api.v3.entity.PlayerComponent;

import net.minecraft.class_238;

import org.jetbrains.annotations.Nullable;

public interface ElysiumPlayerComponent
		extends
		PlayerComponent<ElysiumPlayerComponent>,
		ServerTickingComponent {

	boolean getNoCommandFeedback();
	void setNoCommandFeedback( boolean value );

	/**
	 * May return null, so callers must check the result before using it.
	 */
	@Nullable
	class_238 getClosestClaimBox();

}
