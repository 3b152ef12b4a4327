/*
 * On method_5562, sends the literal text "You are vanishing" through method_43496 when the entity
 * is a class_3222, then always calls the superclass method.
 */
package com.selvavia.elysium.effect;

import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class VanishingSoulEffect extends ElysiumEffect {
public static VanishingSoulEffect VANISHING_SOUL = new VanishingSoulEffect();

    protected VanishingSoulEffect() {
        // The constructor is protected, so outside subclasses the VANISHING_SOUL instance is what
        // other code uses.
        super("vanishing_soul", class_4081.field_18271, 1);
    }


    @Override
    public void method_5562(class_1309 entity, class_5131 attributes, int amplifier) {
if(entity instanceof class_3222 player){
player.method_43496(class_2561.method_30163("You are vanishing"));
        }
        super.method_5562(entity, attributes, amplifier);
    }
}
