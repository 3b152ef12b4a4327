// Stand-in for Spell Engine's Fabric entrypoint.
package net.spell_engine.fabric;

import net.fabricmc.api.ModInitializer;

public class FabricMod implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
