/*
 * Client-side Fabric entry point whose initializer runs when the client loads and does nothing.
 */
package org.branedor.coreutils.client;

import net.fabricmc.api.ClientModInitializer;

public class CoreutilsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
