/*
 * Replaces the cutting board's tool processing with a version that also reports each cutting
 * result through a "ranking picked" command on dedicated servers. A matching recipe rolls its
 * results, and each result is spawned as an item entity in front of the board. The tool is then
 * damaged, the processing sound plays, the stored item is removed and the cutting board
 * advancement fires for server players. The return value tells the caller whether any recipe
 * matched.
 */
package com.selvavia.elysium.mixin.rank;

import com.nhoryzon.mc.farmersdelight.advancement.CuttingBoardTrigger;
import com.nhoryzon.mc.farmersdelight.block.CuttingBoardBlock;
import com.nhoryzon.mc.farmersdelight.entity.block.CuttingBoardBlockEntity;
import com.nhoryzon.mc.farmersdelight.entity.block.SyncedBlockEntity;
import com.nhoryzon.mc.farmersdelight.entity.block.inventory.RecipeWrapper;
import com.nhoryzon.mc.farmersdelight.recipe.CuttingBoardRecipe;
import com.nhoryzon.mc.farmersdelight.registry.AdvancementsRegistry;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(CuttingBoardBlockEntity.class)
public abstract class CuttingBoardBlockEntityMixin extends SyncedBlockEntity {
    /**
     * These shadowed CuttingBoardBlockEntity methods provide recipe lookup, sound, item removal
     * and access to the stored item.
     */
    @Shadow protected abstract Optional<CuttingBoardRecipe> getMatchingRecipe(RecipeWrapper inventoryIn, class_1799 toolStack, @Nullable class_1657 player);
    @Shadow public abstract void playProcessingSound(String toolMaterial, class_1792 tool, class_1792 byproduct);
    @Shadow public abstract class_1799 removeItem();
    @Shadow public abstract class_1799 getStoredItem();

    public CuttingBoardBlockEntityMixin(class_2591<?> blockEntityTypeIn, class_2338 pos, class_2680 state) {
        super(blockEntityTypeIn, pos, state);
    }

    /**
     * @reason Reports every cutting result to the ranking command on dedicated servers
     */
    @Overwrite
    public boolean processItemUsingTool(class_1799 tool, class_1657 player) {
        // With no world there is nothing to process, so the call reports failure.
        if (this.field_11863 == null) {
            return false;
        } else {
            Optional<CuttingBoardRecipe> matchingRecipe = this.getMatchingRecipe(
                    new RecipeWrapper((CuttingBoardBlockEntity)(Object)this),
                    tool, player);

            matchingRecipe.ifPresent((recipe) -> {
                // The rolled results depend on the world's random source and on the tool's level
                // of one enchantment, so the same input can give different stacks.
                List<class_1799> results = recipe.getRolledResults(
                        this.field_11863.method_8409(),
                        class_1890.method_8225(class_1893.field_9130, tool));

                Iterator<class_1799> iterator = results.iterator();
                while (iterator.hasNext()) {
                    class_1799 result = iterator.next();
                    // A horizontal direction derived from the board's FACING property sets where
                    // each drop appears and which way it moves.
                    class_2350 dir = ((class_2350)this.method_11010().method_11654(CuttingBoardBlock.FACING)).method_10160();
                    // Each entity spawns above the block centre, shifted 0.2 toward that
                    // direction, and holds a copy of the result. For a direction with x offset 1
                    // and z offset 0, the spawn point is x+0.7, y+0.2, z+0.5 and the velocity is
                    // (0.2, 0, 0).
                    class_1542 entity = new class_1542(
                            this.field_11863,
                            (double)this.field_11867.method_10263() + 0.5D + dir.method_10148() * 0.2D,
                            (double)this.field_11867.method_10264() + 0.2D,
                            (double)this.field_11867.method_10260() + 0.5D + dir.method_10165() * 0.2D,
                            result.method_7972()
                    );

                    entity.method_18800((double)dir.method_10148() * 0.2F, 0.0D, (double)dir.method_10165() * 0.2F);


                    // The report needs a player and a dedicated server. It sends the result count
                    // and the board block's id, once for each result before that result is
                    // spawned.
                    if (player != null && player.method_5682() != null) {
                        if (player.method_5682().method_3816()) {
                            player.method_5682()
                                    .kjs$runCommand(
                                            "execute as " + player.method_5820()+ " run ranking picked " +
                                                    result.method_7947() + " \"" +
                                                    this.field_11863.method_8320(this.field_11867).method_26204().kjs$getId() + "\"");
                        }
                    }

                    this.field_11863.method_8649(entity);
                }

                if (player != null) {
                    // With a player, the tool takes 1 damage and a break sends the main-hand break
                    // status. With no player, the tool is damaged with the world random and its
                    // count is set to 0 if it breaks.
                    tool.method_7956(1, player, (user) -> user.method_20236(class_1268.field_5808));
                } else if (tool.method_7970(1, this.field_11863.method_8409(), (class_3222)null)) {
                    tool.method_7939(0);
                }

                // The sound reads the stored item before removeItem clears it, so the sound has to
                // come first.
                this.playProcessingSound(recipe.getSoundEvent(), tool.method_7909(), this.getStoredItem().method_7909());
                this.removeItem();
                if (player instanceof class_3222) {
                    ((CuttingBoardTrigger) AdvancementsRegistry.CUTTING_BOARD.get()).trigger((class_3222)player);
                }
            });
            // Returns true exactly when a recipe matched; the processing above runs only in that
            // case.
            return matchingRecipe.isPresent();
        }
    }
}
