// Stand-in for Immersive Melodies' InstrumentItem: a playable instrument.
package immersive_melodies.item;

import net.minecraft.class_1792;

public class InstrumentItem extends class_1792 {
    public InstrumentItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
