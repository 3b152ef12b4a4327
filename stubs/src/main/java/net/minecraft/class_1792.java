// Stand-in for Minecraft's Item (class_1792): an item kind, registered in Registry.ITEM.
package net.minecraft;

/**
 * Unlike the game, max count can be set after max damage here; the game's Settings throws when the
 * settings already carry damage.
 */
public class class_1792 implements class_1935, net.fabricmc.fabric.api.item.v1.FabricItem {
    protected final int maxCount;
    protected int field_8012;
    protected class_4174 field_18672;

    protected final class_1761 field_8014;
    private final class_1814 field_8009;
    private final class_1792 field_8008;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.field_8012 = settings.maxDamage;
        this.field_8014 = settings.group;
        this.field_8009 = settings.rarity;
        this.field_8008 = settings.recipeRemainder;
        this.field_18672 = settings.foodComponent;
    }

    public class_1761 method_7859() {
        return field_8014;
    }

    public class_1792 method_7858() {
        return field_8008;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int method_7882() {
        return maxCount;
    }

    public int method_7841() {
        return field_8012;
    }

    @Override
    public String toString() {
        return String.valueOf(class_2378.field_11142.method_10221(this));
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1761 group;
        class_1814 rarity = class_1814.field_8906;
        class_1792 recipeRemainder;
        class_4174 foodComponent;

        public class_1793 method_7892(class_1761 group) {
            this.group = group;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_7896(class_1792 recipeRemainder) {
            this.recipeRemainder = recipeRemainder;
            return this;
        }

        public class_1793 method_19265(class_4174 foodComponent) {
            this.foodComponent = foodComponent;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7898(int maxDamage) {
            return this.maxDamage == 0 ? method_7895(maxDamage) : this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1792.class_1793 method_24359() {
            return this;
        }
    }

    public static final java.util.UUID field_8001 = java.util.UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    public static final java.util.UUID field_8006 = java.util.UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

    public boolean method_19263() {
        return field_18672 != null;
    }

    public class_4174 method_19264() {
        return field_18672;
    }

    /** Food is eaten over its use time (hunger is not modelled); other items do nothing here. */
    public class_1271 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (method_19263()) {
            user.method_6019(hand);
            return class_1271.method_22428(user.method_5998(hand));
        }
        return class_1271.method_22430(user.method_5998(hand));
    }

    public com.google.common.collect.Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return com.google.common.collect.ImmutableMultimap.of();
    }

    /** The first block along the player's look within 5 blocks of the eyes; fluids count only for SOURCE_ONLY. */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 eye = player.method_33571(), look = player.method_5720();
        class_2338 last = new class_2338(eye.field_1352, eye.field_1351, eye.field_1350);
        for (double d = 0; d <= 5.0; d += 0.05) {
            class_243 at = eye.method_1019(look.method_1021(d));
            class_2338 pos = new class_2338(at.field_1352, at.field_1351, at.field_1350);
            class_2680 state = world.method_8320(pos);
            boolean fluid = state.method_26227().method_15772() != class_3612.field_15906;
            if (fluid ? fluidHandling == class_3959.class_242.field_1345 : state.method_26204() != class_2246.field_10124) {
                class_2350 side = class_2350.field_11036;
                for (class_2350 dir : class_2350.values()) if (pos.method_10093(dir).equals(last)) side = dir;
                return new class_3965(at, side, pos, false);
            }
            last = pos;
        }
        return new class_3965();
    }

    public class_1269 method_7847(class_1799 p0, class_1657 p1, class_1309 p2, class_1268 p3) {
        return class_1269.field_5811;
    }

    public class_2561 method_7848() {
        return class_2561.method_43471(method_7876());
    }

    public void method_7851(class_1799 stack, class_1937 world, java.util.List<class_2561> tooltip, class_1836 context) {
    }

    public class_1839 method_7853(class_1799 p0) {
        // Always null in this stub; the game returns EAT for food items and NONE for all others.
        return null;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public boolean method_7856(class_2680 p0) {
        return false;
    }

    public class_2561 method_7864(class_1799 p0) {
        // Null in this stub, where the game returns a translatable text built from the stack's
        // translation key.
        return null;
    }

    public float method_7865(class_1799 p0, class_2680 p1) {
        // Zero in this stub, where the game's base item returns 1.
        return 0f;
    }

    public java.lang.String method_7866(class_1799 p0) {
        // Null here; the game returns the item's own translation key.
        return null;
    }

    public java.lang.String method_7876() {
        class_2960 id = class_2378.field_11142.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public boolean method_7879(class_1799 p0, class_1937 p1, class_2680 p2, class_2338 p3, class_1309 p4) {
        return false;
    }

    public class_1269 method_7884(class_1838 p0) {
        return class_1269.field_5811;
    }

    public boolean method_7886(class_1799 p0) {
        // Always false in this stub; the game's base item glints when the stack has enchantments.
        return false;
    }

    public void method_7888(class_1799 p0, class_1937 p1, class_1297 p2, int p3, boolean p4) {
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return method_19263() ? user.method_18866(world, stack) : stack;
    }

    public int method_7881(class_1799 stack) {
        // The game gives snack foods 16 ticks; this stub gives every food 32.
        return method_19263() ? 32 : 0;
    }

    // KubeJS's injected Item members (ItemKJS).
    public String kjs$getId() {
        return String.valueOf(class_2378.field_11142.method_10221(this));
    }

    public void kjs$setBurnTime(int ticks) {
        dev.architectury.registry.fuel.FuelRegistry.register(ticks, this);
    }

    public void kjs$setMaxDamage(int damage) {
        this.field_8012 = damage;
    }

    public void kjs$setFoodProperties(class_4174 food) {
        this.field_18672 = food;
    }

    public void method_7843(class_1799 p0, class_1937 p1, class_1657 p2) {}

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }
}
