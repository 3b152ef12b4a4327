/*
 * Checks that a resource reload that fails leaves everything as it was, and that one that succeeds
 * rereads recipe lists, config, gem values and origins. The test writes recipe files under the
 * kubejs folder and edits config.json5 and gems.json5 on disk. It then calls
 * reloadResources(false) and checks that nothing changed, then calls reloadResources(true) and
 * checks each edit. Both config files are restored afterwards.
 */
package com.selvavia.elysium.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.Const;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.origin.OriginRegistry;
import io.github.apace100.origins.registry.ModComponents;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ReloadTest {
    @Test
    void successfulReloadReadsRecipesConfigGemsAndOriginsAnnouncesItAndAFailedOneDoesNothing() throws Exception {
        Path recipes = Path.of("kubejs/data/elysium/powers/recipes");
        Files.createDirectories(recipes.resolve("cook"));
        // Each path becomes one recipe id, with '/' turned into '_'. For example "carpenter/easy"
        // gives "elysium:carpenter_easy". The asserts below show that only carpenter_easy ends up
        // in easyRecipes, and that cook_0 to cook_5 end up in cookRecipes in file order.
        for (String file : List.of("carpenter/easy", "carpenter/hard", "carpenter/0", "cook/0", "cook/1", "cook/2", "cook/3", "cook/4", "cook/5")) {
            Files.createDirectories(recipes.resolve(file).getParent());
            Files.writeString(recipes.resolve(file + ".json"), "{\"recipes\": [\"elysium:" + file.replace('/', '_') + "\"]}");
        }
        OriginLayer layer = new OriginLayer(new class_2960("elysium:class"));
        OriginLayers.add(layer);
        Origin loaded = OriginRegistry.register(new Origin(new class_2960("elysium:class/miner1")));
        MinecraftServer server = Main.start("Alice");
        class_3222 alice = server.method_3760().method_14566("Alice");
        // This gives Alice a new Origin object that only shares the registered one's identifier.
        // The later assertSame can pass only if the reload puts the registry's own instance back
        // in its place.
        ModComponents.ORIGIN.get(alice).setOrigin(layer, new Origin(loaded.getIdentifier()));
        Path config = Config.ELYSIUM_DIR.resolve("config.json5"), gems = Config.ELYSIUM_DIR.resolve("gems.json5");
        String configBefore = Files.readString(config), gemsBefore = Files.readString(gems);
        // The finally block puts back the original config text even when an assert fails, so later
        // runs start from unchanged files.
        try {
            Files.writeString(config, configBefore.replace("reloadOrigins: false", "reloadOrigins: true"));
            // replaceFirst changes only the first melee_damage list whose first value is 0.5, with
            // any whitespace after the bracket. That value becomes 9.5.
            Files.writeString(gems, gemsBefore.replaceFirst("\"melee_damage\": \\[\\s*0.5", "\"melee_damage\": [ 9.5"));
            // After this call none of the edits may show. The flag is clear, reloadOrigins is
            // still false, the gem is still 0.5 and Alice has received no message.
            server.reloadResources(false);
            assertFalse(Elysium.reloading);
            assertFalse(Config.getData().features.reloadOrigins);
            assertEquals(0.5, Const.ATTRIBUTES_GEMS.get("melee_damage").values.get(0));
            assertTrue(alice.received.isEmpty());

            // This call must apply everything and send Alice exactly one message.
            server.reloadResources(true);
            assertFalse(Elysium.reloading);
            assertEquals(List.of("elysium:carpenter_easy"), Const.easyRecipes);
            assertEquals(List.of("elysium:cook_0", "elysium:cook_1", "elysium:cook_2", "elysium:cook_3", "elysium:cook_4", "elysium:cook_5"), Const.cookRecipes);
            assertTrue(Config.getData().features.reloadOrigins);
            assertEquals(9.5, Const.ATTRIBUTES_GEMS.get("melee_damage").values.get(0));
            assertSame(loaded, ModComponents.ORIGIN.get(alice).getOrigin(layer));
            assertEquals(List.of("Reloaded origins from disk"), alice.received);
        } finally {
            Files.writeString(config, configBefore);
            Files.writeString(gems, gemsBefore);
        }
    }
}
