// Stand-in for Minecraft's NbtList (class_2499): a list of NBT values of one type.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2499 extends class_2483<class_2520> {
    private final List<class_2520> value = new ArrayList<>();
    private byte type;

    @Override
    public class_2520 get(int index) {
        return value.get(index);
    }

    @Override
    public class_2520 set(int index, class_2520 element) {
        // There is no type check here, unlike Minecraft, which throws when the element's type
        // differs from the list's.
        return value.set(index, element);
    }

    @Override
    public void add(int index, class_2520 element) {
        if (type != 0 && element.method_10711() != type) throw new UnsupportedOperationException("Trying to add tag of type " + element.method_10711() + " to list of " + type);
        type = element.method_10711();
        value.add(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        // The list keeps its type when emptied, unlike Minecraft, which forgets the type.
        return value.remove(index);
    }

    @Override
    public int size() {
        return value.size();
    }

    @Override
    public byte method_10601() {
        return type;
    }

    public class_2487 method_10602(int index) {
        return index < size() && get(index) instanceof class_2487 c ? c : new class_2487();
    }

    public String method_10608(int index) {
        return index < size() ? get(index).method_10714() : "";
    }

    public int method_10600(int index) {
        return index < size() && get(index) instanceof class_2514 n ? n.method_10701() : 0;
    }

    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 e : value) copy.add(e.method_10707());
        return copy;
    }

    @Override
    public String method_10714() {
        return value.toString();
    }

    public class_2520 method_10536(int index) {
        return remove(index);
    }

    public class_2520 method_10606(int index, class_2520 element) {
        return set(index, element);
    }
}
