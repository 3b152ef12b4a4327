// Stand-in for Minecraft's GameProfileArgumentType (class_2191): a player-name argument.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.Collection;

public class class_2191 implements ArgumentType<class_2191.class_2192> {
    @Override
    public class_2191.class_2192 parse(StringReader reader) {
        String name = reader.readUnquotedString();
        return source -> source.method_9211().method_3760().method_14566(name) == null ? java.util.List.of() : java.util.List.of(source.method_9211().method_3760().method_14566(name).method_7334());
    }

    public interface class_2192 {
        Collection<GameProfile> getNames(class_2168 source);
    }

    public static class class_2193 implements class_2192 {
        private final class_2300 field_9870;

        public class_2193(class_2300 selector) {
            this.field_9870 = selector;
        }

        @Override
        public Collection<GameProfile> getNames(class_2168 source) {
            // Always empty here, whereas Minecraft returns the profiles of the players the
            // selector finds.
            return java.util.List.of();
        }
    }
}
