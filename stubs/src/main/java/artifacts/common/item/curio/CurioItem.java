// Stand-in for Artifacts' CurioItem: an artifact worn in a trinket slot, giving attribute modifiers while worn.
package artifacts.common.item.curio;

import artifacts.common.item.ArtifactItem;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import java.util.UUID;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;

public class CurioItem extends ArtifactItem implements Trinket {
    protected Multimap<class_1320, class_1322> applyModifiers(class_1799 stack, SlotReference slot, class_1309 entity, UUID uuid) {
        return HashMultimap.create();
    }
}
