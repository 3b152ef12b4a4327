package com.selvavia.elysium.registry.items;

import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.util.Const;

import java.util.LinkedHashMap;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.spell_engine.api.item.trinket.SpellBookItem;

/**
 * Spell books for the "books" group: "<school>_<rank>" for the four schools and ranks 1 to 5, and
 * "m0" for rank-0 mages. The trinket predicate in SpellEngineFabricModMixin reads school and rank
 * back from these ids ("item.elysium.fire_3"). Each book's spell pool has the book's own id.
 */
public class MageBooksRegistry {
    public static void register() {
        LinkedHashMap<String, SpellBookItem> books = new LinkedHashMap<>();
        for (String school : new String[]{"fire", "frost", "arcane", "holy"})
            for (int rank = 1; rank < 6; rank++)
                books.put(school + "_" + rank, newBook(school + "_" + rank));
        books.put("m0", newBook("m0"));

        for (var book : books.entrySet())
            class_2378.method_10230(class_2378.field_11142, Const.getId(book.getKey()), book.getValue());
    }

    private static SpellBookItem newBook(String id) {
        return new SpellBookItem(Const.getId(id), new class_1792.class_1793().method_7889(1).method_7892(ItemRegistry.MAGIC_BOOKS));
    }
}
