package org.branedor.coreutils;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.branedor.coreutils.registry.RegistryAPI;

/**
 * This class contains a very useful and powerful mob system.
 * <p>
 * Methods are based on {@link MobPredicates} as they handle most of the logic
 * for entity discrimination
 */
public class MobAPI {

    /**
     * Try to teleport a player from one dimension to another.
     * If the target dimension didn't exist, then nothing will happen
     * 
     * @param player  The player to teleport
     * @param dimID   The target dimension (see {@link RegistryAPI#getDim})
     * @param posX    The player's target X position
     * @param posY    The player's target Y position
     * @param posZ    The player's target Z position
     * @param headYaw The player's target yaw
     * @param pitch   The player's target pitch
     */
    public static void tryTeleportPlayer(class_3222 player, class_2960 dimID, double posX, double posY, double posZ, float headYaw, float pitch) {
        // No checks are made on position or angles; they are passed through as given once the
        // dimension is found.
        class_3218 dim = RegistryAPI.getDim(player.field_13995, dimID);

        if(dim == null) return; // target dim didn't exist
        player.method_14251(dim, posX, posY, posZ, headYaw, pitch);
    }

    /**
     * Push away an entity (target) as if the target entity had been hit by a bullet
     *
     * @param thisEntity   The entity pushing the target entity
     * @param targetEntity The target entity to be pushed
     * @param strenght     The pushing strength
     */
    public static void pushAway(class_1297 thisEntity, class_1297 targetEntity, double strenght){
        // The same strength on all three axes keeps the pushed direction unchanged, Y included, so
        // this variant can also lift or lower the target.
        MobAPI.pushAway(thisEntity, targetEntity, strenght, strenght, strenght);
    }

    /**
     * Push away an entity (target) as if the target entity had been hit by a bullet
     * <p>
     * Note that Y strength is stack and will accumulate if multiple push away functions
     * are used.
     *
     * @param thisEntity   The entity pushing the target entity
     * @param targetEntity The target entity to be pushed
     * @param strenghtX    The pushing strength on the X axis
     * @param strenghtY    The pushing strength on the Y axis
     * @param strenghtZ    The pushing strength on the Z axis
     */
    public static void pushAway(class_1297 thisEntity, class_1297 targetEntity, double strenghtX, double strenghtY, double strenghtZ){
        // This is a unit vector from thisEntity's position to the target's method_33571 point, so
        // distance does not weaken the push. Each component is then scaled by its own strength:
        // direction (0.6, 0, 0.8) with strengths of 2 adds (1.2, 0, 1.6).
        class_243 direction = targetEntity.method_33571().method_1020(thisEntity.method_19538()).method_1029();

        targetEntity.method_5762(direction.field_1352*strenghtX, direction.field_1351*strenghtY, direction.field_1350*strenghtZ);
        targetEntity.field_6037 = true;
        targetEntity.field_6007 = true;
    }

    /**
     * Creates a box centered around an imaginary center position
     *
     * @param centerPosition The box center
     * @param xRadius        The half X axis length of the box
     * @param yRadius        The half Y axis length of the box
     * @return A new box of the selected center and the size, the Z-axis radius is the same as xRadius
     */
    public static class_238 makeBoxAround(class_243 centerPosition, int xRadius, int yRadius){
        // center position represent the coordinates of the center of the mob

        return new class_238(
            centerPosition.method_10216()-xRadius, centerPosition.method_10214()-yRadius, centerPosition.method_10215()-xRadius,
            centerPosition.method_10216()+xRadius, centerPosition.method_10214()+yRadius, centerPosition.method_10215()+xRadius
        );
    }

    /**
     * Get all mobs inside a given box
     *
     * @param thisEntity The self entity
     * @param box        The selection box, see {@link #makeBoxAround(class_243, int, int)}
     * @return The current list of mobs inside the box
     */
    public static <T extends class_1309> List<class_1309> getFilteredEntity(T thisEntity, class_238 box){
        // isEnemy compares exact runtime classes, so thisEntity and every other entity of exactly
        // its class are left out. The box is used as given.
        return thisEntity.field_6002.method_8390(class_1309.class, box, MobPredicates.isEnemy(thisEntity));
    }

    /**
     * Get all mobs inside a box centered around an imaginary position
     *
     * @param thisEntity The self entity
     * @param xRadius    The half X axis length of the box
     * @param yRadius    The half Y axis length of the box
     * @return The current list of mobs inside the box
     */
    public static <T extends class_1309> List<class_1309> getFilteredEntityAround(T thisEntity, int xRadius, int yRadius){
        // makeBoxAround reuses xRadius for Z. Center (10.5, 64, -3) with radii 2 and 1 spans (8.5,
        // 63, -5) to (12.5, 65, -1).
        return thisEntity.field_6002.method_8390(class_1309.class, makeBoxAround(thisEntity.method_19538(), xRadius, yRadius), MobPredicates.isEnemy(thisEntity));
    }

    /**
     * Get all players inside a given box, will return only survival players
     *
     * @param thisEntity The self entity
     * @param xRadius    The half X axis length of the box
     * @param yRadius    The half Y axis length of the box
     * @return The current list of players inside the box
     */
    public static List<class_1657> getPlayersAround(class_1297 thisEntity, int xRadius, int yRadius){
        // Unlike getFilteredEntity, thisEntity is not excluded here. If it is a player that passes
        // isSurvivalPlayer, it appears in the result. The radii are ints, so the box edges sit at
        // whole offsets from the entity's position.
        return thisEntity.field_6002.method_8390(class_1657.class, makeBoxAround(thisEntity.method_19538(), xRadius, yRadius), MobPredicates.isSurvivalPlayer());
    }

    /**
     * Get all targets of the given class inside a box around the entity that match the predicate
     *
     * @param thisEntity   The self entity
     * @param target       The target you are searching for
     * @param predicate    The filter the targets have to match
     * @param xRadius      The half X axis length of the box
     * @param yRadius      The half Y axis length of the box
     * @return The current list of target inside the box
     */
    public static <T extends class_1309> List<T> getTargetAround(class_1309 thisEntity, Class<T> target, Predicate<? super T> predicate, int xRadius, int yRadius){
        // The predicate is the only filter. thisEntity is returned too if it is of class target,
        // lies in the box and passes the predicate.
        return thisEntity.field_6002.method_8390(target, makeBoxAround(thisEntity.method_19538(), xRadius, yRadius), predicate);
    }

    /**
     * Get all players inside a given box, will return only survival players
     *
     * @param thisEntity The self entity
     * @param box        The selection box, see {@link #makeBoxAround(class_243, int, int)}
     * @return The current list of players inside the box
     */
    public static List<class_1657> getPlayersInBox(class_1657 thisEntity, class_238 box){
        // thisEntity only supplies the world to search. It is included in the result when it
        // passes isSurvivalPlayer.
        return thisEntity.field_6002.method_8390(class_1657.class, box, MobPredicates.isSurvivalPlayer());
    }
}
