// Stand-in for Minecraft's ForgingScreenHandler (class_4861).
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1731 field_22479 = new class_1731();
    protected final class_1263 field_22480;
    protected final class_3914 field_22481;
    protected final class_1657 field_22482;

    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId);
        this.field_22480 = new class_1277(2);
        this.field_22481 = context;
        this.field_22482 = playerInventory.field_7546;
    }

    /**
     * Always true here; the game also checks the block and the player's distance.
     */
    public boolean method_7597(class_1657 player) {
        return true;
    }

    protected boolean method_24927(class_1657 player, boolean present) {
        return present;
    }

    protected void method_24923(class_1657 player, class_1799 stack) {
    }

    public void method_24928() {
    }
}
