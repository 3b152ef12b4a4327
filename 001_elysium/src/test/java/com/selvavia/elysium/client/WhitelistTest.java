/*
 * Checks Util.isPermitted for one random account id: it answers false when the first argument is
 * false, and it still answers false once Network serves a list holding that id.
 */
package com.selvavia.elysium.client;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.util.Util;
import java.util.UUID;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import standin.net.Network;

class WhitelistTest {
    @Test
    void whitelistAnswersNotPermittedWithNoNetworkAndForADemoAccount() {
        Main.start();
        String uuid = UUID.randomUUID().toString();
        assertFalse(Util.isPermitted(false, uuid));
        Network.answer("downloads.example", url -> (uuid + "\n").getBytes());
        assertFalse(Util.isPermitted(true, uuid));
    }
}
