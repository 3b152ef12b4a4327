// Stand-in for fabric-permissions-api's Permissions: asks the installed permission providers; with no answer, the default value or the op level decides.
package me.lucko.fabric.api.permissions.v0;

import com.mojang.authlib.GameProfile;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1297;
import net.minecraft.class_2172;

public final class Permissions {
    public static TriState getPermissionValue(class_2172 source, String permission) {
        Objects.requireNonNull(source, "source");
        Objects.requireNonNull(permission, "permission");
        return PermissionCheckEvent.EVENT.invoker().onPermissionCheck(source, permission);
    }

    public static boolean check(class_2172 source, String permission, boolean defaultValue) {
        return getPermissionValue(source, permission).orElse(defaultValue);
    }

    public static boolean check(class_2172 source, String permission, int defaultRequiredLevel) {
        return getPermissionValue(source, permission).orElseGet(() -> source.method_9259(defaultRequiredLevel));
    }

    public static boolean check(class_2172 source, String permission) {
        return getPermissionValue(source, permission).orElse(false);
    }

    public static TriState getPermissionValue(class_1297 entity, String permission) {
        Objects.requireNonNull(entity, "entity");
        return getPermissionValue(entity.method_5671(), permission);
    }

    public static boolean check(class_1297 entity, String permission, boolean defaultValue) {
        return getPermissionValue(entity, permission).orElse(defaultValue);
    }

    public static boolean check(class_1297 entity, String permission, int defaultRequiredLevel) {
        return getPermissionValue(entity, permission).orElseGet(() -> entity.method_5687(defaultRequiredLevel));
    }

    public static boolean check(class_1297 entity, String permission) {
        return getPermissionValue(entity, permission).orElse(false);
    }

    public static CompletableFuture<TriState> getPermissionValue(UUID uuid, String permission) {
        Objects.requireNonNull(uuid, "uuid");
        Objects.requireNonNull(permission, "permission");
        return OfflinePermissionCheckEvent.EVENT.invoker().onPermissionCheck(uuid, permission);
    }

    public static CompletableFuture<Boolean> check(UUID uuid, String permission, boolean defaultValue) {
        return getPermissionValue(uuid, permission).thenApply(state -> state.orElse(defaultValue));
    }

    public static CompletableFuture<Boolean> check(UUID uuid, String permission) {
        return check(uuid, permission, false);
    }

    public static CompletableFuture<Boolean> check(GameProfile profile, String permission, boolean defaultValue) {
        return check(Objects.requireNonNull(profile, "profile").getId(), permission, defaultValue);
    }

    public static CompletableFuture<Boolean> check(GameProfile profile, String permission) {
        return check(profile, permission, false);
    }
}
