// Stand-in for Macaw's Doors' GarageDoor: a door that opens a garage section on use.
package net.kikoz.mcwdoors.objects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class GarageDoor extends class_2248 {
    public GarageDoor(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        garageDoor(world, pos, true, hit.method_17780());
        return class_1269.field_5812;
    }

    public void garageDoor(class_1937 world, class_2338 pos, boolean open, class_2350 direction) {
    }
}
