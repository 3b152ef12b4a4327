// Stand-in for REI's DefaultInformationDisplay: an information page about some entries, a title and lines of text.
package me.shedaniel.rei.plugin.common.displays;

import java.util.ArrayList;
import java.util.List;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.Display;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.entry.EntryStack;
import net.minecraft.class_2561;

public class DefaultInformationDisplay implements Display {
    public static final CategoryIdentifier<DefaultInformationDisplay> INFO = CategoryIdentifier.of("roughlyenoughitems", "plugins/information");
    private final EntryIngredient entryStacks;
    private final List<class_2561> texts = new ArrayList<>();
    private final class_2561 name;

    protected DefaultInformationDisplay(EntryIngredient entryStacks, class_2561 name) {
        this.entryStacks = entryStacks;
        this.name = name;
    }

    public static DefaultInformationDisplay createFromEntries(EntryIngredient entryStacks, class_2561 name) {
        return new DefaultInformationDisplay(entryStacks, name);
    }

    public static DefaultInformationDisplay createFromEntry(EntryStack<?> entryStack, class_2561 name) {
        return createFromEntries(EntryIngredient.of(entryStack), name);
    }

    public DefaultInformationDisplay line(class_2561 line) {
        texts.add(line);
        return this;
    }

    public List<class_2561> getTexts() {
        return texts;
    }

    public class_2561 getName() {
        return name;
    }

    public EntryIngredient getEntryStacks() {
        return entryStacks;
    }

    @Override
    public List<EntryIngredient> getInputEntries() {
        return List.of(entryStacks);
    }

    @Override
    public List<EntryIngredient> getOutputEntries() {
        return List.of(entryStacks);
    }

    @Override
    public CategoryIdentifier<?> getCategoryIdentifier() {
        return INFO;
    }
}
