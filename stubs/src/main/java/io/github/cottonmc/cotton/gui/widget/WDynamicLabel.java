// Stand-in for LibGui's WDynamicLabel: a widget showing a text asked from its supplier each time.
package io.github.cottonmc.cotton.gui.widget;

import java.util.function.Supplier;

public class WDynamicLabel extends WWidget {
    protected Supplier<String> text;

    public WDynamicLabel(Supplier<String> text) {
        this.text = text;
    }

    public String getText() {
        return text.get();
    }
}
