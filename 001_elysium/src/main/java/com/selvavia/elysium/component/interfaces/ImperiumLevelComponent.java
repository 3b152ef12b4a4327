/*
 * Declares a single level-wide long balance that can be read and added to.
 */
package com.selvavia.elysium.component.interfaces;

import dev.onyxstudios.cca.api.v3.component.ComponentV3;

public interface ImperiumLevelComponent extends ComponentV3 {
	long getBalance();

	long addBalance( long value );
}
