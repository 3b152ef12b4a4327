// Stand-in for Minecraft's Random (class_5819): the game's random source.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    float method_43057();

    double method_43058();

    double method_43059();

    boolean method_43056();

    static class_5819 method_43049(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }

            @Override
            public double method_43058() {
                return random.nextDouble();
            }

            @Override
            public double method_43059() {
                return random.nextGaussian();
            }

            @Override
            public boolean method_43056() {
                return random.nextBoolean();
            }
        };
    }

    static class_5819 method_43047() {
        return method_43049(System.nanoTime());
    }

    default int method_39332(int p0, int p1) {
        // Always 0 here, unlike the game, which gives a random int between the two bounds
        // inclusive.
        return 0;
    }
}
