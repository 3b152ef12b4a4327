// Stand-in for Minecraft's ZombieEntityRenderer (class_3886).
package net.minecraft;

public class class_3886 extends class_968<class_1642, class_623<class_1642>> {
    public class_3886(class_5617.class_5618 ctx, class_5601 layer, class_5601 legsArmorLayer, class_5601 bodyArmorLayer) {
        super(ctx, new class_623<>(ctx.method_32167(layer)), new class_623<>(ctx.method_32167(legsArmorLayer)), new class_623<>(ctx.method_32167(bodyArmorLayer)));
    }
}
