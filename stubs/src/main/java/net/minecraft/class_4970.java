// Stand-in for Minecraft's AbstractBlock (class_4970).
package net.minecraft;

public abstract class class_4970 {
    protected float field_23163 = 0.6F;

    protected final class_4970.class_2251 field_23155;

    public class_4970(class_4970.class_2251 settings) {
        this.field_23155 = settings;
    }

    /** The item whose block item places this block, else air. */
    public class_1792 method_8389() {
        for (class_1792 item : class_2378.field_11142) if (item instanceof class_1747 blockItem && blockItem.method_7711() == this) return item;
        return class_1802.field_8162;
    }

    /**
     * Does nothing here, while the game's default passes the random tick on to the block's
     * scheduled tick method.
     */
    public void method_9514(class_2680 p0, class_3218 p1, class_2338 p2, class_5819 p3) {
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    /** Whether the block can stay at the position: by default, anywhere. */
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    /** Whether a placement may replace this block: a replaceable material, unless the stack places this very block. */
    public boolean method_9616(class_2680 state, class_1750 context) {
        class_3614 material = state.method_26207();
        return material != null && material.method_15800() && (context.method_8041().method_7960() || !context.method_8041().method_31574(this.method_8389()));
    }

    /**
     * Null here; the game's default returns the given state unchanged.
     */
    public class_2680 method_9559(class_2680 p0, class_2350 p1, class_2680 p2, class_1936 p3, class_2338 p4, class_2338 p5) {
        return null;
    }

    /**
     * Null here; the game returns the state unchanged.
     */
    public class_2680 method_9569(class_2680 p0, class_2415 p1) {
        return null;
    }

    /**
     * Null here; the game returns the state unchanged.
     */
    public class_2680 method_9598(class_2680 p0, class_2470 p1) {
        return null;
    }

    /** Settings keep what they are given in fields; copy() copies them from a block. */
    public static class class_2251 {
        class_3614 field_10668;
        float field_10669;
        float field_10660;
        boolean field_25185;
        boolean field_10664 = true;
        boolean field_10661;

        public class_2251() {
        }

        public class_4970.class_2251 method_29292() {
            this.field_25185 = true;
            return this;
        }

        public class_4970.class_2251 method_36557(float hardness) {
            this.field_10669 = hardness;
            return this;
        }

        public class_4970.class_2251 method_36558(float resistance) {
            this.field_10660 = Math.max(0.0F, resistance);
            return this;
        }

        /**
         * Copies only the material and five other settings, while the game's copy also carries
         * sounds, light level, slipperiness and more.
         */
        public static class_4970.class_2251 method_9630(class_4970 block) {
            class_2251 from = block.field_23155, s = method_9637(from.field_10668);
            s.field_10669 = from.field_10669;
            s.field_10660 = from.field_10660;
            s.field_25185 = from.field_25185;
            s.field_10664 = from.field_10664;
            s.field_10661 = from.field_10661;
            return s;
        }

        /**
         * Sets only the material, while the game also takes the material's map color.
         */
        public static class_4970.class_2251 method_9637(class_3614 material) {
            class_2251 s = new class_2251();
            s.field_10668 = material;
            return s;
        }

        public class_4970.class_2251 method_9629(float hardness, float resistance) {
            return method_36557(hardness).method_36558(resistance);
        }
    }

    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return null;
    }

    public static abstract class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, java.util.Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public boolean method_26164(class_6862 tag) {
            return class_2378.field_11146.isIn(tag, field_24739);
        }

        /**
         * Null here; the game passes the state to its block's rotate method.
         */
        public class_2680 method_26186(class_2470 p0) {
            return null;
        }

        public int method_26193(class_1922 world, class_2338 pos) {
            return 0;
        }

        public class_3908 method_26196(class_1937 world, class_2338 pos) {
            return field_24739.method_17454((class_2680) this, world, pos);
        }

        public class_3610 method_26227() {
            return field_24739.method_9545((class_2680) this);
        }

        public class_2248 method_26204() {
            return field_24739;
        }

        public class_3614 method_26207() {
            return field_24739.field_23155 == null ? null : field_24739.field_23155.field_10668;
        }

        /**
         * Only the plain air block counts here, while the game also counts cave air and void air.
         */
        public boolean method_26215() {
            return field_24739 == class_2246.field_10124;
        }

        public boolean method_26166(class_1750 context) {
            return field_24739.method_9616((class_2680) this, context);
        }

        public boolean method_26184(class_4538 world, class_2338 pos) {
            return field_24739.method_9558((class_2680) this, world, pos);
        }

        /** The random tick the world gives a block that ticks randomly. */
        public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
            field_24739.method_9514((class_2680) this, world, pos, random);
        }

        public boolean method_27852(class_2248 block) {
            return field_24739 == block;
        }

        public boolean method_29291() {
            return field_24739.field_23155 != null && field_24739.field_23155.field_25185;
        }

        public float method_26214(class_1922 world, class_2338 pos) {
            return field_24739.method_36555();
        }
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    public float method_36555() {
        return field_23155 == null ? 0.0F : field_23155.field_10669;
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }
}
