// Stand-in for Ledger's ActionType: one logged action.
package com.github.quiltservertools.ledger.actions;

public interface ActionType {
    String getIdentifier();

    String getTranslationType();
}
