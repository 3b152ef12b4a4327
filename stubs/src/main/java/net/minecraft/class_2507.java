// Stand-in for Minecraft's NbtIo (class_2507): NBT compounds in the game's binary format (gzip for files).
package net.minecraft;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class class_2507 {
    public static class_2487 method_30613(File file) throws IOException {
        if (!file.exists()) return null;
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(file)))) {
            if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            return (class_2487) read(in, (byte) 10);
        }
    }

    public static void method_10634(class_2487 nbt, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
            out.writeByte(10);
            out.writeUTF("");
            write(out, nbt);
        }
    }

    private static class_2520 read(DataInput in, byte type) throws IOException {
        switch (type) {
            case 1: return class_2481.method_23233(in.readByte());
            case 3: return class_2497.method_23247(in.readInt());
            case 4: return class_2503.method_23251(in.readLong());
            case 5: return class_2494.method_23244(in.readFloat());
            case 6: return class_2489.method_23241(in.readDouble());
            case 8: return class_2519.method_23256(in.readUTF());
            case 9: {
                byte held = in.readByte();
                int size = in.readInt();
                class_2499 list = new class_2499();
                for (int i = 0; i < size; i++) list.add(read(in, held));
                return list;
            }
            case 10: {
                class_2487 compound = new class_2487();
                byte t;
                while ((t = in.readByte()) != 0) compound.method_10566(in.readUTF(), read(in, t));
                return compound;
            }
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                return new class_2495(a);
            }
            // This stub does not read short, byte array or long array tags (types 2, 7 and 12), so
            // they throw here, unlike Minecraft, which reads every NBT type.
            default: throw new IOException("Unknown NBT type " + type);
        }
    }

    private static void write(DataOutput out, class_2520 e) throws IOException {
        if (e instanceof class_2487 c) {
            for (String key : c.method_10541()) {
                class_2520 v = c.method_10580(key);
                out.writeByte(v.method_10711());
                out.writeUTF(key);
                write(out, v);
            }
            out.writeByte(0);
        } else if (e instanceof class_2499 l) {
            out.writeByte(l.isEmpty() ? 0 : l.method_10601());
            out.writeInt(l.size());
            for (class_2520 v : l) write(out, v);
        } else if (e instanceof class_2495 a) {
            out.writeInt(a.method_10588().length);
            for (int i : a.method_10588()) out.writeInt(i);
        } else if (e instanceof class_2519 s) {
            out.writeUTF(s.method_10714());
        } else if (e instanceof class_2514 n) {
            switch (n.method_10711()) {
                case 1 -> out.writeByte(n.method_10698());
                case 3 -> out.writeInt(n.method_10701());
                case 4 -> out.writeLong(n.method_10699());
                case 5 -> out.writeFloat(n.method_10700());
                default -> out.writeDouble(n.method_10697());
            }
        }
    }
}
