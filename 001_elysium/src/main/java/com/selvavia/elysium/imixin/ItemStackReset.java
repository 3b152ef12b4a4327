/*
 * Declares resetAttributes, whose default body throws NoMixinException unless an implementer
 * overrides it.
 */
package com.selvavia.elysium.imixin;

import dev.latvian.mods.kubejs.core.NoMixinException;

public interface ItemStackReset {

	default void resetAttributes() {
		throw new NoMixinException();
	}
}
