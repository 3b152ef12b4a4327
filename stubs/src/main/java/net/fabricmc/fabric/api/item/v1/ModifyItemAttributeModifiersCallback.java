// Stand-in for Fabric API's ModifyItemAttributeModifiersCallback: listeners edit a stack's attribute modifiers for a slot, in order.
package net.fabricmc.fabric.api.item.v1;

import com.google.common.collect.Multimap;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;

@FunctionalInterface
public interface ModifyItemAttributeModifiersCallback {
    Event<ModifyItemAttributeModifiersCallback> EVENT = EventFactory.createArrayBacked(ModifyItemAttributeModifiersCallback.class, callbacks -> (stack, slot, attributeModifiers) -> {
        for (ModifyItemAttributeModifiersCallback callback : callbacks) callback.modifyAttributeModifiers(stack, slot, attributeModifiers);
    });

    void modifyAttributeModifiers(class_1799 stack, class_1304 slot, Multimap<class_1320, class_1322> attributeModifiers);
}
