/*
 * Draws apiary recipes in the REI recipe viewer. The shared APIARY identifier links this category
 * to each ApiaryDisplay, which returns the same identifier. The category supplies a title, an icon
 * stack, a fixed height and a widget layout. setupDisplay places two input slots, an arrow, two
 * result slots, a flower picture and two text lines, all offset from one origin taken from the
 * bounds centre. It reads input and output entries by index, so each display must carry at least
 * two of each.
 */
package com.selvavia.elysium.screen.apiary;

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

public class ApiaryCategory implements DisplayCategory<BasicDisplay> {
    /**
     * ApiaryDisplay.getCategoryIdentifier returns this same object, and the namespace and path
     * pair is the key that matches displays to this category.
     */
    public static final CategoryIdentifier<ApiaryDisplay> APIARY = CategoryIdentifier.of(
            "elysium",
            "apiary"
    );

    public CategoryIdentifier<? extends BasicDisplay> getCategoryIdentifier() {
        return APIARY;
    }

    public class_2561 getTitle() {
        return class_2561.method_43470("Apiary");
    }

    public int getDisplayHeight() {
        // The lower label ends 82 below the bounds centre (origin.y + 90 plus a 9-pixel line),
        // so the bounds need 2 * 82 plus a 5-pixel margin at top and bottom.
        return 174;
    }

    public Renderer getIcon() {
        // The icon starts as a stack of the item belonging to the registry entry for the custom
        // machine block id.
        class_1799 machine = class_2378.field_11146.method_10223(new class_2960("custommachinery:custom_machine_block")).method_8389().method_7854();
        // A tag with key machine set to elysium:apiary is attached, so the icon is that block's
        // item carrying this tag rather than a plain stack.
        class_2487 nbt = new class_2487();
        nbt.method_10582("machine", "elysium:apiary");

        // kjs$withNBT hands back a stack that is reassigned here, and it is that result that gets
        // wrapped for the icon.
        machine = machine.kjs$withNBT(nbt);
        return EntryStacks.of(machine);
    }

    public List<Widget> setupDisplay(BasicDisplay display, Rectangle bounds) {
        List<Widget> widgets = new ArrayList<>();
        // The origin sits 60 left of and 17 above the bounds centre, so origin.x + 60 in the
        // labels equals the centre x. For example, centre (200, 100) gives origin (140, 83) and
        // input slots at (148, 88) and (165, 88).
        final Point origin = new Point(bounds.getCenterX()-60, bounds.getCenterY()-17);

        // The recipe base is added first, so it sits beneath the slots added after it.
        widgets.add(Widgets.createRecipeBase(bounds));

        // Input entry 1 goes in the right slot and entry 0 in the left slot at x + 8, and both get
        // calls throw if the display has fewer than two input entries.
        widgets.add(Widgets.createSlot(new Point(origin.x + 25, origin.y + 5)).entries(display.getInputEntries().get(1)));
        widgets.add(Widgets.createSlot(new Point(origin.x + 8, origin.y + 5)).entries(display.getInputEntries().get(0)));

        // Each output gets a result background and then a slot at the same point with its own
        // background turned off, so only the result frame shows. Output entries 0 and 1 must both
        // exist.
        widgets.add(Widgets.createResultSlotBackground(new Point(origin.x + 71, origin.y + 5)));
        widgets.add(Widgets.createSlot(new Point(origin.x + 71, origin.y + 5)).markOutput().disableBackground().entries(display.getOutputEntries().get(0)));
        widgets.add(Widgets.createResultSlotBackground(new Point(origin.x + 105, origin.y + 5)));
        widgets.add(Widgets.createSlot(new Point(origin.x + 105, origin.y + 5)).markOutput().disableBackground().entries(display.getOutputEntries().get(1)));

        // At x + 42 the arrow lies between the right input at x + 25 and the first output at x +
        // 71.
        widgets.add(Widgets.createArrow(new Point(origin.x + 42, origin.y + 5)));

        // The picture is drawn 16 by 16 from a 16 by 16 texture at UV 0,0, so the whole image
        // shows once at its own size, 60 pixels below the slot row.
        widgets.add(Widgets.createTexturedWidget(
                new class_2960("textures/block/poppy.png"),
                origin.x + 50, origin.y + 65,
                0.f, 0.f,
                16, 16,
                16, 16
        ));
        // Both label points use origin.x + 60, the bounds centre x, and the two lines sit 10
        // pixels apart vertically.
        widgets.add(Widgets.createLabel(
                new Point(origin.x + 60, origin.y + 80),
                class_2561.method_30163("Apiary requires a flower")
        ));
        widgets.add(Widgets.createLabel(
                new Point(origin.x + 60, origin.y + 90),
                class_2561.method_30163("in front of the machine")
        ));

        return widgets;
    }
}
