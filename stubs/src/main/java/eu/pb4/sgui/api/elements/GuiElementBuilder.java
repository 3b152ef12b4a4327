// Stand-in for sgui's GuiElementBuilder: builds a slot element from a stack, a name, lore lines and a callback.
package eu.pb4.sgui.api.elements;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;

public class GuiElementBuilder {
    private final class_1799 stack;
    private class_2561 name;
    private final List<class_2561> lore = new ArrayList<>();
    private GuiElementInterface.ClickCallback callback = GuiElementInterface.EMPTY_CALLBACK;

    private GuiElementBuilder(class_1799 stack) {
        this.stack = stack;
    }

    public static GuiElementBuilder from(class_1799 stack) {
        return new GuiElementBuilder(stack.method_7972());
    }

    public GuiElementBuilder setName(class_2561 name) {
        this.name = name;
        return this;
    }

    public GuiElementBuilder setLore(List<class_2561> lore) {
        this.lore.clear();
        this.lore.addAll(lore);
        return this;
    }

    public GuiElementBuilder setCallback(GuiElementInterface.ClickCallback callback) {
        this.callback = callback;
        return this;
    }

    public GuiElementBuilder setCallback(GuiElementInterface.ItemClickCallback callback) {
        this.callback = callback;
        return this;
    }

    /** The name becomes the stack's custom name; lore lines go to display.Lore as plain-text JSON (formatting is dropped). */
    public GuiElement build() {
        class_1799 out = stack.method_7972();
        if (name != null) out.method_7977(name);
        if (!lore.isEmpty()) {
            class_2499 lines = new class_2499();
            for (class_2561 line : lore) {
                JsonObject json = new JsonObject();
                json.addProperty("text", line.getString());
                lines.add(class_2519.method_23256(json.toString()));
            }
            class_2487 nbt = out.method_7948();
            class_2487 display = nbt.method_10562("display");
            display.method_10566("Lore", lines);
            nbt.method_10566("display", display);
        }
        return new GuiElement(out, callback);
    }
}
