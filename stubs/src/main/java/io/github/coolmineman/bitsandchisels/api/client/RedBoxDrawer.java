// Stand-in for Bits and Chisels' RedBoxDrawer: draws the outline of a box of bits (client).
package io.github.coolmineman.bitsandchisels.api.client;

import net.minecraft.class_2338;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

public interface RedBoxDrawer {
    void drawRedBox(class_4587 matrices, class_4588 lines, class_2338 pos, int x1, int y1, int z1, int x2, int y2, int z2,
                    class_4184 camera, float red, float alpha);
}
