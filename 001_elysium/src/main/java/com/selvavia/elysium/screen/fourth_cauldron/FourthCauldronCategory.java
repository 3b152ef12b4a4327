package com.selvavia.elysium.screen.fourth_cauldron;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.math.Point;
import me.shedaniel.math.Rectangle;
import me.shedaniel.rei.api.client.gui.Renderer;
import me.shedaniel.rei.api.client.gui.widgets.Widget;
import me.shedaniel.rei.api.client.gui.widgets.Widgets;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.basic.BasicDisplay;
import me.shedaniel.rei.api.common.util.EntryStacks;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * REI category for cauldron 4 recipes. Its identifier is the one FourthCauldronDisplay returns, and that
 * shared identifier routes those displays here.
 */
public class FourthCauldronCategory implements DisplayCategory<BasicDisplay> {
    public static final CategoryIdentifier<FourthCauldronDisplay> CAULDRON = CategoryIdentifier.of(
            "elysium",
            "4_cauldron"
    );

    public CategoryIdentifier<? extends BasicDisplay> getCategoryIdentifier() {
        return CAULDRON;
    }

    public class_2561 getTitle() {
        return class_2561.method_43470("Cauldron 4");
    }

    public Renderer getIcon() {
        // The icon is the generic custom machine block's item, picked out as this machine by a
        // "machine" tag holding "elysium:4_cauldron".
        class_1799 machine = class_2378.field_11146.method_10223(new class_2960("custommachinery:custom_machine_block")).method_8389().method_7854();
        class_2487 nbt = new class_2487();
        nbt.method_10582("machine", "elysium:4_cauldron");
        machine = machine.kjs$withNBT(nbt);
        return EntryStacks.of(machine);
    }

    /**
     * Each input gets a slot in recipe order, four to a row, in as many rows as there are
     * inputs; the single output sits right of the arrow.
     */
    public List<Widget> setupDisplay(BasicDisplay display, Rectangle bounds) {
        List<Widget> widgets = new ArrayList<>();
        final Point origin = new Point(bounds.getCenterX()-64, bounds.getCenterY()-18);

        widgets.add(Widgets.createRecipeBase(bounds));

        for (int i = 0; i < display.getInputEntries().size(); i++) {
            widgets.add(Widgets.createSlot(new Point(origin.x + 1 + (i % 4) * 18, origin.y + 1 + (i / 4) * 18)).markInput().entries(display.getInputEntries().get(i)));
        }

        widgets.add(Widgets.createArrow(new Point(origin.x + 78, origin.y + 10)));
        widgets.add(Widgets.createResultSlotBackground(new Point(origin.x + 110, origin.y + 10)));
        widgets.add(Widgets.createSlot(new Point(origin.x + 110, origin.y + 10)).markOutput().disableBackground().entries(display.getOutputEntries().get(0)));

        return widgets;
    }
}
