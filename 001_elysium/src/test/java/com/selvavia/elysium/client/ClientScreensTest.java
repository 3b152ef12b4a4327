/*
 * Drives the welcome and nickname screens and the image key by pressing widgets and firing client
 * ticks directly, with one client shared by all tests. The welcome book runs three pages, each
 * opening a link and needing a two-step confirm, then hands over to NicknameScreen. The nickname
 * checks decide what output shows and whether a "choose" query is sent. Both helpers search the
 * current screen, so they must be called while the expected screen is open.
 */
package com.selvavia.elysium.client;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.screen.FirstLoginScreen;
import com.selvavia.elysium.screen.ImageScreen;
import com.selvavia.elysium.screen.NicknameScreen;
import com.selvavia.elysium.util.Const;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientScreensTest {
    private static class_310 client;

    @BeforeAll
    static void start() {
        client = Main.start();
    }

    private static class_4185 button(String label) {
        // Finds a button on the current screen by its label, failing the test with that label when
        // none matches.
        return client.field_1755.method_25396().stream().filter(e -> e instanceof class_4185 b && b.method_25369().getString().equals(label))
                .map(e -> (class_4185) e).findFirst().orElseThrow(() -> new AssertionError("no button " + label));
    }

    private static String press(String name) {
        // Types the name into the first text field, presses the static confirm button and returns
        // the message the screen left in output.
        client.field_1755.method_25396().stream().filter(e -> e instanceof class_342).map(e -> (class_342) e).findFirst().orElseThrow().method_1852(name);
        NicknameScreen.confirm.method_25306();
        return NicknameScreen.output;
    }

    @Test
    void welcomeBookLeadsToTheNicknameScreenWhoseChecksGuardTheChoice() {
        client.method_1507(new FirstLoginScreen());
        // The screen does not handle this key press and returns false, so the welcome book stays
        // open.
        assertFalse(client.field_1755.method_25404(256, 0, 0));
        for (int page = 0; page < 3; page++) {
            assertInstanceOf(FirstLoginScreen.class, client.field_1755);
            // Each page's image button opens a link: the first two pages a discord page, the third
            // one about names.
            client.field_1755.method_25396().stream().filter(e -> e instanceof class_344).map(e -> (class_344) e).findFirst().orElseThrow().method_25306();
            assertTrue(class_156.class_158.OPENED.get(class_156.class_158.OPENED.size() - 1).contains(page < 2 ? "discord" : "names"));
            button("Prosegui").method_25306();
            // Advancing takes the Prosegui button and then the Sei sicuro? confirmation; three
            // rounds finish the book.
            button("Sei sicuro?").method_25306();
        }
        assertInstanceOf(NicknameScreen.class, client.field_1755);
        // The stage counter is back at 0 once the last page is passed.
        assertEquals(0, FirstLoginScreen.stage);

        assertEquals("Error, your name is too short", press(""));
        assertEquals("No special characters or numbers allowed", press("Alice1"));
        // The first press of an over-long name clears output and turns the button into a
        // second-press prompt; the second press reports the length error and restores the Confirm
        // label.
        assertEquals("", press("Averyveryverylongname"));
        assertEquals("Press again to confirm", NicknameScreen.confirm.method_25369().getString());
        assertEquals("Name too long", press("Averyveryverylongname"));
        assertEquals("Confirm", NicknameScreen.confirm.method_25369().getString());

        int sent = ClientPlayNetworking.SENT.size();
        // An accepted name is only sent on the second press, and the packet carries "choose"
        // followed by the name.
        press("Alice Rose");
        press("Alice Rose");
        class_2817 choose = (class_2817) ClientPlayNetworking.SENT.get(sent);
        assertEquals(Const.QUERY_ID, choose.method_36169());
        assertEquals("choose", choose.method_36170().method_19772());
        assertEquals("Alice Rose", choose.method_36170().method_19772());
    }

    @Test
    void blankNicknameIsNeverSent() {
        client.method_1507(new NicknameScreen());
        int sent = ClientPlayNetworking.SENT.size();
        // A name of spaces alone is too short on both presses, and SENT does not grow.
        assertEquals("Error, your name is too short", press("   "));
        assertEquals("Error, your name is too short", press("   "));
        assertEquals(sent, ClientPlayNetworking.SENT.size());
    }

    @Test
    void imageKeyOpensTheImageScreen() {
        // With no screen open a plain tick opens nothing; once the key on Y has been pressed, the
        // next tick opens ImageScreen.
        client.method_1507(null);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        assertNull(client.field_1755);
        class_304.method_1420(class_3675.method_15985(GLFW.GLFW_KEY_Y, 0));
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        assertInstanceOf(ImageScreen.class, client.field_1755);
    }
}
