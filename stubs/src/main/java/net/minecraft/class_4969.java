// Stand-in for Minecraft's RespawnAnchorBlock (class_4969): a block a player can set as their respawn point (charges are not modelled).
package net.minecraft;

public class class_4969 extends class_2248 {
    public class_4969(class_4970.class_2251 settings) {
        super(settings);
    }
}
