/*
 * Defines a block with two state properties, a facing and a FactionEnum faction, and one fixed
 * shape for every state. Placement sets the facing from the context, and then method_9567 sets the
 * faction from a "Faction" string on the placed item, falling back to NONE. Rotation and mirroring
 * change only the facing, and the faction carries over as is.
 */
package com.selvavia.elysium.block;

import com.selvavia.elysium.util.FactionEnum;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class FactionBanner extends class_2248 {

    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * Named "faction" and limited to FactionEnum constants; it is private, so only this class sets
     * it.
     */
    private static final class_2754<FactionEnum> FACTION = class_2754.method_11850("faction", FactionEnum.class);
    /**
     * A column from 4 to 12 on the first and third axes and from 0 to 16 on the second, returned
     * unchanged by method_9530 whatever the facing or faction.
     */
    private static final class_265 SHAPE = method_9541(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);

    public FactionBanner(class_4970.class_2251 settings) {
        super(settings);
        // Default state before any item tag is read: facing field_11043 and faction NONE.
        this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11043).method_11657(FACTION, FactionEnum.NONE));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACTION, FACING);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The faction stays at the default NONE here; the item's tag is applied later in
        // method_9567.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // A missing compound and a compound without the key both end at NONE, and the second check
        // runs only when the first passes.
        if (itemStack.method_7969() == null || !itemStack.method_7969().method_10545("Faction")) {
            state = state.method_11657(FACTION, FactionEnum.NONE);
        } else
            try {
                // valueOf needs the exact, case-sensitive constant name, so a tag naming no
                // constant throws and falls to NONE below.
                state = state.method_11657(FACTION, FactionEnum.valueOf(itemStack.method_7969().method_10558("Faction")));
            } catch (Exception e) {
                state = state.method_11657(FACTION, FactionEnum.NONE);
            }
        // Each branch above sets the faction before the state is written at pos.
        world.method_8501(pos, state);
    }

    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        super.method_9576(world, pos, state, player);
    }
}
