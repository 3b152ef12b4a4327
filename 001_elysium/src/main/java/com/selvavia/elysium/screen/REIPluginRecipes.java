/*
 * Registers this mod's recipe viewer support with REI on the client. Each machine recipe type gets
 * a category, paired with the item stack shown as its workstation, and each recipe class gets a
 * filler that turns its recipes into displays. Most workstation stacks are the custommachinery
 * machine block item carrying a tag whose "machine" entry names one machine, so each category
 * shows its own machine variant. The altar, anvil and furnish categories use plain items instead.
 * When the information config is enabled, extra information pages are added for configured items
 * and blocks.
 */
package com.selvavia.elysium.screen;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.recipe.AltarRecipe;
import com.selvavia.elysium.recipe.AnvilRecipe;
import com.selvavia.elysium.recipe.ApiaryRecipe;
import com.selvavia.elysium.recipe.BarbequeRecipe;
import com.selvavia.elysium.recipe.CookingCauldronRecipe;
import com.selvavia.elysium.recipe.FifthCauldronRecipe;
import com.selvavia.elysium.recipe.FirstCauldronRecipe;
import com.selvavia.elysium.recipe.FourthCauldronRecipe;
import com.selvavia.elysium.recipe.FurnishRecipe;
import com.selvavia.elysium.recipe.OvenRecipe;
import com.selvavia.elysium.recipe.RefiningStationRecipe;
import com.selvavia.elysium.recipe.RepairRecipe;
import com.selvavia.elysium.recipe.SecondCauldronRecipe;
import com.selvavia.elysium.recipe.ThirdCauldronRecipe;
import com.selvavia.elysium.recipe.ZeroCauldronRecipe;
import com.selvavia.elysium.screen.anvil.AnvilCategory;
import com.selvavia.elysium.screen.anvil.AnvilDisplay;
import com.selvavia.elysium.screen.apiary.ApiaryCategory;
import com.selvavia.elysium.screen.apiary.ApiaryDisplay;
import com.selvavia.elysium.screen.barbeque.BarbequeCategory;
import com.selvavia.elysium.screen.barbeque.BarbequeDisplay;
import com.selvavia.elysium.screen.cooking_cauldron.CookingCauldronCategory;
import com.selvavia.elysium.screen.cooking_cauldron.CookingCauldronDisplay;
import com.selvavia.elysium.screen.fifth_cauldron.FifthCauldronCategory;
import com.selvavia.elysium.screen.fifth_cauldron.FifthCauldronDisplay;
import com.selvavia.elysium.screen.first_cauldron.FirstCauldronCategory;
import com.selvavia.elysium.screen.first_cauldron.FirstCauldronDisplay;
import com.selvavia.elysium.screen.fourth_cauldron.FourthCauldronCategory;
import com.selvavia.elysium.screen.fourth_cauldron.FourthCauldronDisplay;
import com.selvavia.elysium.screen.furnish.FurnishCategory;
import com.selvavia.elysium.screen.furnish.FurnishDisplay;
import com.selvavia.elysium.screen.oven.OvenCategory;
import com.selvavia.elysium.screen.oven.OvenDisplay;
import com.selvavia.elysium.screen.refining.RefiningCauldronCategory;
import com.selvavia.elysium.screen.refining.RefiningCauldronDisplay;
import com.selvavia.elysium.screen.repair.RepairCategory;
import com.selvavia.elysium.screen.repair.RepairDisplay;
import com.selvavia.elysium.screen.rune_altar.AltarCategory;
import com.selvavia.elysium.screen.rune_altar.AltarDisplay;
import com.selvavia.elysium.screen.second_cauldron.SecondCauldronCategory;
import com.selvavia.elysium.screen.second_cauldron.SecondCauldronDisplay;
import com.selvavia.elysium.screen.third_cauldron.ThirdCauldronCategory;
import com.selvavia.elysium.screen.third_cauldron.ThirdCauldronDisplay;
import com.selvavia.elysium.screen.zero_cauldron.ZeroCauldronCategory;
import com.selvavia.elysium.screen.zero_cauldron.ZeroCauldronDisplay;

import java.util.function.BiConsumer;

import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.entry.EntryStack;
import me.shedaniel.rei.api.common.util.EntryStacks;
import me.shedaniel.rei.plugin.common.displays.DefaultInformationDisplay;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * Holds no fields; both hooks work only from their registry argument, the game registries and
 * Config.
 */
public class REIPluginRecipes implements REIClientPlugin {

    /**
     * Adds every category and, right after each one, its workstation stack, so each category and
     * its workstation sit side by side.
     */
    @Override
    public void registerCategories(CategoryRegistry registry) {
        // CAULDRONS
        registry.add(new ZeroCauldronCategory());
        // Builds the base machine stack once: looks up custommachinery:custom_machine_block in
        // class_2378.field_11146 and takes its item's default stack. The cauldron, cooking,
        // barbeque, oven, refining and repair workstations below are all derived from it.
        class_1799 stack = class_2378.field_11146.method_10223(new class_2960("custommachinery:custom_machine_block")).method_8389().method_7854();
        // For the zero cauldron the tag holds machine set to elysium:0_cauldron. kjs$withNBT
        // returns the stack carrying that tag, which is what separates these otherwise identical
        // block items in REI.
        class_2487 stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:0_cauldron");
        stack = stack.kjs$withNBT(stateTag);
        // Registers the tagged stack as the workstation of ZeroCauldronCategory.CAULDRON, the
        // category added just above.
        registry.addWorkstations(ZeroCauldronCategory.CAULDRON, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new FirstCauldronCategory());
        // Each following block reassigns stack from the previous tagged stack rather than
        // re-fetching the base block. The new tag holds only its own machine id, for example
        // elysium:1_cauldron here.
        stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:1_cauldron");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(FirstCauldronCategory.CAULDRON, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new SecondCauldronCategory());
        stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:2_cauldron");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(SecondCauldronCategory.CAULDRON, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new ThirdCauldronCategory());
        stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:3_cauldron");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(ThirdCauldronCategory.CAULDRON, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new FourthCauldronCategory());
        stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:4_cauldron");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(FourthCauldronCategory.CAULDRON, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new FifthCauldronCategory());
        stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:5_cauldron");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(FifthCauldronCategory.CAULDRON, new EntryStack[]{EntryStacks.of(stack)});

        // The cooking, barbeque, oven, refining and repair blocks continue the same chain. Each
        // passes the constant of the category it just added (CAULDRON, BARBEQUE, OVEN, REFINING,
        // REPAIR).
        registry.add(new CookingCauldronCategory());
        stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:cooking_cauldron");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(CookingCauldronCategory.CAULDRON, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new BarbequeCategory());
        stateTag = new class_2487();
        // The barbeque machine id carries a 0_ prefix, like the zero cauldron, unlike the oven and
        // cooking ids.
        stateTag.method_10582("machine", "elysium:0_barbeque");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(BarbequeCategory.BARBEQUE, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new OvenCategory());
        stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:oven");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(OvenCategory.OVEN, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new RefiningCauldronCategory());
        stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:refining_station");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(RefiningCauldronCategory.REFINING, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new RepairCategory());
        stateTag = new class_2487();
        // Repair recipes are shown on the machine whose id is elysium:grindstone.
        stateTag.method_10582("machine", "elysium:grindstone");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(RepairCategory.REPAIR, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new ApiaryCategory());
        // The apiary starts from a freshly fetched base stack instead of the chain above, then
        // tags it with elysium:apiary.
        stack = class_2378.field_11146.method_10223(new class_2960("custommachinery:custom_machine_block")).method_8389().method_7854();
        stateTag = new class_2487();
        stateTag.method_10582("machine", "elysium:apiary");
        stack = stack.kjs$withNBT(stateTag);
        registry.addWorkstations(ApiaryCategory.APIARY, new EntryStack[]{EntryStacks.of(stack)});

        registry.add(new AltarCategory());
        // The altar, anvil and furnish workstations are untagged default stacks. Each is looked up
        // inline by its id in another namespace (runes, minecraft, furnish) and converted to its
        // item.
        registry.addWorkstations(AltarCategory.ALTAR, new EntryStack[]{EntryStacks.of(class_2378.field_11146.method_10223(new class_2960("runes:crafting_altar")).method_8389().method_7854())});
        registry.add(new AnvilCategory());
        registry.addWorkstations(AnvilCategory.ANVIL, new EntryStack[]{EntryStacks.of(class_2378.field_11146.method_10223(new class_2960("minecraft:anvil")).method_8389().method_7854())});

        registry.add(new FurnishCategory());
        registry.addWorkstations(FurnishCategory.FURNISH_CATEGORY, new EntryStack[]{EntryStacks.of(class_2378.field_11146.method_10223(new class_2960("furnish:furniture_workbench")).method_8389().method_7854())});
    }

    /**
     * Links each recipe class and its Type.INSTANCE singleton to a display constructor. REI builds
     * a display for every loaded recipe matching both, so a recipe class left out here gets no
     * displays even though its category exists. The fifteen fillers match the fifteen categories
     * above.
     */
    @Override
    public void registerDisplays(DisplayRegistry registry) {
        // CAULDRONS
        registry.registerRecipeFiller(ZeroCauldronRecipe.class, ZeroCauldronRecipe.Type.INSTANCE, ZeroCauldronDisplay::new);
        registry.registerRecipeFiller(FirstCauldronRecipe.class, FirstCauldronRecipe.Type.INSTANCE, FirstCauldronDisplay::new);
        registry.registerRecipeFiller(SecondCauldronRecipe.class, SecondCauldronRecipe.Type.INSTANCE, SecondCauldronDisplay::new);
        registry.registerRecipeFiller(ThirdCauldronRecipe.class, ThirdCauldronRecipe.Type.INSTANCE, ThirdCauldronDisplay::new);
        registry.registerRecipeFiller(FourthCauldronRecipe.class, FourthCauldronRecipe.Type.INSTANCE, FourthCauldronDisplay::new);
        registry.registerRecipeFiller(FifthCauldronRecipe.class, FifthCauldronRecipe.Type.INSTANCE, FifthCauldronDisplay::new);
        registry.registerRecipeFiller(CookingCauldronRecipe.class, CookingCauldronRecipe.Type.INSTANCE, CookingCauldronDisplay::new);
        registry.registerRecipeFiller(BarbequeRecipe.class, BarbequeRecipe.Type.INSTANCE, BarbequeDisplay::new);
        registry.registerRecipeFiller(OvenRecipe.class, OvenRecipe.Type.INSTANCE, OvenDisplay::new);
        registry.registerRecipeFiller(AltarRecipe.class, AltarRecipe.Type.INSTANCE, AltarDisplay::new);
        registry.registerRecipeFiller(AnvilRecipe.class, AnvilRecipe.Type.INSTANCE, AnvilDisplay::new);
        // The refining recipe class is paired with RefiningCauldronDisplay, from the same refining
        // package as RefiningCauldronCategory.
        registry.registerRecipeFiller(RefiningStationRecipe.class, RefiningStationRecipe.Type.INSTANCE, RefiningCauldronDisplay::new);
        registry.registerRecipeFiller(FurnishRecipe.class, FurnishRecipe.Type.INSTANCE, FurnishDisplay::new);
        registry.registerRecipeFiller(RepairRecipe.class, RepairRecipe.Type.INSTANCE, RepairDisplay::new);
        registry.registerRecipeFiller(ApiaryRecipe.class, ApiaryRecipe.Type.INSTANCE, ApiaryDisplay::new);

        // Information pages are optional: with the enable flag false, neither the items nor the
        // blocks entries are read. Config.getInformation() is called again for each read rather
        // than held in a local.
        if (Config.getInformation().enable) {
            // Each key/value pair is an id string and the text to show for it. Pages are added in
            // the order forEach visits them.
            Config.getInformation().items.forEach(new BiConsumer<String, String>() {
                @Override
                public void accept(String s, String s2) {
                    // The key is parsed as an identifier and looked up in class_2378.field_11142
                    // and held as class_1792. The block loop below uses field_11146 instead.
                    class_1792 item = class_2378.field_11142.method_10223(new class_2960(s));
                    // The page is titled with the item's own name from method_7848. For example, a
                    // key elysium:example with value "Found in caves" gives one page for that item
                    // holding the single line "Found in caves".
                    DefaultInformationDisplay info = DefaultInformationDisplay.createFromEntry(EntryStacks.of(item), item.method_7848());
                    info.line(class_2561.method_30163(s2));
                    // Added inside the loop, so every configured pair yields its own page.
                    registry.add(info);
                }
            });

            Config.getInformation().blocks.forEach(new BiConsumer<String, String>() {
                @Override
                public void accept(String s, String s2) {
                    // Block entries mirror the item ones, but look the id up in field_11146. The
                    // page is built from the block itself and titled with its name from
                    // method_9518.
                    class_2248 b = class_2378.field_11146.method_10223(new class_2960(s));
                    DefaultInformationDisplay info = DefaultInformationDisplay.createFromEntry(EntryStacks.of(b), b.method_9518());
                    info.line(class_2561.method_30163(s2));
                    // As with items, each block pair adds one page carrying exactly one configured
                    // line.
                    registry.add(info);
                }
            });
        }
    }
}
