// Stand-in for Fabric API's TriState: true, false, or no answer (DEFAULT).
package net.fabricmc.fabric.api.util;

import java.util.function.BooleanSupplier;

public enum TriState {
    FALSE, DEFAULT, TRUE;

    public static TriState of(boolean value) {
        return value ? TRUE : FALSE;
    }

    public boolean get() {
        return this == TRUE;
    }

    public boolean orElse(boolean value) {
        return this == DEFAULT ? value : get();
    }

    public boolean orElseGet(BooleanSupplier supplier) {
        return this == DEFAULT ? supplier.getAsBoolean() : get();
    }
}
