// Stand-in for MC Video Player's VideoScreen: plays a video full screen.
package com.github.NGoedix.videoplayer.client.gui;

import net.minecraft.class_437;
import net.minecraft.class_2561;

public class VideoScreen extends class_437 {
    private final String url;

    public VideoScreen(String url, int volume, boolean controlBlocked) {
        super(class_2561.method_43473());
        this.url = url;
    }
}
