// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect with duration and amplifier on an entity.
package net.minecraft;

public class class_1293 implements Comparable<class_1293> {
    private final class_1291 type;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;
    private boolean showIcon;
    private boolean permanent;

    public class_1293(class_1291 type) {
        this(type, 0, 0);
    }

    public class_1293(class_1291 type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_1291 type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) {
        this(type, duration, amplifier, ambient, visible, visible);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_1293 that) {
        this(that.type, that.duration, that.amplifier, that.ambient, that.showParticles, that.showIcon);
    }

    public class_1291 method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    public boolean method_5591() {
        return ambient;
    }

    public boolean method_5581() {
        return showParticles;
    }

    public boolean method_5592() {
        return showIcon;
    }

    public void method_5580(boolean permanent) {
        this.permanent = permanent;
    }

    /** Keeps the stronger amplifier, or the longer duration at the same amplifier; true if this changed. */
    public boolean method_5590(class_1293 that) {
        // A weaker but longer effect is dropped here; the game keeps it hidden to return when this
        // one ends.
        boolean changed = false;
        if (that.amplifier > amplifier) {
            amplifier = that.amplifier;
            duration = that.duration;
            changed = true;
        } else if (that.amplifier == amplifier && that.duration > duration) {
            duration = that.duration;
            changed = true;
        }
        if (that.ambient != ambient || that.showParticles != showParticles || that.showIcon != showIcon) {
            ambient = that.ambient;
            showParticles = that.showParticles;
            showIcon = that.showIcon;
            changed = true;
        }
        return changed;
    }

    /** One tick: applies the effect when its rate says so; false once it has run out. */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
        // overwriteCallback never runs here; the game runs it when a hidden effect takes over at
        // the end.
        if (duration > 0) {
            if (type.method_5552(duration, amplifier)) method_5589(entity);
            if (!permanent) --duration;
        }
        return duration > 0;
    }

    public void method_5589(class_1309 entity) {
        if (duration > 0) type.method_5572(entity, amplifier);
    }

    /**
     * Duration only here; the game also orders by the ambient flag and the effect's colour.
     */
    @Override
    public int compareTo(class_1293 o) {
        return Integer.compare(duration, o.duration);
    }

    @Override
    public String toString() {
        return type + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
