// Stand-in for Artifacts' FeralClawsItem: claws that raise attack speed.
package artifacts.common.item.curio.hands;

import artifacts.common.item.curio.CurioItem;
import com.google.common.collect.Multimap;
import dev.emi.trinkets.api.SlotReference;
import java.util.UUID;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;

public class FeralClawsItem extends CurioItem {
    @Override
    protected Multimap<class_1320, class_1322> applyModifiers(class_1799 stack, SlotReference slot, class_1309 entity, UUID uuid) {
        // Returns no modifiers here; Artifacts' own FeralClawsItem adds attack speed.
        return super.applyModifiers(stack, slot, entity, uuid);
    }
}
