/*
 * Renders Skeleton2Entity with Skeleton2Model from the baked SKELETON2_LAYER, with a 0.1 shadow
 * radius, a type-derived texture and no name label.
 */
package com.selvavia.elysium.entity.renderer;

import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.entity.Skeleton2Entity;
import com.selvavia.elysium.entity.model.Skeleton2Model;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5597;
import net.minecraft.class_5617;
import net.minecraft.class_922;

public class Skeleton2Renderer extends class_922<Skeleton2Entity, class_5597<Skeleton2Entity>> {
    public Skeleton2Renderer(class_5617.class_5618 ctx) {
        super(ctx, new Skeleton2Model<>(ctx.method_32167(ElysiumClient.SKELETON2_LAYER)), 0.1f);
    }

    @Override
    public class_2960 method_3931(Skeleton2Entity entity) {
        // The file name is the type's registry path verbatim, so a path "skeleton2" needs
        // elysium:textures/entity/skeleton2.png to exist.
        return new class_2960("elysium", "textures/entity/" + class_2378.field_11145.method_10221(entity.method_5864()).method_12832() + ".png");
    }

    @Override
    protected boolean method_4055(Skeleton2Entity livingEntity) {
        return false;
    }
}
