// Stand-in for Minecraft's EntityRenderDispatcher (class_898): the renderer of each entity type, built from the registered factories on reload.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    private Map<class_1299<?>, class_897<?>> field_4696 = Map.of();
    private final class_5599 field_27760;
    private final class_759 field_38887 = new class_759();

    public class_898(class_5599 modelLoader) {
        this.field_27760 = modelLoader;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_14491(class_3300 manager) {
        // Item, block and text renderers go in as null, and only registered Fabric factories are
        // built; the game passes its own renderers and builds its vanilla ones too.
        class_5617.class_5618 context = new class_5617.class_5618(this, null, null, field_38887, manager, field_27760, null);
        Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
        EntityRendererRegistry.factories().forEach((type, factory) -> renderers.put(type, ((class_5617) factory).create(context)));
        this.field_4696 = renderers;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        return (class_897<? super T>) field_4696.get(entity.method_5864());
    }
}
