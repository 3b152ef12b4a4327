package com.selvavia.elysium.mixin.other;

import java.util.ArrayList;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.gen.Invoker;

import satisfy.bakery.entity.CookingPotEntity;

/**
 * Replaces the cooking pot's craft so that each matched ingredient consumes exactly one item.
 */
@Mixin(CookingPotEntity.class)
public abstract class CookingPotBlockEntityMixin {

    /**
     * Can this recipe be crafted?
     */
    @Invoker("canCraft")
    public abstract boolean callcanCraft( class_1860<?> recipe );

    /**
     * Slot Index 0 is the output and not the matrix
     */
    @Invoker("getStack")
    public abstract class_1799 callgetStack( int slot );

    @Invoker("setStack")
    public abstract void callsetStack( int slot, class_1799 stack );

    /**
     * Crafts the recipe, consuming one item per matched ingredient.
     */
    @Overwrite(remap = false)
    private void craft( class_1860<?> recipe ) {
        if ( !this.callcanCraft(recipe) )
            return;

        class_1799 recipeOutput = recipe.method_8110();
        // Slot 0 is the output and slots 1 to 6 are the ingredient matrix. Slot 7 also loses one
        // item per craft.
        class_1799 outputSlotStack = this.callgetStack(0);
        if ( outputSlotStack.method_7960() )
            this.callsetStack( 0, recipeOutput.method_7972() );
        else if ( outputSlotStack.method_31574(recipeOutput.method_7909()) )
            outputSlotStack.method_7933(recipeOutput.method_7947());

        // the recipe is crafted by removing an ingredient from the proper slot
        class_2371<class_1856> ingredients = recipe.method_8117();

        // Each ingredient index is matched at most once. For example, with two ingredients and
        // three matching slots, only two slots are decremented.
        ArrayList<Integer> l = new ArrayList<>(); // indices of ingredients already consumed
        // scan from slot 1 (as 0 is output) to 6.
        for ( int i = 1; i < 7; i++ ) {
            // iterate through the ingredients
            for (int j = 0; j < ingredients.size(); j++) {
                // if it matches, and we haven't crafted this ingredient before
                if ( ingredients.get(j).method_8093( this.callgetStack(i) ) && !l.contains(j) ) {
                    this.callgetStack(i).method_7934(1); // same as stack.decrement(1)
                    l.add(j);
                }
            }
        }
        // consume one item from slot 7
        this.callgetStack(7).method_7934(1);
    }

}
