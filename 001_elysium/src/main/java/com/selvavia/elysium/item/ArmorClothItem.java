/*
 * Defines a class_1738 subclass whose constructors build an anonymous class_1741 inline and pass
 * it to super along with the slot and fresh class_1792.class_1793 settings. The first constructor
 * uses a fixed per-slot table for method_7697. The second replaces that table with one
 * caller-supplied value for every slot. Everything else in the two anonymous objects is the same:
 * the same method_7696 table, the sound field_15226, an ingredient built from
 * class_1802.field_8276, zeros for the remaining numeric methods, and the name passed to the
 * constructor.
 */
package com.selvavia.elysium.item;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class ArmorClothItem extends class_1738 {
    /**
     * The name parameter is captured by the anonymous class and returned from method_7694, so each
     * instance reports the name it was built with.
     */
    public ArmorClothItem(String name, class_1304 slot) {
        super(new class_1741() {
            @Override
            public int method_7696(class_1304 slot) {
                // Four slot constants map to 33, 48, 45 and 39.
                switch (slot){
                    case field_6169 -> {
                        return 33;
                    }
                    case field_6174 -> {
                        return 48;
                    }
                    case field_6172 -> {
                        return 45;
                    }
                    case field_6166 -> {
                        return 39;
                    }
                }
                // Any slot not listed in the switch gets 0.
                return 0;
            }

            @Override
            public int method_7697(class_1304 slot) {
                // Only two slots get non-zero values: field_6174 gets 2 and field_6172 gets 1.
                switch (slot){
                    case field_6174 -> {
                        return 2;
                    }
                    case field_6172 -> {
                        return 1;
                    }
                }
                return 0;
            }

            @Override
            public int method_7699() {
                return 0;
            }

            @Override
            public class_3414 method_7698() {
                return class_3417.field_15226;
            }

            public class_1856 method_7695() {
                // The ingredient is built from one stack of class_1802.field_8276 via method_7854.
                return class_1856.method_8101(class_1802.field_8276.method_7854());
            }

            @Override
            public String method_7694() {
                return name;
            }

            @Override
            public float method_7700() {
                return 0;
            }

            @Override
            public float method_24355() {
                return 0;
            }
        }, slot, new class_1792.class_1793());
    }

    /**
     * Same as the first constructor, except that method_7697 ignores its slot argument.
     */
    public ArmorClothItem(String name, class_1304 slot, int prote) {
        super(new class_1741() {
            @Override
            public int method_7696(class_1304 slot) {
                switch (slot){
                    case field_6169 -> {
                        return 33;
                    }
                    case field_6174 -> {
                        return 48;
                    }
                    case field_6172 -> {
                        return 45;
                    }
                    case field_6166 -> {
                        return 39;
                    }
                }
                return 0;
            }

            @Override
            public int method_7697(class_1304 slot) {
                // The same prote is returned for every slot, including slots that the first
                // constructor maps to 0.
                return prote;
            }

            @Override
            public int method_7699() {
                return 0;
            }

            @Override
            public class_3414 method_7698() {
                return class_3417.field_15226;
            }

            public class_1856 method_7695() {
                return class_1856.method_8101(class_1802.field_8276.method_7854());
            }

            @Override
            public String method_7694() {
                return name;
            }

            @Override
            public float method_7700() {
                return 0;
            }

            @Override
            public float method_24355() {
                return 0;
            }
        }, slot, new class_1792.class_1793());
    }
}
