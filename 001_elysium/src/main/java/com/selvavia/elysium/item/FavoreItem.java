/*
 * Handles use on a block on the server. When the block is minecells:king_statue and its faction
 * property is not "none", it runs "faction favor <faction>" as the player through the server,
 * removes one item from the stack and sends the player a chat message.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.util.FactionEnum;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2754;

/**
 * Favore! (Favor!)
 */
public class FavoreItem extends class_1792 {

    public FavoreItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        if (!context.method_8045().method_8608()) {
            class_2680 state = context.method_8045().method_8320(context.method_8037());
            // A null state falls back to the same field_5811 result as every other path.
            if (state == null)
                return class_1269.field_5811;
            if (state.method_26204().kjs$getId().equalsIgnoreCase("minecells:king_statue")) {
                // The command runs only when the player has a server and method_3816 returns true.
                // Otherwise the statue use has no effect.
                if (context.method_8036().method_5682() != null && context.method_8036().method_5682().method_3816() ) {
                    // The faction property is found by name and typed with FactionEnum. Its string
                    // form is compared to "none" case-insensitively, and that same string is
                    // inserted into the command.
                    if (!state.method_11654(class_2754.method_11850("faction", FactionEnum.class)).method_15434().equalsIgnoreCase("none")) {
                        context.method_8036().method_5682().kjs$runCommand("execute as " + context.method_8036().method_5820() + " run faction favor " + state.method_11654(class_2754.method_11850("faction", FactionEnum.class)).method_15434());
                        context.method_8041().method_7934(1);
                        context.method_8036().method_43496(class_2561.method_43470("Percepisci una sensazione di gratitudine"));
                    }
                }
            }
        }
        return class_1269.field_5811;
    }
}
