// Stand-in for Minecraft's DefaultPosArgument (class_2280): three typed coordinates ("x y z", "~" relative to the source's position).
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2280 implements class_2267 {
    private final class_2278 x;
    private final class_2278 y;
    private final class_2278 z;

    public class_2280(class_2278 x, class_2278 y, class_2278 z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_9708(class_2168 source) {
        class_243 pos = source.method_9222();
        return new class_243(x.method_9740(pos.field_1352), y.method_9740(pos.field_1351), z.method_9740(pos.field_1350));
    }

    @Override
    public class_2338 method_9704(class_2168 source) {
        class_243 pos = method_9708(source);
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public static class_2280 method_9749(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        class_2278 x = class_2278.method_9739(reader);
        expectSpace(reader, start);
        class_2278 y = class_2278.method_9739(reader);
        expectSpace(reader, start);
        return new class_2280(x, y, class_2278.method_9739(reader));
    }

    public static class_2280 method_9750(StringReader reader, boolean centerIntegers) throws CommandSyntaxException {
        int start = reader.getCursor();
        class_2278 x = class_2278.method_9743(reader, centerIntegers);
        expectSpace(reader, start);
        class_2278 y = class_2278.method_9743(reader, false);
        expectSpace(reader, start);
        return new class_2280(x, y, class_2278.method_9743(reader, centerIntegers));
    }

    private static void expectSpace(StringReader reader, int start) throws CommandSyntaxException {
        if (reader.canRead() && reader.peek() == ' ') {
            reader.skip();
            return;
        }
        reader.setCursor(start);
        throw class_2277.field_10755.createWithContext(reader);
    }
}
