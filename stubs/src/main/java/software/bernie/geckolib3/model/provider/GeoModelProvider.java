// Stand-in for GeckoLib's GeoModelProvider: names the model and texture files of an animatable.
package software.bernie.geckolib3.model.provider;

import net.minecraft.class_2960;

public abstract class GeoModelProvider<T> {
    public abstract class_2960 getModelResource(T object);

    public abstract class_2960 getTextureResource(T object);
}
