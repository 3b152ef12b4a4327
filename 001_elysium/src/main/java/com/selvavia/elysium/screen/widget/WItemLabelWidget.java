/*
 * Draws a text label with an item stack just after it, placing the item by the label's measured
 * width.
 */
package com.selvavia.elysium.screen.widget;

import io.github.cottonmc.cotton.gui.widget.WWidget;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_918;

import org.jetbrains.annotations.NotNull;

public class WItemLabelWidget extends WWidget {

	private final class_1799 stack;
	private final class_2561 label;

	public WItemLabelWidget(@NotNull class_2561 label, class_1799 stack) {
		this.label = label;
		this.stack = stack;
	}

	@Override
	public void paint(class_4587 matrices, int x, int y, int mouseX, int mouseY) {
		class_327 textRenderer = class_310.method_1551().field_1772;
		class_918 itemRenderer = class_310.method_1551().method_1480();
		// The measured width places the item: a 40-pixel label at x 10 puts the item at x 47,
		// overlapping the end of the text by 3 and sitting 3 above y.
		int size = textRenderer.method_27525( label );
		textRenderer.method_30883(matrices, label, x, y + 2, 4210752 );
		itemRenderer.method_4010( stack, x + size - 3, y - 3 );
	}
}
