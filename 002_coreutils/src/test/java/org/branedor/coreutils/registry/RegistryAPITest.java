/*
 * Tests RegistryAPI's id and lookup helpers against live game registries. bootstrap runs once
 * before all tests: it calls class_2966.method_12851 and then registers the shared item gem as
 * coreutils_test:gem, the id every item check below relies on.
 */
package org.branedor.coreutils.registry;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegistryAPITest {
    static class_1792 gem;

    @BeforeAll
    static void bootstrap() {
        class_2966.method_12851();
        gem = class_2378.method_10226(class_2378.field_11142, "coreutils_test:gem", new class_1792(new class_1792.class_1793()));
    }

    @Test
    void idsOfItemsStacksAndEntities() {
        class_1642 zombie = new class_1642(new class_3176().method_30002());
        assertAll(
                () -> assertEquals(new class_2960("coreutils_test", "gem"), RegistryAPI.getID(gem)),
                () -> assertEquals(new class_2960("coreutils_test", "gem"), RegistryAPI.getID(new class_1799(gem, 3))),
                () -> assertEquals("coreutils_test:gem", RegistryAPI.getStringID(gem)),
                () -> assertEquals("coreutils_test:gem", RegistryAPI.getStringID(new class_1799(gem, 3))),
                () -> assertEquals("minecraft:air", RegistryAPI.getStringID(class_1799.field_8037)),
                () -> assertEquals(new class_2960("zombie"), RegistryAPI.getID(zombie)));
    }

    @Test
    void stripModIDCutsUpToTheFirstColon() {
        assertAll(
                () -> assertEquals("item.name", RegistryAPI.stripModID("minecraft:item.name")),
                () -> assertEquals("b:c", RegistryAPI.stripModID("a:b:c")),
                () -> assertEquals("abc", RegistryAPI.stripModID("abc")));
    }

    @Test
    void itemsByKnownAndUnknownId() {
        assertAll(
                () -> assertSame(gem, RegistryAPI.getItemOrNull("coreutils_test:gem")),
                () -> assertNull(RegistryAPI.getItemOrNull("coreutils_test:none")),
                () -> assertNull(RegistryAPI.getItemOrNull("Not An Id")),
                () -> assertSame(gem, RegistryAPI.getItemOrNull(new class_2960("coreutils_test", "gem"))),
                () -> assertNull(RegistryAPI.getItemOrNull(new class_2960("coreutils_test", "none"))));
    }

    @Test
    void dimensionsById() {
        class_3176 server = new class_3176();
        // The test creates a new server. getDim must return the same world instance that its key
        // gives, and a mob made in that world reports the world's id.
        class_3218 nether = server.method_3847(class_1937.field_25180);
        class_1642 zombie = new class_1642(nether);
        assertAll(
                () -> assertSame(nether, RegistryAPI.getDim(server, new class_2960("the_nether"))),
                () -> assertNull(RegistryAPI.getDim(server, new class_2960("coreutils_test", "void"))),
                () -> assertEquals(new class_2960("the_nether"), RegistryAPI.getEntityDim(zombie)));
    }
}
