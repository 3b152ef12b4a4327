/*
 * Builds "elysium general", guarded by "elysium.elysium" with level 4 as the default, whose
 * handler sends "dev" through Util.sendPlayer to the source's method_44023 player.
 */
package com.selvavia.elysium.command;

import com.selvavia.elysium.util.Util;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class GeneralCommand {

    public static LiteralArgumentBuilder<class_2168> command() {
        return class_2170.method_9247("elysium")
                .requires( it -> Permissions.check(it, "elysium.elysium", 4) )
                .then(
                        class_2170.method_9247("general")
                                .executes( GeneralCommand::general )
                );
    }

    private static int general( CommandContext<class_2168> ctx) {
        // The method_44023 result is passed on with no null check here, so any null handling is
        // left to Util.sendPlayer; the result is always 1.
        Util.sendPlayer( ctx.getSource().method_44023(), "dev" );
        return 1;
    }
}
