/*
 * Static helpers with no shared state that look up identifiers for stacks, items and entities
 * through fields of class_2378, find items by identifier, strip the part before a colon, and
 * resolve dimension keys on a server.
 */
package org.branedor.coreutils.registry;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

public class RegistryAPI {

    /** Strips the "xxxx:" from the string ID. <br>
     * Example: "minecraft:item.name" becomes "item.name"
     */
    public static String stripModID(String id) {
        // Without a colon the id comes back unchanged; otherwise only the text after the first
        // colon is kept, so "a:b:c" yields "b:c".
        if (!id.contains(":")) return id;
        return id.substring(id.indexOf(':') + 1);
    }

    public static class_2960 getID(class_1799 itemStack) {return class_2378.field_11142.method_10221(itemStack.method_7909());}

    public static class_2960 getID(class_1792 item) {return class_2378.field_11142.method_10221(item);}

    /**
     * The class_1297 overload looks up method_5864 of its argument in field_11145, not in
     * field_11142 as the item overloads do.
     */
    public static class_2960 getID(class_1297 item) {return class_2378.field_11145.method_10221(item.method_5864());}

    public static String getStringID(class_1799 itemStack) {return class_2378.field_11142.method_10221(itemStack.method_7909()).toString();}

    public static String getStringID(class_1792 item) {return class_2378.field_11142.method_10221(item).toString();}

    /**
     * A string that method_20207 rejects gives null before method_12829 runs; an accepted id with
     * no entry also gives null through orElse.
     */
    public static class_1792 getItemOrNull(String id) {return class_2960.method_20207(id) ? class_2378.field_11142.method_17966(class_2960.method_12829(id)).orElse(null) : null;}

    public static class_3218 getDim(MinecraftServer server, class_2960 id) {return server.method_3847(class_5321.method_29179(class_2378.field_25298, id));}

    public static class_2960 getEntityDim(class_1309 entity) {return entity.field_6002.method_27983().method_29177();}

    public static class_1792 getItemOrNull(class_2960 id) {
        // Any exception from the lookup is caught and reported as null, the same result as a
        // missing entry.
        try{
            return class_2378.field_11142.method_17966(id).orElse(null);
        } catch (Exception e) {
            return null;
        }
    }

}
