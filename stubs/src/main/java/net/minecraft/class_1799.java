// Stand-in for Minecraft's ItemStack (class_1799): an item with a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;
    private class_2487 field_8040;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        if (field_8040 != null) copy.field_8040 = field_8040.method_10707();
        return copy;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }

    public boolean method_31573(class_6862 tag) {
        return class_2378.field_11142.isIn(tag, method_7909());
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public int method_7936() {
        return method_7909().method_7841();
    }

    public boolean method_7963() {
        return !method_7960() && method_7936() > 0 && (field_8040 == null || !field_8040.method_10577("Unbreakable"));
    }

    public int method_7919() {
        return field_8040 == null ? 0 : field_8040.method_10550("Damage");
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public class_2487 method_7948() {
        if (field_8040 == null) field_8040 = new class_2487();
        return field_8040;
    }

    public class_2487 method_7941(String key) {
        return field_8040 != null && field_8040.method_10573(key, 10) ? field_8040.method_10562(key) : null;
    }

    public void method_7959(String key, class_2520 element) {
        method_7948().method_10566(key, element);
    }

    public void method_7983(String key) {
        if (field_8040 != null) field_8040.method_10551(key);
    }

    /** Adds damage; a stack used up loses one item and the callback runs. Creative players take no damage. */
    public <T extends class_1309> void method_7956(int amount, T entity, java.util.function.Consumer<T> breakCallback) {
        if (!method_7963() || (entity instanceof class_1657 p && p.method_7337())) return;
        // Unlike the game, there is no Unbreaking roll here, and entities on the client side are
        // not skipped.
        method_7974(method_7919() + amount);
        if (method_7919() >= method_7936()) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public class_2561 method_7964() {
        class_2487 display = method_7941("display");
        if (display != null && display.method_10573("Name", 8)) return class_2561.method_43470(display.method_10558("Name"));
        // Without a custom name, the game asks the item for the stack's name; this stub builds the
        // key from the id instead.
        return class_2561.method_43471("item." + class_2378.field_11142.method_10221(method_7909()).method_42094());
    }

    public boolean method_7938() {
        class_2487 display = method_7941("display");
        return display != null && display.method_10573("Name", 8);
    }

    public class_2487 method_7969() {
        return field_8040;
    }

    /** The name is kept as plain text (the game stores it as JSON text). */
    public class_1799 method_7977(class_2561 name) {
        class_2487 display = method_7948().method_10562("display");
        if (name == null) display.method_10551("Name");
        else display.method_10582("Name", name.getString());
        field_8040.method_10566("display", display);
        return this;
    }

    /**
     * Does nothing here; the game adds the enchantment to the stack's NBT.
     */
    public void method_7978(class_1887 p0, int p1) {
    }

    public void method_7980(class_2487 nbt) {
        this.field_8040 = nbt;
    }

    public boolean method_7985() {
        return field_8040 != null && !field_8040.method_10541().isEmpty();
    }

    /** Same item, count and NBT. */
    public static boolean method_7973(class_1799 left, class_1799 right) {
        if (left.method_7960() || right.method_7960()) return left.method_7960() && right.method_7960();
        return left.method_7909() == right.method_7909() && left.method_7947() == right.method_7947() && java.util.Objects.equals(left.field_8040, right.field_8040);
    }

    // What the game calls on a stack: each passes on to its item.
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }

    public class_1269 method_7981(class_1838 context) {
        return method_7909().method_7884(context);
    }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        return method_7909().method_7847(this, user, entity, hand);
    }

    public void method_7952(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) {
        method_7909().method_7879(this, world, state, pos, miner);
    }

    public class_1799 method_7910(class_1937 world, class_1309 user) {
        return method_7909().method_7861(this, world, user);
    }

    public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) method_7909().method_7888(this, world, entity, slot, selected);
    }

    public int method_7935() {
        return method_7909().method_7881(this);
    }

    /** The item's modifiers for the slot (through FabricItem's stack-aware overload), then ModifyItemAttributeModifiersCallback on a mutable copy, as Fabric hooks the return. */
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7926(class_1304 slot) {
        // Unlike the game, modifiers stored in the stack's AttributeModifiers NBT are not read;
        // the game uses them in place of the item's.
        com.google.common.collect.Multimap<class_1320, class_1322> modifiers = com.google.common.collect.LinkedHashMultimap.create(method_7909().getAttributeModifiers(this, slot));
        net.fabricmc.fabric.api.item.v1.ModifyItemAttributeModifiersCallback.EVENT.invoker().modifyAttributeModifiers(this, slot, modifiers);
        return modifiers;
    }

    public boolean method_7958() {
        return method_7909().method_7886(this);
    }

    public java.util.stream.Stream<class_6862<class_1792>> method_40133() {
        return class_2378.field_11142.tagsOf(method_7909());
    }

    // KubeJS's injected ItemStack members (ItemStackKJS).
    public String kjs$getId() {
        return String.valueOf(class_2378.field_11142.method_10221(method_7909()));
    }

    public java.util.Collection<class_2960> kjs$getTags() {
        return method_40133().map(class_6862::comp_327).toList();
    }

    public class_1799 kjs$withCount(int count) {
        if (count <= 0) return field_8037;
        class_1799 stack = method_7972();
        stack.method_7939(count);
        return stack;
    }

    /** A copy whose NBT gets the given compound's keys (or the compound itself when the copy has none). */
    public class_1799 kjs$withNBT(class_2487 nbt) {
        class_1799 stack = method_7972();
        class_2487 tag = stack.method_7969();
        if (tag == null) stack.method_7980(nbt);
        else if (nbt != null) for (String key : nbt.method_10541()) tag.method_10566(key, nbt.method_10580(key));
        return stack;
    }

    public boolean method_7942() {
        return false;
    }

    public void method_7925() {
        class_2487 display = method_7941("display");
        if (display != null) display.method_10551("Name");
    }

    public boolean method_7970(int p0, class_5819 p1, class_3222 p2) {
        // Always false and no damage applied here; the game adds damage and returns whether the
        // stack broke.
        return false;
    }

    public enum class_5422 {
    }

    public java.util.List method_7950(class_1657 p0, class_1836 p1) {
        // Null here; the game returns the tooltip lines.
        return null;
    }

    private static boolean method_30267(int flags, class_1799.class_5422 tooltipSection) {
        return true;
    }
}
