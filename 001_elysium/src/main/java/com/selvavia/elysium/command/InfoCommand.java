/*
 * Builds "elysium magistuarmory info", guarded by "elysium.elysium" with level 4 as the default,
 * whose handler lists item attribute modifiers and durability to the command source.
 */
package com.selvavia.elysium.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.class_1304;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;

public class InfoCommand {

    public static LiteralArgumentBuilder<class_2168> command() {
        return class_2170.method_9247("elysium")
                .requires( it -> Permissions.check(it, "elysium.elysium", 4) )
                .then(
                        class_2170.method_9247("magistuarmory").then(
                                class_2170.method_9247("info").executes( InfoCommand::magistuarmory )
                        )
                );
    }

    /**
     * Scans every entry of class_2378.field_11142 and keeps only those whose kjs$getId contains
     * "magistuarmory" and whose method_7844(class_1304.field_6173) map is not empty. For each one
     * it sends the id, then one line per map entry built from attribute.method_26830() and the
     * modifier's method_6186 and method_6182, then "DURABILITY:" with method_7841. Items with an
     * empty map print nothing, and the result is 1 even when nothing matches.
     */
    private static int magistuarmory( CommandContext<class_2168> ctx) {
        class_2378.field_11142.forEach( item -> {
            if ( item.kjs$getId().contains("magistuarmory") ) {
                if ( !item.method_7844(class_1304.field_6173).isEmpty() ) {
                    ctx.getSource().method_9226( class_2561.method_43470( item.kjs$getId() ), false );
                    item.method_7844(class_1304.field_6173).forEach((attribute, modifier) -> ctx.getSource().method_9226( class_2561.method_43470( attribute.method_26830() + " " + modifier.method_6186() + " " + modifier.method_6182() ), false ));
                    ctx.getSource().method_9226( class_2561.method_43470( "DURABILITY:" + item.method_7841() ), false );
                }
            }
        });
        return 1;
    }
}
