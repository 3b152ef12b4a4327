/*
 * Extends class_1743 so that any state under one of the four minable tags counts as its own:
 * method_7865 and method_7856 both test against that set. Using it on a block first tries a
 * PATH_STATES conversion, then turning off a lit class_3922, and otherwise defers to the parent.
 * Both conversions finish in getActionResult, which writes only where field_9236 is false.
 */
package com.selvavia.elysium.item.tools;

import java.util.Map;
import java.util.Set;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3922;
import net.minecraft.class_5712;
import net.minecraft.class_6862;

public class PaxelToolItem extends class_1743 {
    protected static final Set<class_6862<class_2248>> minable = Set.of(class_3481.field_33715, class_3481.field_33713, class_3481.field_33716, class_3481.field_33714);
    /**
     * Six source blocks all map to the default state of field_10194; any other block gives null
     * from Map.get, which makes method_7884 skip the conversion.
     */
    protected static final Map<class_2248, class_2680> PATH_STATES = Map.of(class_2246.field_10219, class_2246.field_10194.method_9564(), class_2246.field_10566, class_2246.field_10194.method_9564(), class_2246.field_10520, class_2246.field_10194.method_9564(), class_2246.field_10253, class_2246.field_10194.method_9564(), class_2246.field_10402, class_2246.field_10194.method_9564(), class_2246.field_28685, class_2246.field_10194.method_9564());

    public PaxelToolItem(int attackDamage, float attackSpeed, class_1832 material, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // Returns field_7940 for a state matching any minable tag and 1 for everything else.
        for (class_6862<class_2248> tag : minable)
            if (state.method_26164(tag))
                return field_7940;
        return 1;
    }

    @Override
    public boolean method_7856(class_2680 state) {
        // The level checks run before the minable loop, so a tier-tagged state is refused even
        // when it also matches a minable tag; at level 2 a field_33717 state returns false, while
        // a field_33718 state goes on to the loop.
        final int miningLevel = this.method_8022().method_8024();
        if ( miningLevel < 3 && state.method_26164(class_3481.field_33717) ) return false;
        if ( miningLevel < 2 && state.method_26164(class_3481.field_33718) ) return false;
        if ( miningLevel < 1 && state.method_26164(class_3481.field_33719) ) return false;
        for (class_6862<class_2248> tag : minable)
            if (state.method_26164(tag))
                return true;
        return false;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_1657 playerEntity = context.method_8036();
        class_2680 blockState = world.method_8320(blockPos);
        class_1799 itemStack = context.method_8041();
        // Clicks on face field_11033 skip both conversions and go straight to the parent.
        if (context.method_8038() == class_2350.field_11033)
            return super.method_7884(context);

        class_2680 blockState2 = PATH_STATES.get(blockState.method_26204());
        // Conversion needs a mapped block and a state at blockPos.method_10084() for which
        // method_26215 is true; the sound plays on both sides before the state changes.
        if (blockState2 != null && world.method_8320(blockPos.method_10084()).method_26215()) {
            world.method_8396(playerEntity, blockPos, class_3417.field_14616, class_3419.field_15245, 1.0f, 1.0f);
            return getActionResult(context, world, blockPos, playerEntity, itemStack, blockState2);
        }

        // Only a class_3922 whose field_17352 is true is handled; the world event fires where
        // method_8608 is false, and the new state has field_17352 set to false.
        if (blockState.method_26204() instanceof class_3922 && blockState.method_11654(class_3922.field_17352)) {
            if (!world.method_8608())
                world.method_8444(null, 1009, blockPos, 0);
            class_3922.method_29288(context.method_8036(), world, blockPos, blockState);
            return getActionResult(context, world, blockPos, playerEntity, itemStack, blockState.method_11657(class_3922.field_17352, false));
        }

        return super.method_7884(context);
    }

    private class_1269 getActionResult(class_1838 context, class_1937 world, class_2338 blockPos, class_1657 playerEntity, class_1799 itemStack, class_2680 blockState2) {
        // Where field_9236 is true nothing is written, but the result still comes from
        // method_29236(field_9236); the stack damage of 1 is skipped when there is no player.
        if (!world.field_9236) {
            // notify all and redraw on main thread
            world.method_8652(blockPos, blockState2, 11);
            world.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(playerEntity, blockState2));
            if (playerEntity != null) {
                itemStack.method_7956(1, playerEntity, p -> p.method_20236(context.method_20287()));
            }
        }

        return class_1269.method_29236(world.field_9236);
    }
}
