// Stand-in for Minecraft's Style (class_2583): the formattings, italic flag and click event of a text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(List.of(), null, null);
    private final List<class_124> formattings;
    private final Boolean italic;
    private final class_2558 clickEvent;

    private class_2583(List<class_124> formattings, Boolean italic, class_2558 clickEvent) {
        this.formattings = formattings;
        this.italic = italic;
        this.clickEvent = clickEvent;
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(formattings, italic, clickEvent);
    }

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(formattings, italic, clickEvent);
    }

    public class_2583 method_27706(class_124 formatting) {
        List<class_124> all = new ArrayList<>(formattings);
        all.add(formatting);
        return new class_2583(List.copyOf(all), italic, clickEvent);
    }

    public class_2583 method_10977(class_124 color) {
        // Appends the color to the formattings like any other formatting; Minecraft instead sets
        // the color, replacing an earlier one.
        return method_27706(color);
    }
}
