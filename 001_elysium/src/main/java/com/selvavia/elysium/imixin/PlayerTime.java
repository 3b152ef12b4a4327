/*
 * Declares a getter and setter for a long join time; both default bodies throw NoMixinException
 * unless overridden.
 */
package com.selvavia.elysium.imixin;

import dev.latvian.mods.kubejs.core.NoMixinException;

public interface PlayerTime {
	default void elysium_tweaks$setPlayerJoined(long time){
		throw new NoMixinException();
	}

	default long elysium_tweaks$getPlayerJoined(){
		throw new NoMixinException();
	}
}
