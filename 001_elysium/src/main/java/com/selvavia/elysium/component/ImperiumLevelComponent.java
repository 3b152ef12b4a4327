/*
 * Declares a level component exposing one long balance and a way to add to it.
 */
package com.selvavia.elysium.component;

import dev.onyxstudios.cca.api.v3.component.ComponentV3;

public interface ImperiumLevelComponent extends ComponentV3 {

	long getBalance();

	long addBalance( long amount );

}
