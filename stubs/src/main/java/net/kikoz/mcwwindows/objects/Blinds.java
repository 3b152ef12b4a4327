// Stand-in for Macaw's Windows' Blinds: a two-part blind that can be raised.
package net.kikoz.mcwwindows.objects;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class Blinds extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 RAISE = class_2746.method_11825("raise");
    private static final class_2754<BlindsPart> PART = class_2754.method_11850("part", BlindsPart.class);

    public Blinds(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    public enum BlindsPart implements class_3542 {
        TOP, MIDDLE, BOTTOM;

        @Override
        public String method_15434() {
            return name().toLowerCase();
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, RAISE, PART);
    }
}
