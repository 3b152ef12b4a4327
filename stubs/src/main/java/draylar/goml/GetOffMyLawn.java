// Stand-in for GOML's main class: the world claim component key and its registration for every world.
package draylar.goml;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.world.WorldComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.world.WorldComponentInitializer;
import draylar.goml.cca.ClaimComponent;
import draylar.goml.cca.WorldClaimComponent;
import draylar.goml.config.GOMLConfig;
import net.minecraft.class_1761;
import net.minecraft.class_2960;

public class GetOffMyLawn implements WorldComponentInitializer {
    public static GOMLConfig CONFIG = new GOMLConfig();
    public static final ComponentKey<ClaimComponent> CLAIM = ComponentRegistry.getOrCreate(new class_2960("goml", "claims"), ClaimComponent.class);

    @Override
    public void registerWorldComponentFactories(WorldComponentFactoryRegistry registry) {
        registry.register(CLAIM, WorldClaimComponent::new);
    }

    /**
     * The item group is null in this stub, where GOML holds a real creative tab.
     */
    public static final class_1761 GROUP = null;

    public static class_2960 id(String name) {
        return new class_2960("goml", name);
    }
}
