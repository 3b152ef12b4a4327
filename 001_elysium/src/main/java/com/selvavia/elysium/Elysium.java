/*
 * Sets up the server side of the mod at startup. It loads configs, registers handlers on Fabric
 * lifecycle, login, block and entity interaction, block break, networking, tick, respawn, emote
 * and death events, and then runs the registries. Static fields connect the handlers. The
 * reloading flag brackets each data pack reload, and the saver-loader fields are assigned only
 * when SERVER_STARTED fires. onlinePlayers is filled on join and drained by a tick handler that
 * records play time, and leavesList is a queue consumed each tick. The pickaxe, unbreakable-block
 * and farmer-crop rules are checked both when a block is attacked and before it breaks, so the two
 * paths must be changed together.
 */
package com.selvavia.elysium;

import com.blocklegend001.onlyhammersandexcavators.item.custom.Hammer;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.GeneralConfigData;
import com.selvavia.elysium.config.autoconfig.CachedConfig;
import com.selvavia.elysium.config.autoconfig.ConfigBuilder;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.event.FuelEvent;
import com.selvavia.elysium.event.ModifyItemAttributeModifierEvent;
import com.selvavia.elysium.event.PlayerDeathEvent;
import com.selvavia.elysium.feature.AntiCheatFeature;
import com.selvavia.elysium.feature.ClaimFeature;
import com.selvavia.elysium.feature.DimensionalGamemodeFeature;
import com.selvavia.elysium.mixin.other.ServerLoginNetworkHandlerAccessor;
import com.selvavia.elysium.registry.AttributeRegistry;
import com.selvavia.elysium.registry.BlockConditionRegistry;
import com.selvavia.elysium.registry.BlockRegistry;
import com.selvavia.elysium.registry.CommandRegistry;
import com.selvavia.elysium.registry.CustomStatRegistry;
import com.selvavia.elysium.registry.EntityRegistry;
import com.selvavia.elysium.registry.GameruleRegistry;
import com.selvavia.elysium.registry.ItemRegistry;
import com.selvavia.elysium.registry.PotionRegistry;
import com.selvavia.elysium.registry.PowerRegistry;
import com.selvavia.elysium.registry.RecipeRegistry;
import com.selvavia.elysium.registry.ScreenRegistry;
import com.selvavia.elysium.registry.SoundRegistry;
import com.selvavia.elysium.registry.StatusEffectRegistry;
import com.selvavia.elysium.rites.CallOfSelune;
import com.selvavia.elysium.util.ClaimSaverAndLoader;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.OwnershipEnum;
import com.selvavia.elysium.util.PlayerTime;
import com.selvavia.elysium.util.TimeSaverAndLoader;
import com.selvavia.elysium.util.UnbreakableBlocksSaverAndLoader;
import com.selvavia.elysium.util.Util;
import com.selvavia.elysium.util.extrautils.ExtraUtils;
import com.selvavia.elysium.util.origin_utils.CanUseChecks;
import com.selvavia.elysium.util.origin_utils.OriginClass;
import com.glisco.numismaticoverhaul.currency.Currency;
import com.jamieswhiteshirt.rtree3i.Entry;
import com.jamieswhiteshirt.rtree3i.Selection;
import com.kwpugh.pugh_tools.util.TreeaxeBlock;
import com.miskatonicmysteries.common.registry.MMRegistries;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import draylar.goml.api.ClaimUtils;

import eu.pb4.sgui.api.gui.SimpleGui;

import io.github.apace100.origins.component.OriginComponent;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.origin.OriginRegistry;
import io.github.apace100.origins.registry.ModComponents;
import io.github.kosmx.emotes.api.events.server.ServerEmoteEvents;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.item.v1.ModifyItemAttributeModifiersCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerLoginConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.model.data.DataMutateResult;
import net.luckperms.api.model.user.User;
import net.luckperms.api.node.Node;
import net.mehvahdjukaar.supplementaries.common.block.blocks.NoticeBoardBlock;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1496;
import net.minecraft.class_1542;
import net.minecraft.class_1715;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1820;
import net.minecraft.class_1843;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2522;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_266;
import net.minecraft.class_2680;
import net.minecraft.class_2754;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3248;
import net.minecraft.class_3481;
import net.minecraft.class_3715;
import net.minecraft.class_3917;
import net.minecraft.class_6860;
import net.minecraft.server.MinecraftServer;
import net.spell_engine.internals.SpellCastSyncHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Elysium implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("Elysium");
    /**
     * Assigned in the SERVER_STARTED handler and null before it; the play-time tick handler calls
     * method_80 on timeSaverAndLoader.
     */
    public static ClaimSaverAndLoader claimSaverAndLoader;
    public static TimeSaverAndLoader timeSaverAndLoader;
    public static UnbreakableBlocksSaverAndLoader unbreakableBlocksSaverAndLoader;
    /**
     * Raised by the START_DATA_PACK_RELOAD handler and lowered at the end of onServerReloadEnd on
     * both its success and failure paths.
     */
    public static boolean reloading = false;
    /**
     * Maps each joined player to the method_8510 value of the server's method_30002 world at join
     * time; the end-of-tick handler subtracts it on leave and removes the entry.
     */
    public static HashMap<class_3222, Long> onlinePlayers = new HashMap<>();
    /**
     * Queue drained by an end-of-tick handler; this class only iterates entries and removes them.
     */
    public static final List<TreeaxeBlock> leavesList = new ArrayList<>();
    private static final CachedConfig<GeneralConfigData> cfg = new CachedConfig<>(Config.GENERAL);

    /**
     * A failed reload only clears the reloading flag and returns. Config is reloaded from disk before
     * attributesGems is rebuilt.
     */
    private static void onServerReloadEnd( MinecraftServer server, class_6860 manager, boolean success) {
        if (!success) {
            reloading = false;
            return;
        }
        final List<class_3222> players = server.method_3760().method_14571();


        // Const.recipes() runs here and again in SERVER_STARTED, so recipe-derived data is rebuilt
        // after every successful reload as well as at startup.
        Const.recipes();

        Config.loadFromDisk(true);
        Const.attributesGems();

        // The flag is read after loadFromDisk, so a flag changed on disk takes effect on this same
        // reload.
        if (Config.getData().features.reloadOrigins) {
            for (class_3222 player: players) {
                OriginComponent component = player.getComponent(ModComponents.ORIGIN);
                // Both lists are copied from the same map before any setOrigin call, so index i
                // pairs a layer with the origin it held, and the loop never walks the map it
                // changes.
                ArrayList<OriginLayer> layers = new ArrayList<>(component.getOrigins().keySet());
                ArrayList<Origin> origins = new ArrayList<>(component.getOrigins().values());
                for (int i = 0; i < layers.size(); i++) {
                    // Clearing to Origin.EMPTY and then setting the origin looked up again by
                    // identifier replaces each held origin with the registry's current one for
                    // that layer.
                    component.setOrigin(layers.get(i), Origin.EMPTY);
                    component.setOrigin(layers.get(i), OriginRegistry.get(origins.get(i).getIdentifier()));
                }
                // One sync per player, after all of its layers have been reset.
                component.sync();
            }
            LOGGER.info("Reloaded origins from disk");
            // The notice is sent to every online player as well as written to the log.
            server.method_3760().method_43514(class_2561.method_43470("Reloaded origins from disk"), false);
        }

        reloading = false;
    }

    /**
     * Runs at the start of the login query phase and disconnects with a text reason when the
     * accessor-exposed profile, or its id, is null; otherwise it does nothing.
     */
    private static void onLoginStart(class_3248 serverLoginNetworkHandler, MinecraftServer minecraftServer, PacketSender packetSender, ServerLoginNetworking.LoginSynchronizer loginSynchronizer) {
        GameProfile profile = ((ServerLoginNetworkHandlerAccessor) serverLoginNetworkHandler).getProfile();
        if (profile == null) {
            serverLoginNetworkHandler.method_14380(class_2561.method_30163("Failed to get profile"));
            return;
        }
        final UUID uuid = profile.getId();
        // No return follows this disconnect because the method ends here anyway.
        if (uuid == null) {
            serverLoginNetworkHandler.method_14380(class_2561.method_30163("Failed to get UUID"));
        }
    }
    @Override
    public void onInitialize() {
        // Configs are read from file before any handler or registry below is set up.
        ConfigBuilder.loadConfigsFromFile();

        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register(Elysium::onServerReloadEnd);
        ServerLoginConnectionEvents.QUERY_START.register(Elysium::onLoginStart);
        ServerLifecycleEvents.START_DATA_PACK_RELOAD.register((server, resourceManager) -> reloading = true);

        CommandRegistrationCallback.EVENT.register(CommandRegistry::register);
        ModifyItemAttributeModifiersCallback.EVENT.register(ModifyItemAttributeModifierEvent::register);

        // Gives field_5814 only when the targeted block is a class_3715 and method_5715 is true
        // for the player; every other use gets field_5811.
        UseBlockCallback.EVENT.register(Const.getId("lectern_protection"), (player, world, hand, hitResult) -> {
            if (!(world.method_8320(hitResult.method_17777()).method_26204() instanceof class_3715) || !player.method_5715())
                return class_1269.field_5811;
            return class_1269.field_5814;
        });

        // The three attack handlers share the Const.MISC phase and return field_5811 at once on
        // the client (method_8608), for players that are not class_3222, or when method_3816 is
        // false on the server.
        AttackBlockCallback.EVENT.register(Const.MISC, (player, world, hand, pos, direction) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayerEntity) || !serverPlayerEntity.method_5682().method_3816())
                return class_1269.field_5811;
            // This is the origin on the elysium:class layer, and the null case is handled in the
            // test below.
            final Origin origin = ModComponents.ORIGIN.get(serverPlayerEntity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));
            // A farmer-class player hitting a Const.HARVESTABLE block is decided by the crop limit
            // alone, so such a block never reaches the unbreakable-block lookup.
            if (origin != null && origin.getIdentifier().toString().contains("farmer") && world.method_8320(pos).method_26164(Const.HARVESTABLE)) {
                // A result of 0 refuses the attack with an action-bar message; any other value
                // lets it through without changing the score, which only the BEFORE break handler
                // updates.
                int result = Util.scoreboardResultLimits(serverPlayerEntity, "farmer-crops");
                if (result == 0) {
                    serverPlayerEntity.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    return class_1269.field_5814;
                }
                return class_1269.field_5811;
            } else if (UnbreakableBlocksSaverAndLoader.unbreakableBlocks.getOrDefault(world.method_27983(), new HashSet<>()).contains(pos)) {
                // Positions are stored per world key, and a world with no entry falls back to an
                // empty set, so nothing there is protected.
                serverPlayerEntity.method_7353(class_2561.method_43470("Cannot break this block").method_27692(class_124.field_1079), true);
                return class_1269.field_5814;
            }
            return class_1269.field_5811;
        });

        AttackBlockCallback.EVENT.register(Const.MISC, (player, world, hand, pos, direction) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayerEntity) || !serverPlayerEntity.method_5682().method_3816())
                return class_1269.field_5811;
            // A player with no class gets field_5814 for every block, before the tag exemption is
            // even checked.
            String elysiumClass = OriginClass.getClassOrNull(player);
            if (elysiumClass == null)
                return class_1269.field_5814;
            final class_1792 handItem = player.method_5998(hand).method_7909();
            // NO_PICKAXE_LIMITATION blocks skip the check. Hammer items pass the class_1810 test
            // but are excluded, so only other class_1810 items go through canUsePickaxe with the
            // player's class.
            if (world.method_8320(pos).method_26164(Const.NO_PICKAXE_LIMITATION))
                return class_1269.field_5811;
            else if (handItem instanceof class_1810 && !(handItem instanceof Hammer))
                return CanUseChecks.canUsePickaxe(player, elysiumClass) ? class_1269.field_5811 : class_1269.field_5814;
            return class_1269.field_5811;
        });

        AttackBlockCallback.EVENT.register(Const.MISC, (player, world, hand, pos, direction) -> {
            // Only class_1820 items are gated by canUseShears; every other item passes.
            if (world.method_8608() || !(player instanceof class_3222 serverPlayerEntity) || !serverPlayerEntity.method_5682().method_3816())
                return class_1269.field_5811;
            else if (player.method_5998(hand).method_7909() instanceof class_1820)
                return CanUseChecks.canUseShears(player) ? class_1269.field_5811 : class_1269.field_5814;
            return class_1269.field_5811;
        });

        // Returning false cancels the break, and the first matching rule decides. The rules run in
        // order: container access, farmer crop limit, unbreakable position, tag exemption, pickaxe
        // use.
        PlayerBlockBreakEvents.BEFORE.register(Const.MISC, (world, player, pos, state, blockEntity) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayerEntity) || !serverPlayerEntity.method_5682().method_3816())
                return true;
            else if (blockEntity instanceof class_2621 container && !player.method_7337()) {
                boolean canMineContainer = container.method_17489(player);
                if (!canMineContainer) {
                    LOGGER.info("{} attempted to break a locked block", player.method_5476().getString());
                }
                return canMineContainer;
            }
            final Origin origin = ModComponents.ORIGIN.get(serverPlayerEntity).getOrigin(OriginLayers.getLayer(new class_2960("elysium:class")));
            if (origin != null && origin.getIdentifier().toString().contains("farmer") && state.method_26164(Const.HARVESTABLE)) {
                // Unlike the attack handler, a passing break calls method_1124(1) on the player's
                // farmer-crops score entry, keyed by player name, after the limit check.
                int result = Util.scoreboardResultLimits(serverPlayerEntity, "farmer-crops");
                if (result == 0) {
                    serverPlayerEntity.method_7353(class_2561.method_43470("Sei troppo stanco per farlo"), true);
                    return false;
                }
                final class_266 objective = player.method_7327().method_1165("farmer-crops");
                player.method_7327().method_1180(player.method_5477().getString(), objective).method_1124(1);
                return true;
            } else if (UnbreakableBlocksSaverAndLoader.unbreakableBlocks.getOrDefault(world.method_27983(), new HashSet<>()).contains(pos)) {
                serverPlayerEntity.method_7353(class_2561.method_43470("Cannot break this block").method_27692(class_124.field_1079), true);
                return false;
            } else if (world.method_8320(pos).method_26164(Const.NO_PICKAXE_LIMITATION))
                return true;
            else if (player.method_6047().method_7909() instanceof class_1810 && !(player.method_6047().method_7909() instanceof Hammer))
                return CanUseChecks.canUsePickaxe(player);
            return true;
        });

        // Only player-on-player hits are considered, and the result is always field_5811, so the
        // hit itself is never cancelled here.
        AttackEntityCallback.EVENT.register(((playerEntity, world, hand, entity, entityHitResult) -> {
            if (!(playerEntity instanceof class_3222 serverPlayerEntity) || !(entity instanceof class_3222 hitted))
                return class_1269.field_5811;
            // An attacker whose main-hand item id equals mcdw:hammer_stormlander, ignoring case,
            // gives the target paladins:judgement with the argument 400, and the hit is logged.
            if (!serverPlayerEntity.method_6047().method_7960() && serverPlayerEntity.method_6047().method_7909().kjs$getId().equalsIgnoreCase("mcdw:hammer_stormlander")) {
                hitted.method_6092(new class_1293(class_2378.field_11159.method_10223(new class_2960("paladins:judgement")), 400));
                LOGGER.info(serverPlayerEntity.method_5477().getString() + " has hitted " + hitted.method_5477().getString() + "with the stormlander");
            }
            return class_1269.field_5811;
        }));

        // This runs after the break and cannot cancel it; method_5682 is null-checked before
        // method_3816 is called on its result.
        PlayerBlockBreakEvents.AFTER.register(Const.MISC, (world, player, pos, state, blockEntity) -> {
            if (world.method_8608() || !(player instanceof class_3222 serverPlayerEntity) || serverPlayerEntity.method_5682() == null || !serverPlayerEntity.method_5682().method_3816()) {
                return; // not on a dedicated server
            } else if (player.method_7337())
                return; // has not survival inventory
            else if (state.method_26204().method_8389().method_7854().method_31573(Util.MINEABLE_DAMAGE) && (player.method_6047().method_7960() || !(player.method_6047().method_7909() instanceof class_1810)))
                player.method_5643(class_1282.field_5849, 1.0F);
        });

        UseEntityCallback.EVENT.register(Const.MISC, (player, world, hand, entity, hitResult) -> {
            // The hand argument is ignored; only the main-hand item is compared with
            // class_1802.field_8106 for class_1496 targets.
            if (entity instanceof class_1496 && player.method_6047().method_7909().equals(class_1802.field_8106)) {
                return class_1269.field_5814;
            }
            return class_1269.field_5811;
        });

        UseBlockCallback.EVENT.register(Const.NOTICE_BOARD, (player, world, hand, hitResult) -> {
            // Only server-side block hits on a NoticeBoardBlock by players with method_7337 false
            // are checked.
            if (world.method_8608() || hitResult.method_17783() != class_239.class_240.field_1332 || !(world.method_8320(hitResult.method_17777()).method_26204() instanceof NoticeBoardBlock) || player.method_7337())
                return class_1269.field_5811;
            final class_2680 blockState = world.method_8320(hitResult.method_17777());
            // The board's ownership property value decides the path. NONE defers to claims, and
            // any other value must be one of the player's method_5752 tags or EVERYONE.
            final String ownership = blockState.method_11654(class_2754.method_11850("ownership", OwnershipEnum.class)).method_15434();
            if (ownership.equalsIgnoreCase(OwnershipEnum.NONE.method_15434())) {
                // With no claims at the position the board is open. With claims, being trusted in
                // or owning any one of them is enough: of two overlapping claims, trust in one
                // still gives field_5811.
                Selection<Entry<ClaimBox, Claim>> claims = ClaimUtils.getClaimsAt(world, hitResult.method_17777());
                if (claims.isNotEmpty()) {
                    Selection<Entry<ClaimBox, Claim>> filtered = claims.filter(claimBoxClaimEntry -> claimBoxClaimEntry.getValue().getTrusted().contains(player.method_5667()) || claimBoxClaimEntry.getValue().isOwner(player.method_5667()));
                    if (filtered.isEmpty())
                        return class_1269.field_5814;
                    else
                        return class_1269.field_5811;
                }
                return class_1269.field_5811;
            } else if (!player.method_5752().contains(ownership) && !ownership.equalsIgnoreCase(OwnershipEnum.EVERYONE.method_15434()) || blockState.method_11654(NoticeBoardBlock.HAS_BOOK))
                return class_1269.field_5814;
            else if (!(player.method_6047().method_7909() instanceof class_1843))
                return class_1269.field_5814;
            return class_1269.field_5811;
        });

        ServerLifecycleEvents.SERVER_STARTED.register(mc -> {
            // Const.server is assigned before it is passed to the saver-loaders; the emote handler
            // treats a null Const.server as not yet started.
            Const.server = mc;
            FuelEvent.register(null);

            timeSaverAndLoader = TimeSaverAndLoader.get(Const.server);
            TimeSaverAndLoader.update();
            claimSaverAndLoader = ClaimSaverAndLoader.get(Const.server);
            unbreakableBlocksSaverAndLoader = UnbreakableBlocksSaverAndLoader.get(Const.server);
            // This is the same call made after each successful data pack reload.
            Const.recipes();
        });

        ServerPlayNetworking.registerGlobalReceiver(Const.INVENTORY_ID, (server, player, handler, buf, responseSender) -> {
            // Server side
            final class_2338 pos = buf.method_10811();
            server.execute(() -> {
            // A one-element array lets the lambdas append viewer names, and an empty result at the
            // end means nobody was shown.
            String[] playersName = {""};
            try {
                // With && binding tighter than ||, this allows a player outside the arena with no
                // threads.threads_data, or any player whose threads data has inCombat false, even
                // in the arena.
                if (!player.method_14220().method_27983().method_29177().equals(Const.getId("arena")) && !player.kjs$getNbt().method_10545("threads.threads_data") || player.kjs$getNbt().method_10545("threads.threads_data") && !player.kjs$getNbt().method_10562("threads.threads_data").method_10577("inCombat")) {
                    // This collects entities in a box reaching 3.0 in each direction from the
                    // centre of pos.
                    final ArrayList<class_1297> entities = (ArrayList<class_1297>) player.field_6002.method_8335(null, class_238.method_30048(class_243.method_24953(pos), 3.0, 3.0, 3.0));
                    // Only other class_3222 players with method_7325 false are kept; the sender is
                    // excluded.
                    Set<class_1297> e = entities.stream().filter(entity -> entity instanceof class_3222 s && !s.equals(player) && !s.method_7325()).collect(Collectors.toSet());
                    if (!e.isEmpty()) {
                        e.forEach(entity -> {
                            playersName[0] = playersName[0] + " " + entity.method_5820();
                            if (entity instanceof class_3222 serverPlayerEntity) {
                                // Each viewer gets a separate snapshot. Slots hold method_7972
                                // copies and auto update is off, so the view does not follow later
                                // inventory changes.
                                SimpleGui gui = new SimpleGui(class_3917.field_17327, serverPlayerEntity, false);
                                gui.setLockPlayerInventory(true);
                                gui.setAutoUpdate(false);
                                // Inventory slots map one-to-one onto GUI indices from 0 to
                                // method_5439() minus 1; the fixed indices 41 to 49 add the extra
                                // slots.
                                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                                    gui.setSlot(i, player.method_31548().method_5438(i).method_7972());
                                }

                                // The currency value is split at 10000 per gold and 100 per
                                // silver; for example, 123456 gives gold 12 with 3456 left, which
                                // then gives silver 34 and bronze 56.
                                long bronze = com.glisco.numismaticoverhaul.ModComponents.CURRENCY.get(player).getValue();
                                long gold = bronze / 10000;
                                bronze = bronze % 10000;
                                long silver = bronze / 100;
                                bronze = bronze % 100;

                                class_2487 trash = player.kjs$getNbt().method_10562("BalmData").method_10562("TrashSlot");
                                try {
                                    // A missing tag is printed as the string null and is replaced
                                    // by {} so parsing gets valid input. A parse error is rethrown
                                    // and then caught by the outer catch.
                                    String tag = String.valueOf(trash.method_10580("tag")).equalsIgnoreCase("null") ? "{}" : String.valueOf(trash.method_10580("tag"));
                                    gui.setSlot(45, new class_1799(class_2378.field_11142.method_10223(new class_2960(trash.method_10558("id")))).kjs$withCount(trash.method_10550("Count")).kjs$withNBT(class_2522.method_10718(tag)).method_7972());
                                } catch (CommandSyntaxException ex) {
                                    throw new RuntimeException(ex);
                                }

                                final class_1715 craftingInput = player.field_7498.method_29281();
                                // Slots 41 to 44 copy the four crafting input slots in order, 45
                                // holds the trash item, and 46 holds method_34255 from field_7512.
                                gui.setSlot(41, craftingInput.method_5438(0).method_7972());
                                gui.setSlot(42, craftingInput.method_5438(1).method_7972());
                                gui.setSlot(43, craftingInput.method_5438(2).method_7972());
                                gui.setSlot(44, craftingInput.method_5438(3).method_7972());
                                gui.setSlot(46, player.field_7512.method_34255().method_7972());
                                gui.setSlot(47, Currency.BRONZE.method_8389().method_7854().kjs$withCount((int) bronze));
                                gui.setSlot(48, Currency.SILVER.method_8389().method_7854().kjs$withCount((int) silver));
                                gui.setSlot(49, Currency.GOLD.method_8389().method_7854().kjs$withCount((int) gold));
                                gui.open();
                            }
                        });
                    }
                    // The sender gets this confirmation whenever the condition passes, even when
                    // nobody was nearby.
                    player.method_43496(class_2561.method_43470("You showed your pockets"));
                } else {
                    player.method_43496(class_2561.method_43470("Cannot show inventory while in combat"));
                }
            } catch (Exception e) {
                // Any exception stops the forEach, so remaining viewers get no GUI; the name
                // logging below still runs.
                LOGGER.warn("Inventory error");
                e.printStackTrace();
            }
            if (playersName[0].equalsIgnoreCase(""))
                LOGGER.info(player.method_5820() + " showed his inventory");
            else
                LOGGER.info(player.method_5820() + " showed his inventory to{}", playersName[0]);
            });
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // The payload order must match the client reader: the string init, then lv0 to lv4 of
            // the elysium objective as an int array, then daily-xp. The player's xp-total and
            // xp-daily scores follow, read by player name.
            class_2540 buf = PacketByteBufs.create();
            buf.method_10814("init");
            final class_266 objective = server.method_3845().method_1165("elysium");
            buf.method_10806(new int[] {
                    server.method_3845().method_1180("lv0", objective).method_1126(),
                    server.method_3845().method_1180("lv1", objective).method_1126(),
                    server.method_3845().method_1180("lv2", objective).method_1126(),
                    server.method_3845().method_1180("lv3", objective).method_1126(),
                    server.method_3845().method_1180("lv4", objective).method_1126()
            });
            buf.writeInt(server.method_3845().method_1180("daily-xp", objective).method_1126());
            buf.writeInt(server.method_3845().method_1180(handler.field_14140.method_5820(), server.method_3845().method_1165("xp-total")).method_1126());
            buf.writeInt(server.method_3845().method_1180(handler.field_14140.method_5820(), server.method_3845().method_1165("xp-daily")).method_1126());
            ServerPlayNetworking.send(handler.field_14140, Const.XP_ID, buf);

            // add player to OnlinePlayers
            onlinePlayers.put(handler.field_14140, server.method_30002().method_8510());

            // Players without the video tag are moved to a fixed position, get GRACE with the
            // arguments 42600 and 1, and receive an empty VIDEO_ID packet. This repeats on every
            // join until the VIDEO_ID receiver adds the tag.
            if (!handler.field_14140.method_5752().contains("video")) {
                handler.field_14140.field_13987.method_14363(-506.5, 112.0, -4943.0, 136.2F, -21.9F);

                // This matches removeVoicePerms being marked for the server environment only.
                if (server.method_3816()) {
                    removeVoicePerms(handler.field_14140);
                }
                class_1293 grace = new class_1293(StatusEffectRegistry.GRACE, 42600, 1, false, false, true);
                grace.method_5580(false);
                handler.field_14140.method_6092(grace);
                class_2540 video = PacketByteBufs.create();
                ServerPlayNetworking.send(handler.field_14140, Const.VIDEO_ID, video);
            }
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the map.
            for (final Iterator<Map.Entry<class_3222, Long>> iterator = onlinePlayers.entrySet().iterator(); iterator.hasNext();) {
                final Map.Entry<class_3222, Long> entry = iterator.next();
                final class_3222 player = entry.getKey();
                final long loginTime = entry.getValue();

                // For players whose method_14239 is true, the time since join is recorded and the
                // entry is dropped.
                if (player.method_14239()) {
                    // modify playerTimes
                    TimeSaverAndLoader.playerTimes.add(new PlayerTime(player.method_5667(), (server.method_30002().method_8510() - loginTime)/20L, LocalDate.now().getDayOfMonth()));
                    timeSaverAndLoader.method_80();

                    // remove from onlinePlayers
                    iterator.remove();
                }
            }
        });

        ServerTickEvents.END_SERVER_TICK.register(tick -> {
            for (final Iterator<TreeaxeBlock> iterator = leavesList.iterator(); iterator.hasNext();) {
                final TreeaxeBlock treeaxeBlock = iterator.next();
                final class_1937 world = treeaxeBlock.getWorld();
                final class_2338 blockPos = treeaxeBlock.getPos();
                // The block is read before method_22352 changes the position, so the spawned item
                // is of the original block.
                final class_2248 block = world.method_8320(blockPos).method_26204();

                // Only blocks still tagged class_3481.field_15503 and players whose main hand is
                // tagged Const.SHEARS are processed; all others are just removed.
                if (world.method_8320(blockPos).method_26164(class_3481.field_15503)) {
                    if (treeaxeBlock.getPlayer().method_6047().method_31573(Const.SHEARS)) {
                        world.method_22352(blockPos, true);

                        // Each offset is 0.7 times the random value plus 0.15; a random value of
                        // 0.5 gives 0.5, and Y adds 0.6 to reach 1.1.
                        double offsetX = (world.field_9229.method_43057() * 0.7f) + (1.0 - 0.7f) * 0.5;
                        double offsetY = (world.field_9229.method_43057() * 0.7f) + (1.0 - 0.7f) * 0.5 + 0.6;
                        double offsetZ = (world.field_9229.method_43057() * 0.7f) + (1.0 - 0.7f) * 0.5;
                        final class_1542 itemEntity = new class_1542(world, (double)blockPos.method_10263() + offsetX, (double)blockPos.method_10264() + offsetY, (double)blockPos.method_10260() + offsetZ, block.method_8389().method_7854());
                        itemEntity.method_6988();
                        world.method_8649(itemEntity);
                        // method_7956 is called with 1 on the player's held stack after each
                        // processed block.
                        treeaxeBlock.getPlayer().method_6047().method_7956(1, treeaxeBlock.getPlayer(), playerEntity -> playerEntity.method_20235(class_1304.field_6173));
                        // With the delay flag set, the handler returns without removing this
                        // entry, leaving it and every later entry for the next tick.
                        if (treeaxeBlock.getDelayFlag()) {
                            return;
                        }
                    }
                }
                // Entries that fail a test, or that were processed without the delay flag, leave
                // the queue after one pass.
                iterator.remove();
            }
        });

        ServerPlayNetworking.registerGlobalReceiver(Const.VIDEO_ID, (server, player, handler, buf, responseSender) -> {
            // This acts only when method_3816 is true and the client sent true. Adding the video
            // tag stops the join handler from repeating its setup on later joins.
            if (server.method_3816() && buf.readBoolean()) {
                server.execute(() -> {
                player.field_13987.method_14363(-225.0, 76.0, -4657.0, 135.1f, -45.8f);
                server.kjs$runCommand("origin gui " + player.method_5820() + " elysium:race");
                player.method_5752().add("video");
                });
            }
        });

        // The client sends "check" at join and "choose", <name> from NicknameScreen, and reads back
        // the state and whether the player has (check) or now holds (choose) the nickname. Only a
        // dedicated server answers: the nickname lookup is server-only and needs LuckPerms.
        ServerPlayNetworking.registerGlobalReceiver(Const.QUERY_ID, (server, player, handler, buf, responseSender) -> {
            if (!server.method_3816())
                return;
            final String state = buf.method_19772();
            // For check, the result is whether Util.nameElysium finds a name for the player's
            // UUID.
            boolean result = Util.nameElysium(player.method_5667()) != null;
            if (state.equalsIgnoreCase("choose")) {
                final String name = buf.method_19772();
                final UUID holder = Util.getUUID(name);
                // For choose, a name already held by this player counts as success, and one held
                // by another player gives false.
                result = player.method_5667().equals(holder);
                if (holder == null) {
                    final User u = LuckPermsProvider.get().getUserManager().getUser(player.method_5667());
                    // An unheld name is claimed by adding a meta.elysium:nickname node for it. A
                    // user LuckPerms has not loaded gives false, and the user is saved only when
                    // the add succeeded.
                    result = u != null && u.data().add(Node.builder("meta.elysium:nickname." + name).build()).wasSuccessful();
                    if (result)
                        LuckPermsProvider.get().getUserManager().saveUser(u);
                }
            }
            class_2540 answer = PacketByteBufs.create();
            // The reply echoes the state first so the client can tell which request it answers.
            answer.method_10814(state);
            answer.writeBoolean(result);
            responseSender.sendPacket(Const.QUERY_ID, answer);
        });

        ServerPlayerEvents.AFTER_RESPAWN.register(Const.getId("respawn_health"), (oldPlayer, newPlayer, alive) -> {
            // alive is false on a respawn after death (returning from the End passes true), and
            // only then is method_6033 called with 8.0.
            if (!alive)
                newPlayer.method_6033(8.0F);
        });

        ServerEmoteEvents.EMOTE_PLAY.register((animation, uuid) -> {
           try {
               // The player is looked up by UUID on Const.server, and any exception thrown during
               // the check is swallowed so the emote event carries on.
               if (Const.server != null && InhibitionEffect.noEmote(Const.server.method_3760().method_14602(uuid)))
                   ExtraUtils.stopEmote(Const.server.method_3760().method_14602(uuid));
           } catch (Exception ignored) {}
        });

        ServerLivingEntityEvents.ALLOW_DEATH.register((livingEntity, damageSource, value) -> {
            if (livingEntity instanceof class_3222 player) {
                // Casting is cleared on every death attempt, even one that is then cancelled.
                SpellCastSyncHelper.clearCasting(player);
                // When preventDeathInDimensions returns false the death is cancelled, so
                // applyEffectOnDeath runs only for deaths that proceed.
                if (!PlayerDeathEvent.preventDeathInDimensions(player))
                    return false;
                PlayerDeathEvent.applyEffectOnDeath(player, damageSource);
            }
            return true;
        });


        // Registries and features run after every handler above is registered; CallOfSelune is
        // then added to MMRegistries.RITES under its riteID.
        PowerRegistry.register();
        BlockConditionRegistry.register();
        StatusEffectRegistry.register();
        PotionRegistry.register();
        ItemRegistry.register();
        BlockRegistry.register();
        ScreenRegistry.register();
        GameruleRegistry.register();
        CustomStatRegistry.register();
        SoundRegistry.register();
        AttributeRegistry.register();
        RecipeRegistry.register();
        EntityRegistry.register();
        ClaimFeature.register();
        DimensionalGamemodeFeature.register();
        AntiCheatFeature.register();
        class_2378.method_10230(MMRegistries.RITES, CallOfSelune.riteID, new CallOfSelune());
    }

    /**
     * Adds a negated voicechat.speak node that expires after two minutes and saves the user only
     * when the add succeeded. Under the server-only annotation, callers must be limited to that
     * environment, as the join handler is.
     */
    @Environment(EnvType.SERVER)
    private void removeVoicePerms(class_3222 player) {
        final User u = LuckPermsProvider.get().getUserManager().getUser(player.method_5667());
        assert u != null;

        final DataMutateResult r = u.data().add(Node.builder("voicechat.speak").negated(true).expiry(Duration.ofMinutes(2)).build());
        if (r.wasSuccessful()) {
            LuckPermsProvider.get().getUserManager().saveUser(u);
        }
    }
}
