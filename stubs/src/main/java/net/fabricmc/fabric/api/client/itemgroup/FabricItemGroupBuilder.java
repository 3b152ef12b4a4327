// Stand-in for Fabric API's FabricItemGroupBuilder: a new creative item group named after its id, with an icon.
package net.fabricmc.fabric.api.client.itemgroup;

import java.util.function.Supplier;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public final class FabricItemGroupBuilder {
    public static class_1761 build(class_2960 identifier, Supplier<class_1799> stackSupplier) {
        String name = identifier.method_12836() + "." + identifier.method_12832();
        return new class_1761() {
            public class_1799 method_7750() {
                return stackSupplier.get();
            }

            public String method_7751() {
                return name;
            }
        };
    }
}
