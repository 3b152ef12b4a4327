// Stand-in for Furnish's C2S_UpdateItemStack: a client's edit of a held item (a letter), applied to its slot.
package io.github.wouink.furnish.network;

import dev.architectury.networking.NetworkManager;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class C2S_UpdateItemStack {
    private final int slot;
    private class_1799 newStack;

    public C2S_UpdateItemStack(int slot, class_1799 newStack) {
        this.slot = slot;
        this.newStack = newStack;
    }

    public void handle(NetworkManager.PacketContext context) {
        class_1657 player = context.getPlayer();
        if (player != null) player.method_31548().method_5447(slot, newStack);
    }
}
