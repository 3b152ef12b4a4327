// Stand-in for Minecraft's ItemStack (class_1799): an item with a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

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
        if (nbt != null) copy.nbt = nbt.method_10707();
        return copy;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }

    public boolean method_31573(class_6862 p0) {
        return false;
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
        return !method_7960() && method_7936() > 0 && (nbt == null || !nbt.method_10577("Unbreakable"));
    }

    public int method_7919() {
        return nbt == null ? 0 : nbt.method_10550("Damage");
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_2487 method_7941(String key) {
        return nbt != null && nbt.method_10573(key, 10) ? nbt.method_10562(key) : null;
    }

    public void method_7959(String key, class_2520 element) {
        method_7948().method_10566(key, element);
    }

    public void method_7983(String key) {
        if (nbt != null) nbt.method_10551(key);
    }

    /** Adds damage; a stack used up loses one item and the callback runs. Creative players take no damage. */
    public <T extends class_1309> void method_7956(int amount, T entity, java.util.function.Consumer<T> breakCallback) {
        if (!method_7963() || (entity instanceof class_1657 p && p.method_7337())) return;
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
        return class_2561.method_43471("item." + class_2378.field_11142.method_10221(method_7909()).method_42094());
    }

    public class_2487 method_7969() {
        return nbt;
    }

    /** The name is kept as plain text (the game stores it as JSON text). */
    public class_1799 method_7977(class_2561 name) {
        class_2487 display = method_7948().method_10562("display");
        if (name == null) display.method_10551("Name");
        else display.method_10582("Name", name.getString());
        nbt.method_10566("display", display);
        return this;
    }

    public void method_7978(class_1887 p0, int p1) {
    }

    public void method_7980(class_2487 nbt) {
        this.nbt = nbt;
    }

    public boolean method_7985() {
        return nbt != null && !nbt.method_10541().isEmpty();
    }

    /** Tags are not modelled yet: no tags. */
    public java.util.stream.Stream<class_6862<class_1792>> method_40133() {
        return java.util.stream.Stream.empty();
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
}
