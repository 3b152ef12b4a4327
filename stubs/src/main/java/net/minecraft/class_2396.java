// Stand-in for Minecraft's ParticleType (class_2396): a kind of particle, registered in Registry.PARTICLE_TYPE.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    private final boolean field_11196;

    protected class_2396(boolean alwaysShow) {
        this.field_11196 = alwaysShow;
    }
}
