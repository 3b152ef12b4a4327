// Stand-in for Minecraft's EntityModelLayer (class_5601): a model layer's id and name.
package net.minecraft;

import java.util.Objects;

public final class class_5601 {
    private final class_2960 field_27546;
    private final String field_27547;

    public class_5601(class_2960 id, String name) {
        this.field_27546 = id;
        this.field_27547 = name;
    }

    public class_2960 method_35743() {
        return field_27546;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5601 other && field_27546.equals(other.field_27546) && field_27547.equals(other.field_27547);
    }

    @Override
    public int hashCode() {
        return Objects.hash(field_27546, field_27547);
    }

    @Override
    public String toString() {
        return field_27546 + "#" + field_27547;
    }
}
