/*
 * Replaces the call that closes the terrain loading screen on the client. The screen still closes.
 * When ElysiumClient.FIRST_LOGIN is set, a video screen opens if video/elysium.mp4 exists in the
 * game directory; otherwise a packet carrying true is sent on Const.VIDEO_ID. The flag is then
 * cleared so later closes skip this step.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.util.Const;
import com.github.NGoedix.videoplayer.client.gui.VideoScreen;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_434;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_434.class)
public abstract class DownloadingTerrainScreenMixin extends class_437 {

    protected DownloadingTerrainScreenMixin(class_2561 title) {
        super(title);
    }

    @Redirect(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screen/DownloadingTerrainScreen;close()V"))
    public void startVideo(class_434 instance) {
        // Keeps the original close, so the loading screen goes away before any other screen is
        // set.
        method_25419();
        if (ElysiumClient.FIRST_LOGIN) {
            assert field_22787 != null;
            field_22787.execute(() -> {
                Path video = FabricLoader.getInstance().getGameDir().resolve("video").resolve("elysium.mp4");
                // The path is built again for the VideoScreen argument, so both expressions must
                // name the same file; 101 and true are passed to the video screen unchanged.
                if (Files.exists(video) && Files.isRegularFile(video))
                    field_22787.method_1507(new VideoScreen(
                            FabricLoader.getInstance().getGameDir().resolve("video").resolve("elysium.mp4").toUri().toString(),
                            101,
                            true
                        )
                    );
                else {
                    // When no regular file is found, nothing is played and the server receives a
                    // single true boolean instead.
                    class_2540 b = PacketByteBufs.create();
                    b.writeBoolean(true);
                    ClientPlayNetworking.send(Const.VIDEO_ID, b);
                }
            });
            // Cleared outside the task, right after queuing it, so later ticks do not queue it
            // again.
            ElysiumClient.FIRST_LOGIN = false;
        }
    }
}
