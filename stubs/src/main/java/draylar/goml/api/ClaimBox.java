// Stand-in for GOML's ClaimBox: a claim's area around its anchor, radius blocks to each side horizontally and radiusY up and down.
// (noShift is only carried along: the stand-in box is the same either way.)
package draylar.goml.api;

import com.jamieswhiteshirt.rtree3i.Box;
import net.minecraft.class_238;
import net.minecraft.class_2338;

public record ClaimBox(Box rtree3iBox, class_2338 origin, int radius, int radiusY, boolean noShift) {
    public ClaimBox(class_2338 origin, int radius, int radiusY, boolean noShift) {
        this(Box.create(origin.method_10263() - radius, origin.method_10264() - radiusY, origin.method_10260() - radius,
                origin.method_10263() + radius + 1, origin.method_10264() + radiusY + 1, origin.method_10260() + radius + 1), origin, radius, radiusY, noShift);
    }

    public ClaimBox(class_2338 origin, int radius, int radiusY) {
        this(origin, radius, radiusY, false);
    }

    public Box toBox() {
        return rtree3iBox;
    }

    public class_2338 getOrigin() {
        return origin;
    }

    public int getRadius() {
        return radius;
    }

    public class_238 minecraftBox() {
        return new class_238(rtree3iBox.x1(), rtree3iBox.y1(), rtree3iBox.z1(), rtree3iBox.x2(), rtree3iBox.y2(), rtree3iBox.z2());
    }
}
