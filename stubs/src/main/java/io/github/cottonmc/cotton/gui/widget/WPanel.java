// Stand-in for LibGui's WPanel: a widget holding child widgets.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.GuiDescription;
import java.util.ArrayList;
import java.util.List;

public abstract class WPanel extends WWidget {
    protected final List<WWidget> children = new ArrayList<>();

    public List<WWidget> getChildren() {
        return children;
    }

    /** Validates this panel and then every child. */
    @Override
    public void validate(GuiDescription c) {
        super.validate(c);
        for (WWidget child : children) child.validate(c);
    }
}
