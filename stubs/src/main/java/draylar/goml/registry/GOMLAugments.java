// Stand-in for GOML's GOMLAugments: augments by id.
package draylar.goml.registry;

import net.minecraft.class_2960;
import draylar.goml.api.Augment;
import java.util.HashMap;
import java.util.Map;

public class GOMLAugments {
    private static final Map<class_2960, Augment> AUGMENTS = new HashMap<>();

    public static Augment get(class_2960 id) {
        return AUGMENTS.get(id);
    }
}
