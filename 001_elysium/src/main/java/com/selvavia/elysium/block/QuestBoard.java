/*
 * Places a board facing one horizontal way, north by default, and at placement turns it toward the
 * player who places it.
 */
package com.selvavia.elysium.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * A wooden board that faces the player who places it.
 */
public class QuestBoard extends class_2383 {

    public QuestBoard(class_4970.class_2251 settings) {
        super(settings);
        // The facing property is already declared by the time this runs, because the state builder
        // below is called from the super constructor.
        this.method_9590(this.method_9564().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Opposite of the player's horizontal facing, e.g. a player looking east places a board
        // facing west, toward them.
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }
}
