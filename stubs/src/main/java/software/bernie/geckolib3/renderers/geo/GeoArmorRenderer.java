// Stand-in for GeckoLib's GeoArmorRenderer: renders armor items from a GeckoLib model (client); renderers are kept per item.
package software.bernie.geckolib3.renderers.geo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoArmorRenderer<T extends class_1738 & IAnimatable> {
    private static final Map<class_1792, GeoArmorRenderer<?>> RENDERERS = new ConcurrentHashMap<>();
    private final AnimatedGeoModel<T> modelProvider;

    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    public static void registerArmorRenderer(GeoArmorRenderer<?> renderer, class_1792... items) {
        for (class_1792 item : items) RENDERERS.put(item, renderer);
    }

    /** Null for an item without a registered renderer. */
    public static GeoArmorRenderer<?> getRenderer(class_1792 item) {
        return RENDERERS.get(item);
    }
}
