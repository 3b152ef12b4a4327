// Stand-in for Minecraft's ItemStack (class_1799): an item with a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;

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
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }

    public boolean method_31573(class_6862 p0) {
        return false;
    }

    public void method_7934(int p0) {
    }

    public int method_7936() {
        return 0;
    }

    public class_2487 method_7948() {
        return null;
    }

    public void method_7956(int p0, class_1309 p1, java.util.function.Consumer p2) {
    }

    public class_2561 method_7964() {
        return null;
    }

    public class_2487 method_7969() {
        return null;
    }

    public class_1799 method_7977(class_2561 p0) {
        return null;
    }

    public void method_7978(class_1887 p0, int p1) {
    }

    public void method_7980(class_2487 p0) {
    }

    public boolean method_7985() {
        return false;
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
