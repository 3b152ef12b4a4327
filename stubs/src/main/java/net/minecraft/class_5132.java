// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): the base attribute values of an entity type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    final Map<class_1320, Double> baseValues;

    class_5132(Map<class_1320, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    public boolean method_27310(class_1320 attribute) {
        return baseValues.containsKey(attribute);
    }

    public double method_26864(class_1320 attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute.method_26830());
        return value;
    }

    // Stand-in for DefaultAttributeContainer.Builder.
    public static class class_5133 {
        private final Map<class_1320, Double> baseValues = new LinkedHashMap<>();

        public class_5132.class_5133 method_26867(class_1320 attribute) {
            return method_26868(attribute, attribute.method_6169());
        }

        public class_5132.class_5133 method_26868(class_1320 attribute, double baseValue) {
            // Still open after building here, while the game's builder throws on changes once it
            // has been built.
            baseValues.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(baseValues);
        }
    }
}
