// Stand-in for Emotecraft's ServerCommands: registers the /emotes commands.
package io.github.kosmx.emotes.arch;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;
import com.mojang.brigadier.CommandDispatcher;

public final class ServerCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
    }
}
