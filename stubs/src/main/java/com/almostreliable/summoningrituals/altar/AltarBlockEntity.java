// Stand-in for Summoning Rituals' AltarBlockEntity: the altar: takes a catalyst and inputs from a player, then summons the recipe's outputs.
package com.almostreliable.summoningrituals.altar;

import com.almostreliable.summoningrituals.platform.PlatformBlockEntity;
import com.almostreliable.summoningrituals.recipe.AltarRecipe;
import com.almostreliable.summoningrituals.util.GameUtils;
import java.util.stream.Stream;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class AltarBlockEntity extends PlatformBlockEntity {
    public static final AltarObservable SUMMONING_START = new AltarObservable();
    private class_3222 invokingPlayer;
    private AltarRecipe currentRecipe;

    public AltarBlockEntity(class_2338 pos, class_2680 state) {
        // Passes a null block entity type, unlike the real altar, which passes its registered
        // type.
        super(null, pos, state);
    }

    public void tick() {
        if (currentRecipe != null && field_11863 instanceof class_3218 world && SUMMONING_START.invoke(world, field_11867, currentRecipe, invokingPlayer)) {
            handleSummoning(currentRecipe, invokingPlayer);
        }
    }

    public class_1799 handleInteraction(class_3222 player, class_1799 stack) {
        if (Stream.of(stack).anyMatch(s -> !s.method_7960())) {
            invokingPlayer = player;
            inventory.setCatalyst(stack);
            return class_1799.field_8037;
        }
        return stack;
    }

    private void handleSummoning(AltarRecipe recipe, class_3222 player) {
        GameUtils.playSound(field_11863, field_11867, class_3417.field_14779);
        GameUtils.playSound(field_11863, field_11867, class_3417.field_14779);
        resetSummoning(false);
    }

    private void resetSummoning(boolean stop) {
        currentRecipe = null;
        invokingPlayer = null;
    }
}
