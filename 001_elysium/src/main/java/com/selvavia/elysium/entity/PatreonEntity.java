/*
 * Base class for every pet type here: a tameable entity that takes damage only from source
 * field_5849, overrides many base methods to do nothing or return false, and moves through
 * class_1407 navigation with its own goals. Each method_5773 pass counts the shared tick field up
 * to 60, then keeps the entity only while its owner is online and the ELYSIUM_LEVEL component
 * names it as that owner's pet. The owner's interaction is rate-limited by the same counter, which
 * subclasses reuse.
 */
package com.selvavia.elysium.entity;

import com.selvavia.elysium.entity.goal.DistanceGoal;
import com.selvavia.elysium.registry.CompRegistry;
import com.selvavia.elysium.util.Const;

import java.util.Objects;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1331;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4051;

import org.jetbrains.annotations.Nullable;

public abstract class PatreonEntity extends class_1321 {

    /**
     * Cooldown counter shared with subclasses: it rises by one per method_5773 pass and stops at
     * 60, and interactions need it at 60 before acting, then reset it to 0.
     */
    public int tick = 0;

    protected PatreonEntity(class_1299<? extends PatreonEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(true);
        this.field_6207 = new class_1331(this, 5, true);
    }

    @Override
    public void method_5697(class_1297 entity) {
    }

    @Override
    protected void method_6087(class_1297 entity) {
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
    }

    public boolean method_6101() {
        return false;
    }

    public boolean method_5931(class_1657 player) {
        return false;
    }

    protected void method_5959() {
        // Lower priority numbers are tried first, so the class_1350 goal at 1 runs ahead of the
        // three goals sharing priority 10.
        this.field_6201.method_6277(1, new class_1350(this, 1.5, 3F, 8F, true));
        this.field_6201.method_6277(10, new DistanceGoal(this));
        this.field_6201.method_6277(10, new class_1376(this));
        this.field_6201.method_6277(10, new class_1361(this, class_1657.class, 8F));
    }


    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // Scales field_18068 by 0.6; for example, a value of 1.0 gives 0.6.
        return dimensions.field_18068 * 0.6F;
    }

    public boolean method_30948() {
        return false;
    }

    protected class_1408 method_5965(class_1937 world) {
        class_1407 birdNavigation = new class_1407(this,world);
        // Builds a fresh class_1407 with method_6332 set to true and returns it in place of the
        // default navigation.
        birdNavigation.method_6332(true);
        return birdNavigation;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    public boolean method_5810() {
        return false;
    }

    public boolean method_5675() {
        return false;
    }

    public boolean method_30949(class_1297 entity) {
        return false;
    }

    protected int method_6130(int air) {
        // Returns air unchanged, so this method never lowers the value it is given.
        return air;
    }

    public boolean method_6178(class_1309 target, class_1309 owner) {
        return false;
    }


    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {

        // Only a source equal to field_5849 reaches super; every other source is refused with
        // false and has no effect.
        if (source.equals(class_1282.field_5849)) {
            return super.method_5643(source, amount);
        }

        return false;

    }

    public boolean method_5757() {
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (tick < 60) {
            tick++;
        }


        // The entity is kept only if the server is known, the owner id is set, a player with that
        // id is online and the registry's pet for that owner matches this entity's id; any
        // failure, including Const.server being null, takes the else branch and removes the
        // entity.
        if (Const.server != null && this.method_6139() != null && PlayerLookup.all(Const.server).stream().anyMatch(serverPlayerEntity -> serverPlayerEntity.method_5667().equals(this.method_6139()))
                && CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).getPet(this.method_6139()) !=null
                && CompRegistry.ELYSIUM_LEVEL.get(Const.server.method_27728()).getPet(this.method_6139()).equals(this.method_5667())){

            // Any exception, such as requireNonNull failing when the owner lookup or method_5731
            // returns null, is swallowed, and the entity stays where it is for this pass.
            try {
                //Makes the pet follow the owner if they are in a different dimension.
                class_3222 owner = Objects.requireNonNull(Const.server.method_3760().method_14602(this.method_6139()));
                if (!owner.method_37908().equals(this.method_37908())) {

                    Objects.requireNonNull(this.method_5731(owner.method_14220())).method_20620(
                            owner.method_23317(),
                            owner.method_23318(),
                            owner.method_23321()
                    );

                }
            } catch (Exception ignored) {}
        }

        else{
            // removes the pet if its owner is offline or it isn't the owner's current pet.
            this.method_5768();
        }


    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {

        // Only the owner can act, and only once tick has reached 60; resetting it makes the next
        // interaction wait another 60 passes.
        if (this.method_6171(player) && tick >= 60) {
            this.method_6180(true);
            tick = 0;
        }




        return class_1269.field_5811;
    }

    public boolean method_18391(class_1309 target, class_4051 targetPredicate) {
        return false;
    }


    @Nullable
    public class_1297 method_35057() {
        return super.method_6177();
    }
}
