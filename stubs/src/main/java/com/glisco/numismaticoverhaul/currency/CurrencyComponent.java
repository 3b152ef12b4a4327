// Stand-in for Numismatic Overhaul's CurrencyComponent: a player's money balance, in bronze.
package com.glisco.numismaticoverhaul.currency;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class CurrencyComponent implements AutoSyncedComponent {
    private final class_1657 provider;
    private long value;

    public CurrencyComponent(class_1657 provider) {
        this.provider = provider;
    }

    public class_1657 getProvider() {
        return provider;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    /** Adds the amount (negative to take money away). */
    public void modify(long value) {
        // Only adds to the balance in this stub, so it does nothing that silentModify does not; in
        // Numismatic Overhaul, modify also syncs the new balance to the client.
        this.value += value;
    }

    public void silentModify(long value) {
        this.value += value;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        value = tag.method_10537("Value");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10544("Value", value);
    }
}
