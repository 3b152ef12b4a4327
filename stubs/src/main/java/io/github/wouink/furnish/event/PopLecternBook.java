// Stand-in for Furnish's PopLecternBook: left-clicking a lectern pops its book.
package io.github.wouink.furnish.event;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import dev.architectury.event.EventResult;

public class PopLecternBook {

    public static EventResult onLecternLeftClick(class_1657 player, class_1268 hand, class_2338 pos, class_2350 direction) {
        return EventResult.pass();
    }
}
