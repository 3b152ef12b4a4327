// Stand-in for Minecraft's ClientWorld (class_638): the client's world; the particles added to it are kept.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> registryKey, boolean isClient) {
        super(registryKey, isClient);
    }

    @Override
    public void method_8444(class_1657 p0, int p1, class_2338 p2, int p3) {
    }

    /** Stand-in only: the particles added to this world, in order (the game would draw them). */
    public final java.util.List<Particle> particles = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Stand-in only: one particle added, its effect and position. */
    public record Particle(class_2394 effect, double x, double y, double z) {
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(parameters, x, y, z));
    }

    @Override
    public void method_8466(class_2394 parameters, boolean alwaysSpawn, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(parameters, x, y, z));
    }

    @Override
    public int method_31607() {
        return 0;
    }

    @Override
    public void close() {
    }
}
