// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): a player's game mode, and its block breaking and block use with the Fabric hooks on them.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
    protected final class_3222 field_14008;
    private class_1934 gameMode = class_1934.field_9215;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    public class_1934 method_14257() {
        return gameMode;
    }

    public boolean method_30118(class_1934 gameMode) {
        if (gameMode == this.gameMode) return false;
        this.gameMode = gameMode;
        field_14008.method_31549().field_7477 = gameMode == class_1934.field_9220;
        return true;
    }

    /** Stand-in only: the player starts breaking a block (processBlockBreakingAction, START_DESTROY_BLOCK): AttackBlockCallback first, where a result other than PASS stops it; a creative player then breaks the block at once. */
    public class_1269 startBreaking(class_2338 pos, class_2350 direction) {
        class_1269 result = AttackBlockCallback.EVENT.invoker().interact(field_14008, field_14008.method_37908(), class_1268.field_5808, pos, direction);
        if (result == class_1269.field_5811 && gameMode == class_1934.field_9220) method_14266(pos);
        return result;
    }

    /** The player breaks the block: PlayerBlockBreakEvents.BEFORE (any false keeps the block), the block removed, AFTER, then (not in creative) the held stack's postMine. */
    public boolean method_14266(class_2338 pos) {
        class_1937 world = field_14008.method_37908();
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, field_14008, pos, state, blockEntity)) return false;
        if (!world.method_8652(pos, class_2246.field_10124.method_9564(), 3)) return false;
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, field_14008, pos, state, blockEntity);
        if (gameMode != class_1934.field_9220) field_14008.method_6047().method_7952(world, state, pos, field_14008);
        return true;
    }

    /** The player uses a block: UseBlockCallback first, whose result other than PASS is the answer; the block's own use is not modelled (PASS); then the held item's use on the block, unless it is cooling down (a creative player keeps the count). */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hitResult);
        if (result != class_1269.field_5811 || stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) return result;
        int count = stack.method_7947();
        result = stack.method_7981(new class_1838(player, hand, hitResult));
        if (gameMode == class_1934.field_9220) stack.method_7939(count);
        return result;
    }

    /** The player uses the held item (right-click in the air): nothing while it cools down; the hand gets the stack the use gives back (a creative player keeps count and damage). */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        if (gameMode == class_1934.field_9219 || player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
        int count = stack.method_7947(), damage = stack.method_7919();
        class_1271<class_1799> result = stack.method_7913(world, player, hand);
        class_1799 after = result.method_5466();
        if (after != stack) player.method_6122(hand, after);
        if (gameMode == class_1934.field_9220) {
            after.method_7939(count);
            if (after.method_7963()) after.method_7974(damage);
        }
        if (after.method_7960()) player.method_6122(hand, class_1799.field_8037);
        return result.method_5467();
    }
}
