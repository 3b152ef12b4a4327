// Stand-in for REI's RoughlyEnoughItemsCore: REI's client runtime, which runs the `rei_client` plugins at client start and again when recipes arrive.
package me.shedaniel.rei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.Display;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.entry.EntryStack;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1860;
import net.minecraft.class_3956;

public final class RoughlyEnoughItemsCore {
    private static final Categories CATEGORIES = new Categories();
    private static final Displays DISPLAYS = new Displays();

    public static CategoryRegistry categories() {
        return CATEGORIES;
    }

    public static DisplayRegistry displays() {
        return DISPLAYS;
    }

    /** REI's start once the client has started: the plugins register their categories and displays; no recipes are known yet. */
    public static void startClient() {
        reloadPlugins(List.of());
    }

    /** Stand-in only: REI's reload when the client receives the server's recipes; the plugins run again and each recipe a filler takes becomes a display. */
    public static synchronized void reloadPlugins(Collection<? extends class_1860<?>> recipes) {
        CATEGORIES.configurations.clear();
        DISPLAYS.displays.clear();
        DISPLAYS.fillers.clear();
        // Plugins run in entrypoint order here, whereas REI first sorts them by their priority.
        List<REIClientPlugin> plugins = FabricLoader.getInstance().getEntrypoints("rei_client", REIClientPlugin.class);
        // Only the category and display stages run in this stub; REI's reload also calls the
        // plugins' other hooks, such as registering entries, screens and transfer handlers.
        for (REIClientPlugin plugin : plugins) plugin.registerCategories(CATEGORIES);
        for (REIClientPlugin plugin : plugins) plugin.registerDisplays(DISPLAYS);
        for (class_1860<?> recipe : recipes) DISPLAYS.fill(recipe);
    }

    private record Configuration<T extends Display>(DisplayCategory<T> getCategory, List<EntryIngredient> getWorkstations) implements CategoryRegistry.CategoryConfiguration<T> {
        @Override
        public CategoryIdentifier<?> getCategoryIdentifier() {
            return getCategory.getCategoryIdentifier();
        }
    }

    private static final class Categories implements CategoryRegistry {
        private final Map<CategoryIdentifier<?>, Configuration<?>> configurations = new LinkedHashMap<>();

        @Override
        public <T extends Display> void add(DisplayCategory<T> category) {
            configurations.put(category.getCategoryIdentifier(), new Configuration<>(category, new ArrayList<>()));
        }

        @Override
        public void addWorkstations(CategoryIdentifier<?> category, EntryStack<?>... stations) {
            Configuration<?> configuration = configurations.get(category);
            if (configuration == null) throw new IllegalArgumentException("No category " + category + " to add workstations to");
            for (EntryStack<?> station : stations) configuration.getWorkstations().add(EntryIngredient.of(station));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Display> CategoryConfiguration<T> get(CategoryIdentifier<T> category) {
            CategoryConfiguration<T> configuration = (CategoryConfiguration<T>) configurations.get(category);
            if (configuration == null) throw new NullPointerException("No category " + category);
            return configuration;
        }

        @Override
        public int size() {
            return configurations.size();
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Iterator<CategoryConfiguration<?>> iterator() {
            return (Iterator) List.copyOf(configurations.values()).iterator();
        }
    }

    private record Filler(Class<?> typeClass, class_3956<?> recipeType, Function<Object, Display> filler) {
    }

    private static final class Displays implements DisplayRegistry {
        private final Map<CategoryIdentifier<?>, List<Display>> displays = new LinkedHashMap<>();
        private final List<Filler> fillers = new ArrayList<>();

        @Override
        public void add(Display display) {
            displays.computeIfAbsent(display.getCategoryIdentifier(), k -> new ArrayList<>()).add(display);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends class_1860<?>, D extends Display> void registerRecipeFiller(Class<T> typeClass, class_3956<? super T> recipeType, Function<? extends T, D> filler) {
            fillers.add(new Filler(typeClass, recipeType, (Function<Object, Display>) (Function<?, ?>) filler));
        }

        void fill(class_1860<?> recipe) {
            for (Filler filler : fillers)
                if (filler.typeClass().isInstance(recipe) && recipe.method_17716() == filler.recipeType()) add(filler.filler().apply(recipe));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <D extends Display> List<D> get(CategoryIdentifier<D> categoryId) {
            return (List<D>) displays.getOrDefault(categoryId, List.of());
        }

        @Override
        public Map<CategoryIdentifier<?>, List<Display>> getAll() {
            return displays;
        }
    }
}
