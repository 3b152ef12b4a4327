/*
 * Mixin accessor exposing three fields of the target HUD class. The client getter is marked
 * non-null, while the header and footer text may be null and callers must check them.
 */
package com.selvavia.elysium.mixin.playerlist;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_355;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_355.class)
public interface PlayerListHudAccessor {
	@Accessor @NotNull class_310 getClient();
	@Accessor @Nullable class_2561 getHeader();
	@Accessor @Nullable class_2561 getFooter();
}
