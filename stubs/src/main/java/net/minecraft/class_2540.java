// Stand-in for Minecraft's PacketByteBuf (class_2540): a packet's data over a netty buffer, read in the order it was written.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.IntFunction;

/** Wraps its ByteBuf instead of extending it. Item stacks never leave the JVM here, so they travel as an index into a side list (a copy is read back). */
public class class_2540 {
    private final ByteBuf parent;
    private final List<class_1799> stacks = new ArrayList<>();

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public boolean readBoolean() {
        return parent.readBoolean();
    }

    public class_2540 writeBoolean(boolean value) {
        parent.writeBoolean(value);
        return this;
    }

    public int readInt() {
        return parent.readInt();
    }

    public class_2540 writeInt(int value) {
        parent.writeInt(value);
        return this;
    }

    public long readLong() {
        return parent.readLong();
    }

    public class_2540 writeLong(long value) {
        parent.writeLong(value);
        return this;
    }

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            parent.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        parent.writeByte(value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new RuntimeException("VarInt too big");
            byte b = parent.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767 * 3) throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max " + 32767 * 3 + ")");
        method_10804(bytes.length);
        parent.writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        int length = method_10816();
        if (length < 0 || length > 32767 * 3) throw new IllegalArgumentException("The received encoded string buffer length is not valid: " + length);
        byte[] bytes = new byte[length];
        parent.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public class_2540 method_10806(int[] values) {
        method_10804(values.length);
        for (int v : values) method_10804(v);
        return this;
    }

    public int[] method_10787() {
        // The length is not checked against the readable bytes here, unlike Minecraft, which
        // rejects a length the remaining data cannot hold.
        int[] values = new int[method_10816()];
        for (int i = 0; i < values.length; i++) values[i] = method_10816();
        return values;
    }

    public class_2540 method_10789(long[] values) {
        method_10804(values.length);
        for (long v : values) parent.writeLong(v);
        return this;
    }

    /** Fills the given array when its length matches, else a new one. */
    public long[] method_10801(long[] toArray) {
        // The same length check is missing here, though Minecraft's version has it.
        int length = method_10816();
        if (toArray == null || toArray.length != length) toArray = new long[length];
        for (int i = 0; i < length; i++) toArray[i] = parent.readLong();
        return toArray;
    }

    public class_2540 method_10797(UUID uuid) {
        parent.writeLong(uuid.getMostSignificantBits());
        parent.writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() {
        return new UUID(parent.readLong(), parent.readLong());
    }

    /** Packed as BlockPos.asLong: x and z in 26 bits, y in 12. */
    public class_2540 method_10807(class_2338 pos) {
        parent.writeLong(((long) pos.method_10263() & 0x3FFFFFFL) << 38 | ((long) pos.method_10260() & 0x3FFFFFFL) << 12 | (long) pos.method_10264() & 0xFFFL);
        return this;
    }

    public class_2338 method_10811() {
        long packed = parent.readLong();
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    public class_2540 method_10793(class_1799 stack) {
        stacks.add(stack == null ? class_1799.field_8037 : stack.method_7972());
        return method_10804(stacks.size() - 1);
    }

    public class_1799 method_10819() {
        // The index only resolves against this wrapper's own list, so a stack written through one
        // class_2540 cannot be read through another over the same ByteBuf, unlike Minecraft, where
        // the stack's bytes are in the buffer.
        return stacks.get(method_10816()).method_7972();
    }

    public <T> void method_34062(Collection<T> collection, class_7462<T> writer) {
        method_10804(collection.size());
        for (T t : collection) writer.accept(this, t);
    }

    public <T, C extends Collection<T>> C method_34068(IntFunction<C> collectionFactory, class_7461<T> reader) {
        int size = method_10816();
        C collection = collectionFactory.apply(size);
        for (int i = 0; i < size; i++) collection.add(reader.apply(this));
        return collection;
    }

    public <T> void method_37435(Optional<T> value, class_7462<T> writer) {
        parent.writeBoolean(value.isPresent());
        value.ifPresent(v -> writer.accept(this, v));
    }

    public <T> Optional<T> method_37436(class_7461<T> reader) {
        return parent.readBoolean() ? Optional.of(reader.apply(this)) : Optional.empty();
    }

    @FunctionalInterface
    public interface class_7461<T> extends Function<class_2540, T> {
    }

    @FunctionalInterface
    public interface class_7462<T> extends BiConsumer<class_2540, T> {
    }

    public int readableBytes() {
        return parent.readableBytes();
    }

    public int readerIndex() {
        return parent.readerIndex();
    }

    public class_2540 readerIndex(int readerIndex) {
        parent.readerIndex(readerIndex);
        return this;
    }
}
