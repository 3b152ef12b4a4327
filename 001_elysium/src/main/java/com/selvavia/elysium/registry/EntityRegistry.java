/*
 * Builds sixteen entity types when the class loads and, once register() is called, adds each to
 * class_2378.field_11145 under an id from Const.getId and attaches a default attribute container
 * through FabricDefaultAttributeRegistry. Thirteen are the mod's own entity classes, all built
 * with one identical FabricEntityTypeBuilder chain. Spider, husk and undead archer come from
 * classes outside this package and carry their own sizes and attribute builders. register() holds
 * two blocks of sixteen calls over the same fields, one for ids and one for attributes, so a new
 * entity needs a field plus one line in each block.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.entity.AllayEntity;
import com.selvavia.elysium.entity.BatEntity;
import com.selvavia.elysium.entity.BeeEntity;
import com.selvavia.elysium.entity.DemonicEntity;
import com.selvavia.elysium.entity.FireEntity;
import com.selvavia.elysium.entity.GrassEntity;
import com.selvavia.elysium.entity.MushroomEntity;
import com.selvavia.elysium.entity.PureEntity;
import com.selvavia.elysium.entity.Skeleton2Entity;
import com.selvavia.elysium.entity.SkeletonEntity;
import com.selvavia.elysium.entity.SlimeEntity;
import com.selvavia.elysium.entity.StoneEntity;
import com.selvavia.elysium.entity.WaterEntity;
import com.selvavia.elysium.util.Const;
import com.github.mim1q.minecells.entity.UndeadArcherEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1576;
import net.minecraft.class_1628;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_5134;

/**
 * Keeps each type in a public static field so every caller shares the single instance that
 * register() puts into the registry; another instance built with the same settings would be a type
 * the registry does not hold.
 */
public class EntityRegistry {
    /**
     * Every custom entity uses this chain: group class_1311.field_17715, fireImmune(), and sizes
     * 0.4F and 0.4F through class_4048.method_18385. The twelve fields below differ only in the
     * entity class and constructor reference.
     */
    public static class_1299<AllayEntity> ALLAY_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            AllayEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<BatEntity> BAT_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            BatEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<BeeEntity> BEE_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            BeeEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<MushroomEntity> MUSHROOM_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            MushroomEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<SkeletonEntity> SKELETON_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            SkeletonEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<SlimeEntity> SLIME_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            SlimeEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<DemonicEntity> DEMONIC_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            DemonicEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<FireEntity> FIRE_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            FireEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<WaterEntity> WATER_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            WaterEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<StoneEntity> STONE_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            StoneEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    /**
     * This is a separate type from SKELETON_ENTITY, with its own class and the id "skeleton2",
     * though both get the same size and attribute values.
     */
    public static class_1299<Skeleton2Entity> SKELETON2_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            Skeleton2Entity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<PureEntity> PURE_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            PureEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    public static class_1299<GrassEntity> GRASS_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_17715,
            GrassEntity::new
    ).fireImmune().dimensions(class_4048.method_18385(0.4F, 0.4F)).build();

    /**
     * Built with the class_1299.class_1300 chain instead of FabricEntityTypeBuilder:
     * class_1628::new is the factory, the group is class_1311.field_6302, method_17687 takes sizes
     * 1.4F and 0.9F, method_27299 takes 8, and method_5905 finishes the build with the string
     * "spider".
     */
    public static class_1299<class_1628> SPIDER_ENTITY = class_1299.class_1300.method_5903(
            class_1628::new,
            class_1311.field_6302
    ).method_17687(1.4F, 0.9F).method_27299(8).method_5905("spider");

    /**
     * Same chain and group as SPIDER_ENTITY, with class_1576::new, sizes 0.6F and 1.95F and the
     * string "husk".
     */
    public static class_1299<class_1576> HUSK_ENTITY = class_1299.class_1300.method_5903(
            class_1576::new,
            class_1311.field_6302
    ).method_17687(0.6F, 1.95F).method_27299(8).method_5905("husk");

    /**
     * Uses FabricEntityTypeBuilder like the custom group, but with group class_1311.field_6302, no
     * fireImmune() call and sizes 0.75F and 1.9F.
     */
    public static class_1299<UndeadArcherEntity> UNDEAD_ARCHER_ENTITY = FabricEntityTypeBuilder.create(
            class_1311.field_6302,
            UndeadArcherEntity::new
    ).dimensions(class_4048.method_18385(0.75F, 1.9F)).build();

    /**
     * Call once during mod setup; the sixteen registry entries come first and the sixteen
     * attribute registrations after, each attribute line naming the same field object that was
     * registered above.
     */
    public static void register() {
        // Each call stores the type under Const.getId(name); names are the field names lowercased
        // without _ENTITY, so SKELETON2_ENTITY becomes "skeleton2" and UNDEAD_ARCHER_ENTITY keeps
        // its inner underscore as "undead_archer".
        class_2378.method_10230(class_2378.field_11145, Const.getId("allay"), ALLAY_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("bat"), BAT_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("bee"), BEE_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("mushroom"), MUSHROOM_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("skeleton"), SKELETON_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("slime"), SLIME_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("demonic"), DEMONIC_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("fire"), FIRE_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("water"), WATER_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("grass"), GRASS_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("skeleton2"), SKELETON2_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("pure"), PURE_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("stone"), STONE_ENTITY);
        // HUSK_ENTITY and SPIDER_ENTITY were built with the strings "husk" and "spider" and are
        // registered here under Const.getId of the same words.
        class_2378.method_10230(class_2378.field_11145, Const.getId("husk"), HUSK_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("spider"), SPIDER_ENTITY);
        class_2378.method_10230(class_2378.field_11145, Const.getId("undead_archer"), UNDEAD_ARCHER_ENTITY);

        // Each custom type gets a fresh container from class_1308.method_26828 with
        // class_5134.field_23719 set to 0.2D and class_5134.field_23720 set to
        // 0.5000000059604645D. The chain is repeated on every line, so one entity's values can be
        // changed by editing only its line.
        FabricDefaultAttributeRegistry.register(ALLAY_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(BAT_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(BEE_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(MUSHROOM_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(SKELETON_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(SLIME_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(DEMONIC_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        // These lines put water before fire and stone before grass, unlike the registry block;
        // each call names its own field, so what links the two blocks is the set of fields, not
        // their position.
        FabricDefaultAttributeRegistry.register(WATER_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(FIRE_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(SKELETON2_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(STONE_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(GRASS_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        FabricDefaultAttributeRegistry.register(PURE_ENTITY, class_1308.method_26828().method_26868(class_5134.field_23719, 0.2D).method_26868(class_5134.field_23720, 0.5000000059604645D));
        // The last three take prebuilt containers from their own classes,
        // UndeadArcherEntity.createUndeadArcherAttributes, class_1628.method_26923 and
        // class_1576.method_26940, so their values live there rather than in this file.
        FabricDefaultAttributeRegistry.register(UNDEAD_ARCHER_ENTITY, UndeadArcherEntity.createUndeadArcherAttributes());
        FabricDefaultAttributeRegistry.register(SPIDER_ENTITY, class_1628.method_26923());
        FabricDefaultAttributeRegistry.register(HUSK_ENTITY, class_1576.method_26940());
    }

}
