/*
 * Renders the undead archer from the minecells code with its own model layer. One texture under
 * this mod's namespace is used for every archer. The constructor also attaches one extra render
 * layer.
 */
package com.selvavia.elysium.entity.renderer;

import com.selvavia.elysium.util.Const;
import com.github.mim1q.minecells.client.render.model.UndeadArcherEntityModel;
import com.github.mim1q.minecells.entity.UndeadArcherEntity;
import com.github.mim1q.minecells.registry.MineCellsRenderers;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_989;

public class UndeadArcherEntityRenderer extends class_927<UndeadArcherEntity, UndeadArcherEntityModel> {

    private static final class_2960 TEXTURE = Const.getId("textures/entity/undead_archer.png");

    public UndeadArcherEntityRenderer(class_5617.class_5618 context) {
        // The model is baked from the minecells archer layer, and 0.35f is passed to the
        // superclass alongside it.
        super(context, new UndeadArcherEntityModel(context.method_32167(MineCellsRenderers.UNDEAD_ARCHER_LAYER)), 0.35f);
        // Adds a layer built from this renderer and a value the context provides; it draws on top
        // of the base model each frame.
        this.method_4046(new class_989(this, context.method_43338()));
    }

    @Override
    public class_2960 method_3931(UndeadArcherEntity entity) {
        // The same constant is returned for every entity, so archers cannot differ in texture.
        return TEXTURE;
    }

}
