// Stand-in for Minecraft's EntitySelector (class_2300): a typed player name or an @s/@a/@p/@r selector, resolved against the source's server.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_2300 {
    private final String playerName;
    private final char selector;

    /** Stand-in only: either a player name (selector 0) or a selector letter (name null). */
    public class_2300(String playerName, char selector) {
        this.playerName = playerName;
        this.selector = selector;
    }

    public class_3222 method_9811(class_2168 source) throws CommandSyntaxException {
        List<class_3222> players = method_9813(source);
        if (players.size() != 1) throw class_2186.field_9856.create();
        return players.get(0);
    }

    public List<class_3222> method_9813(class_2168 source) {
        List<class_3222> all = new ArrayList<>(source.method_9211().method_3760().method_14571());
        if (playerName != null) return all.stream().filter(p -> p.method_5820().equalsIgnoreCase(playerName)).limit(1).toList();
        return switch (selector) {
            case 's' -> source.method_9228() instanceof class_3222 p ? List.of(p) : List.of();
            case 'p' -> all.stream().min(Comparator.comparingDouble(p -> p.method_19538().method_1025(source.method_9222()))).stream().toList();
            case 'r' -> all.isEmpty() ? List.of() : List.of(all.get(source.method_9225().method_8409().method_43048(all.size())));
            default -> all;
        };
    }
}
