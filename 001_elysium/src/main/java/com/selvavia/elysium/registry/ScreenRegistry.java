/*
 * Creates the claim anchor screen handler type in register() and binds it to a client screen in
 * registerClient(). register() must run first, since CLAIM_SCREEN_HANDLER_TYPE stays null until
 * register() assigns it.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.screen.ClaimAnchorGuiDescription;
import com.selvavia.elysium.screen.ClaimAnchorScreen;
import com.selvavia.elysium.util.Const;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_3914;
import net.minecraft.class_3929;

public class ScreenRegistry {
    public static ExtendedScreenHandlerType<ClaimAnchorGuiDescription> CLAIM_SCREEN_HANDLER_TYPE;

    public static void registerClient() {
        // ClaimAnchorScreen receives inventory.field_7546 from the opened inventory, not the
        // inventory itself.
        class_3929.method_17542(CLAIM_SCREEN_HANDLER_TYPE, (gui, inventory, title) -> new ClaimAnchorScreen(gui, inventory.field_7546, title));
    }

    public static void register() {
        // Server
        CLAIM_SCREEN_HANDLER_TYPE = class_2378.method_10230(class_2378.field_17429, Const.getId("claim_screen_handler"), new ExtendedScreenHandlerType<>((syncId, inventory, buf) -> new ClaimAnchorGuiDescription(syncId, inventory, buf, class_3914.field_17304)));
        Elysium.LOGGER.info("Registered screens");
    }
}
