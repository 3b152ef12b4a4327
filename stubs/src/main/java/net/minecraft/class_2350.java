// Stand-in for Minecraft's Direction (class_2350).
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    private final int x;
    private final int y;
    private final int z;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10148() {
        return x;
    }

    public int method_10164() {
        return y;
    }

    public int method_10165() {
        return z;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2350.class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** Degrees of the horizontal facing, south = 0, as the game counts yaw. */
    public float method_10144() {
        return switch (this) {
            case field_11035 -> 0f;
            case field_11039 -> 90f;
            case field_11043 -> 180f;
            case field_11034 -> 270f;
            // Up and down fall here and give 0; the game's method does not give 0 for them.
            default -> 0f;
        };
    }

    @Override
    public String method_15434() {
        return name;
    }

    // Stand-in for Direction.Axis.
    public enum class_2351 implements class_3542 {
        field_11048("x"), field_11052("y"), field_11051("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        public boolean method_10179() {
            return this != field_11052;
        }

        public boolean method_10178() {
            return this == field_11052;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    /**
     * This always gives null; the game returns the horizontal direction a quarter turn
     * counterclockwise and throws for up and down.
     */
    public class_2350 method_10160() {
        return null;
    }

    public class_2382 method_10163() {
        return new class_2382(x, y, z);
    }
}
