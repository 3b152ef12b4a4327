// Stand-in for GOML's PagedGui: an sgui chest that shows getElement(page * PAGE_SIZE + i) in its first PAGE_SIZE slots,
// with previous/next page buttons in the row below.
package draylar.goml.ui;

import eu.pb4.sgui.api.elements.GuiElement;
import eu.pb4.sgui.api.elements.GuiElementBuilder;
import eu.pb4.sgui.api.elements.GuiElementInterface;
import eu.pb4.sgui.api.gui.SimpleGui;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

public abstract class PagedGui extends SimpleGui {
    public static final int PAGE_SIZE = 9 * 4;
    protected final Runnable closeCallback;
    protected int page = 0;

    public PagedGui(class_3222 player, Runnable closeCallback) {
        super(class_3917.field_17327, player, false);
        this.closeCallback = closeCallback;
    }

    public int getPage() {
        return page;
    }

    protected void nextPage() {
        page = Math.min(page + 1, getPageAmount() - 1);
        updateDisplay();
    }

    protected void previousPage() {
        page = Math.max(page - 1, 0);
        updateDisplay();
    }

    protected void updateDisplay() {
        int offset = page * PAGE_SIZE;
        for (int i = 0; i < PAGE_SIZE; i++) {
            DisplayElement element = getElement(offset + i);
            if (element == null || element.element() == null) clearSlot(i);
            else setSlot(i, element.element());
        }
        setSlot(PAGE_SIZE + 2, new GuiElement(class_1799.field_8037, (GuiElementInterface.ItemClickCallback) (index, type, action) -> previousPage()));
        setSlot(PAGE_SIZE + 6, new GuiElement(class_1799.field_8037, (GuiElementInterface.ItemClickCallback) (index, type, action) -> nextPage()));
    }

    protected abstract int getPageAmount();

    protected abstract DisplayElement getElement(int id);

    @Override
    public void onClose() {
        if (closeCallback != null) closeCallback.run();
    }

    public record DisplayElement(GuiElementInterface element) {
        private static final DisplayElement EMPTY = new DisplayElement(null);

        public static DisplayElement of(GuiElementInterface element) {
            return new DisplayElement(element);
        }

        public static DisplayElement of(GuiElementBuilder element) {
            return new DisplayElement(element.build());
        }

        public static DisplayElement empty() {
            return EMPTY;
        }
    }
}
