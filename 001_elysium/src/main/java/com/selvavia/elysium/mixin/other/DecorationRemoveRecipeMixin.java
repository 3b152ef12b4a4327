/*
 * Splits a decorated item into its parts for the decoration-removal recipe. It works on a copy of
 * the input. A Base entry in the block entity data becomes a separate banner stack, and each entry
 * of the ArmorDecoration list becomes a decoration item. The stripped copy is added last. The
 * result order is banner, then decorations from the last list entry to the first, then the item;
 * entries a and b give banner, b_decoration, a_decoration, item.
 */
package com.selvavia.elysium.mixin.other;

import com.magistuarmory.item.ArmorDecoration;
import com.magistuarmory.item.DyeableArmorDecorationItem;
import com.magistuarmory.item.crafting.DecorationRemoveRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1746;
import net.minecraft.class_1747;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2215;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin( DecorationRemoveRecipe.class )
public class DecorationRemoveRecipeMixin {

    @Overwrite
    static List<class_1799> takeApart( class_1799 stack ) {
        List<class_1799> stacks = new ArrayList<>();
        // Copying leaves the input stack untouched while tags are removed from newstack.
        class_1799 newstack = stack.method_7972();
        class_2487 blockcompound = class_1747.method_38072(newstack);
        if (blockcompound != null) {
            if (blockcompound.method_10545("Base")) {
                try {
                    // The banner item is chosen from the color number stored under Base. Any
                    // exception in this block makes the whole method return an empty list, so no
                    // part is produced.
                    class_1746 banner = (class_1746) (Object) class_2215.method_9398(class_1767.method_7791(blockcompound.method_10550("Base"))).method_8389();
                    class_1799 bannerstack = new class_1799(banner);
                    // The whole block entity compound is copied onto the banner stack before the
                    // tag is removed from newstack.
                    bannerstack.method_7959("BlockEntityTag", blockcompound.method_10553());
                    newstack.method_7983("BlockEntityTag");
                    stacks.add(bannerstack);
                } catch (Exception ignored) {
                    return List.of();
                }
            }
        }
        class_2487 decorationdata = newstack.method_7941("ArmorDecoration");
        if (decorationdata != null) {
            class_2499 listtag = decorationdata.method_10554("Items", 10);
            // Entries are taken from the end, removed, and the shorter list written back on each
            // pass, so the loop ends once the list is empty.
            while (!listtag.isEmpty()) {
                class_2487 tag = listtag.method_10602(listtag.size() - 1);
                String name = tag.method_10558("name");
                int color = tag.method_10550("color");
                // The registry key is the stored name with _decoration appended; the (Object)
                // casts let the compiler accept casts between types it sees as unrelated.
                ArmorDecoration decoration = (ArmorDecoration) class_2378.field_11142.method_10223(new class_2960(name + "_decoration"));
                class_1799 decorationstack = new class_1799(decoration);
                if ((Object) decoration instanceof DyeableArmorDecorationItem dyeabedecoration) {
                    // Only dyeable decorations get the stored color; the others are added undyed.
                    dyeabedecoration.method_7799(decorationstack, color);
                }
                listtag.method_10536(listtag.size() - 1);
                decorationdata.method_10566("Items", listtag);
                newstack.method_7959("ArmorDecoration", decorationdata);
                stacks.add(decorationstack);
            }
        }
        newstack.method_7925();
        stacks.add(newstack);
        return stacks;
    }

}
