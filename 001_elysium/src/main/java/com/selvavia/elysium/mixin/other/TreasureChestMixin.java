/*
 * Replaces the TreasureChest tick. It counts a cooldown down and opens at a configured point.
 * After that, every 20 ticks it makes one random draw from the configured treasure table. The
 * per-instance counters extracted and tries bound how many items drop and how many attempts run.
 * initDataTracker sizes the start cooldown from the same config, so the open phase fits maxTries
 * attempts.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.TreasureData;
import com.github.teamfusion.rottencreatures.common.entities.TreasureChest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@SuppressWarnings("ReassignedVariable")
@Mixin(TreasureChest.class)
public abstract class TreasureChestMixin extends class_1314 {
    /**
     * Items dropped so far, checked against maxTreasureExtractedPerChest.
     */
    @Unique
    public int extracted = 0;

    /**
     * Open-phase steps taken, counted on every 20-tick step, including the one that calls
     * method_31472.
     */
    @Unique
    public int tries = 0;

    protected TreasureChestMixin(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Shadow
    public abstract int getCooldown();

    @Shadow
    public abstract void setCooldown(int time);

    @Shadow
    public abstract boolean isOpen();

    @Shadow
    public abstract void setOpen(boolean b);

    @Shadow
    protected abstract class_1799 getTreasure();

    @ModifyConstant(method = "initDataTracker", constant = @Constant(intValue = 240))
    protected int initDataTracker(int value) {
        // Example: maxTries 5 gives 5*20+20+40 = 160 ticks. The chest opens at 120 (5*20+20),
        // after 40 closed ticks.
        return Config.getTreasureData().maxTries * 20 + 20 + 40;
    }

    @Overwrite
    public void method_5773() {
        if (!this.field_6002.field_9236) {
            int cooldown = this.getCooldown() - 1;
            this.setCooldown(cooldown);
            // Opening is one-way here. Once set, it stays true, because nothing below resets it.
            if (this.getCooldown() <= Config.getTreasureData().maxTries * 20 + 20 && !this.isOpen()) {
                this.setOpen(true);
            }

            if (this.isOpen() && this.getCooldown() % 20 == 0) {
                TreasureData treasureData = Config.getTreasureData();
                // cooldown is the already decremented value. When it reaches 0, or either limit is
                // hit, method_31472 is called instead of a roll.
                if (cooldown > 0 && extracted < treasureData.maxTreasureExtractedPerChest && tries < treasureData.maxTries) {
                    List<String> keys = new ArrayList<>(treasureData.treasures.keySet());
                    // A key is picked uniformly and dropped only if a random float is below its
                    // configured chance. Each step therefore yields at most one item.
                    String randomItem = keys.get(this.field_5974.method_43048(keys.size()));
                    float f = this.field_5974.method_43057();
                    if (f < treasureData.treasures.get(randomItem)) {
                        // The key string is parsed into a class_2960 and looked up in
                        // class_2378.field_11142 to build a one-item stack. The stack is passed to
                        // method_5699 with 0.25.
                        this.method_5699(new class_1799(class_2378.field_11142.method_10223(new class_2960(randomItem))), 0.25F);
                        extracted++;
                    }
                } else {
                    this.method_31472();
                }
                tries++;


            }
        }
    }
}
