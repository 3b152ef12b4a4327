// Stand-in for Minecraft's AbstractNbtNumber (class_2514): a numeric NBT value.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    protected final Number value;

    protected class_2514(Number value) {
        this.value = value;
    }

    public int method_10701() {
        return value.intValue();
    }

    public long method_10699() {
        return value.longValue();
    }

    public byte method_10698() {
        return value.byteValue();
    }

    public double method_10697() {
        return value.doubleValue();
    }

    public float method_10700() {
        return value.floatValue();
    }

    public Number method_10702() {
        return value;
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public String method_10714() {
        // Gives the bare number, such as 1 for a byte, where Minecraft's SNBT text adds the type
        // suffix (1b).
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((class_2514) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
