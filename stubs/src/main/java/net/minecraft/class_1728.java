// Stand-in for Minecraft's MerchantScreenHandler (class_1728): the trading menu.
package net.minecraft;

public class class_1728 extends class_1703 {
    public class_1728(int syncId, class_1661 playerInventory) {
        super(null, syncId);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
