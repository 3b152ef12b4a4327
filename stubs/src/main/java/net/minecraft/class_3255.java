// Stand-in for Minecraft's AbstractFileResourcePack (class_3255): a pack whose files are looked up by path, "<assets|data>/<namespace>/<path>".
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class class_3255 implements class_3262 {
    protected final File field_14181;

    public class_3255(File base) {
        this.field_14181 = base;
    }

    private static String method_14395(class_3264 type, class_2960 id) {
        return String.format("%s/%s/%s", type.method_14413(), id.method_12836(), id.method_12832());
    }

    @Override
    public InputStream method_14405(class_3264 type, class_2960 id) throws IOException {
        return method_14391(method_14395(type, id));
    }

    @Override
    public boolean method_14411(class_3264 type, class_2960 id) {
        return method_14393(method_14395(type, id));
    }

    protected abstract InputStream method_14391(String name) throws IOException;

    protected abstract boolean method_14393(String name);

    protected void method_14394(String namespace) {
        // Prints to standard output, where the game logs this warning through its logger.
        System.out.println("[warn] ResourcePack: ignored non-lowercase namespace: " + namespace + " in " + field_14181);
    }

    @Override
    public String method_14409() {
        return field_14181.getName();
    }
}
