// Stand-in for Fabric Transfer API's ItemVariant: an item with its NBT.
package net.fabricmc.fabric.api.transfer.v1.item;

public interface ItemVariant {
}
