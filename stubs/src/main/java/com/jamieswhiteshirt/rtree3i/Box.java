// Stand-in for rtree3i's Box: an integer box from (x1, y1, z1) inclusive to (x2, y2, z2) exclusive.
package com.jamieswhiteshirt.rtree3i;

public final class Box {
    private final int x1, y1, z1, x2, y2, z2;

    private Box(int x1, int y1, int z1, int x2, int y2, int z2) {
        this.x1 = x1; this.y1 = y1; this.z1 = z1; this.x2 = x2; this.y2 = y2; this.z2 = z2;
    }

    public static Box create(int x1, int y1, int z1, int x2, int y2, int z2) {
        return new Box(Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2));
    }

    public int x1() { return x1; }
    public int y1() { return y1; }
    public int z1() { return z1; }
    public int x2() { return x2; }
    public int y2() { return y2; }
    public int z2() { return z2; }

    public boolean contains(Box b) {
        return x1 <= b.x1 && y1 <= b.y1 && z1 <= b.z1 && b.x2 <= x2 && b.y2 <= y2 && b.z2 <= z2;
    }

    /** True when the two boxes share some volume (touching faces do not count). */
    public boolean intersectsOpen(Box b) {
        return x1 < b.x2 && b.x1 < x2 && y1 < b.y2 && b.y1 < y2 && z1 < b.z2 && b.z1 < z2;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Box b && x1 == b.x1 && y1 == b.y1 && z1 == b.z1 && x2 == b.x2 && y2 == b.y2 && z2 == b.z2;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(x1, y1, z1, x2, y2, z2);
    }
}
