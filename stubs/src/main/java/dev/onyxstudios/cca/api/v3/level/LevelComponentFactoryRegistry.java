// Stand-in for Cardinal Components' LevelComponentFactoryRegistry: the components of the level properties.
package dev.onyxstudios.cca.api.v3.level;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import net.minecraft.class_5217;

public interface LevelComponentFactoryRegistry {
    <C extends Component> void register(ComponentKey<? super C> key, ComponentFactory<class_5217, ? extends C> factory);
}
