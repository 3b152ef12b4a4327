/*
 * Defines the lifecycle and client-side visuals for a kind of octagram rite. The rite never
 * reports itself finished and is permanent, and its visuals have two phases keyed on the octagram
 * entity's tickCount. For the first 120 ticks renderRite draws up to four light cones on the
 * corners of a square, adding one every 20 ticks through drawLightCone. After that it draws three
 * stacked textured sigil planes that grow, spin and bob using world game time. CallOfSelune
 * supplies only the identifier, affiliation, investigator chance and start condition.
 */
package com.selvavia.elysium.rites;

import com.miskatonicmysteries.api.registry.Affiliation;
import com.miskatonicmysteries.api.registry.Rite;
import com.miskatonicmysteries.client.render.RenderHelper;
import com.miskatonicmysteries.client.render.ResourceHandler;
import com.miskatonicmysteries.common.feature.block.blockentity.OctagramBlockEntity;
import com.miskatonicmysteries.common.feature.recipe.rite.condition.RiteCondition;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1159;
import net.minecraft.class_1160;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2383;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_5819;

/**
 * Package-private, so only rites in com.selvavia.elysium.rites can extend it.
 */
abstract class AbstractHasturRite extends Rite {


    public AbstractHasturRite(class_2960 identifier, Affiliation octagram, float investigatorChance, RiteCondition... start_conditions) {
        super(identifier, octagram, investigatorChance, start_conditions);
    }

    /**
     * Always false, so completion never comes from this check; together with isPermanent returning
     * true the rite is treated as lasting indefinitely.
     */
    @Override
    public boolean isFinished(OctagramBlockEntity octagramBlockEntity) {
        return false;
    }

    @Override
    public boolean isPermanent(OctagramBlockEntity octagram) {
        return true;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public void renderRite(OctagramBlockEntity entity, float partialTicks, class_4587 matrixStack, class_4597 bufferIn, int combinedLight, int combinedOverlay, class_5614.class_5615 context) {
        // Without a world there is no game time to animate with, so nothing is drawn; this return
        // comes before the push, keeping the matrix stack balanced.
        if (entity.method_10997() == null) return;
        long gameTime = entity.method_10997().method_8510();
        // Outer push paired with the pop at the end of the method, so every translate, scale and
        // rotation below is undone for the caller.
        matrixStack.method_22903();
        // 20 * 2 * 3 = 120 ticks of cone phase: tickCount 119 still draws cones, and 120 switches
        // to the sigil.
        if (entity.tickCount < 20 * 2 * 3) {
            // Reseeded with the same constant every frame, so each cone gets the same random value
            // in the same order on every frame and the cones do not jitter between frames.
            class_5819 random = class_5819.method_43049(42069L);
            class_1657 player = entity.getOriginalCaster();
            class_1160 direction = new class_1160(0, 10000, 0);
            if (player != null && entity.tickCount > 100) {
                direction = new class_1160((float) (player.method_23317() - entity.getSummoningPos().field_1352), (float) (player.method_23320() - entity.getSummoningPos().field_1351), (float) (player.method_23321() - entity.getSummoningPos().field_1350));
            }
            // Move 1.5 on x and z, then rotate about class_1160.field_20705 by an angle taken from
            // the block state's class_2383.field_11177 value minus 90, so the cone layout turns
            // with that state.
            matrixStack.method_22904(1.5f, 0, 1.5f);
            matrixStack.method_22907(class_1160.field_20705.method_23214(entity.method_11010().method_11654(class_2383.field_11177).method_10153().method_10144() - 90));
            class_4588 buffer = bufferIn.getBuffer(class_1921.method_23593());
            // After stepping back by 1 on x and z, the translates below visit (-1,-1), (1,-1),
            // (1,1) and (-1,1) around that point in turn, each relative to the previous one
            // because they share one pushed frame.
            matrixStack.method_22904(-1, 0, -1);
            direction.method_4948(-0.75f, 0, 0.75f);
            float[] rgb = new float[]{1, 1, 0};
            // Start ticks 20, 40, 60 and 80 stagger the cones one second apart; at tickCount 50
            // only the first two are drawn.
            drawLightCone(matrixStack, buffer, entity.tickCount, 1 * 20, gameTime, partialTicks, random, rgb);
            matrixStack.method_22904(2, 0, 0);
            direction.method_4948(0, 0, -1.5f);
            drawLightCone(matrixStack, buffer, entity.tickCount, 2 * 20, gameTime, partialTicks, random, rgb);
            direction.method_4948(1.5f, 0, 0);
            matrixStack.method_22904(0, 0, 2);
            drawLightCone(matrixStack, buffer, entity.tickCount, 3 * 20, gameTime, partialTicks, random, rgb);
            matrixStack.method_22904(-2, 0, 0);
            direction.method_4948(0, 0, 1.5f);
            drawLightCone(matrixStack, buffer, entity.tickCount, 4 * 20, gameTime, partialTicks, random, rgb);
        } else {
            // Rebases the counter so the sigil phase starts at 0; for example, tickCount 220 gives
            // ticks 100.
            int ticks = entity.tickCount - 2 * 20 * 3;
            class_1058 centerSprite = ResourceHandler.HASTUR_SIGIL_CENTER.method_24148();
            class_1058 middleSprite = ResourceHandler.HASTUR_SIGIL_INNER.method_24148();
            class_1058 outerSprite = ResourceHandler.HASTUR_SIGIL_OUTER.method_24148();
            // Linear grow-in over 200 ticks: ticks 100 with partialTicks 0 gives scale 0.5, and
            // from tick 200 on the scale stays at 1.
            float scale = ticks < 10 * 20 ? (ticks + partialTicks) / (10 * 20) : 1F;
            // One full turn every 200 ticks of game time; gameTime 1050 gives (50 / 200) * 360 =
            // 90 degrees. Because it uses gameTime rather than ticks, the spin phase follows the
            // world clock and not the rite's start.
            float rotation = ((gameTime % (10 * 20) + partialTicks) / (10 * 20)) * 360;
            // Scaled by a quarter and added to the 0.5 base height below, so the sigil's height
            // moves with game time.
            float hoverOffset = class_3532.method_15374((gameTime + partialTicks) / 20f);
            matrixStack.method_22904(1.5f, 0.5f + (hoverOffset * .25f), 1.5f);
            // The scale and both rotations are applied before the outer plane and stay in force
            // inside the inner pushes, so all three planes grow and spin together.
            matrixStack.method_22905(scale, scale, scale);
            matrixStack.method_22907(class_1160.field_20705.method_23214(rotation));
            matrixStack.method_22907(class_1160.field_20703.method_23214(10f));
            // 15728880 is full brightness
            RenderHelper.renderCenteredTexturedPlane(3F, outerSprite, matrixStack, outerSprite.method_24108(bufferIn.getBuffer(class_1921.method_23579())), 15728880, combinedOverlay, new float[]{1, 1, 1, 1}, true);
            // Each inner plane gets its own push and pop, so its lift and extra rotation do not
            // carry over to the next plane; the centre plane sits 0.15 up and turns by twice the
            // rotation angle about class_1160.field_20704.
            matrixStack.method_22903();
            matrixStack.method_22904(0, 0.15f, 0);
            matrixStack.method_22907(class_1160.field_20704.method_23214(rotation * 2));
            RenderHelper.renderCenteredTexturedPlane(3F, centerSprite, matrixStack, centerSprite.method_24108(bufferIn.getBuffer(class_1921.method_23579())), 15728880, combinedOverlay, new float[]{1, 1, 1, 1}, true);
            matrixStack.method_22909();
            // The middle plane sits 0.3 up and adds a second rotation about class_1160.field_20705
            // on top of the outer transform.
            matrixStack.method_22903();
            matrixStack.method_22904(0, 0.3f, 0);
            matrixStack.method_22907(class_1160.field_20705.method_23214(rotation));
            RenderHelper.renderCenteredTexturedPlane(3F, middleSprite, matrixStack, middleSprite.method_24108(bufferIn.getBuffer(class_1921.method_23579())), 15728880, combinedOverlay, new float[]{1, 1, 1, 1}, true);
            matrixStack.method_22909();
        }
        matrixStack.method_22909();
    }

    /**
     * Draws one triangle fan from the current origin up to height 6, and only once tickCount has
     * reached start. Vertices go into the buffer the caller obtained, so the caller chooses the
     * render layer.
     */
    @Environment(EnvType.CLIENT)
    protected void drawLightCone(class_4587 matrixStack, class_4588 bufferIn, int tickCount, int start, long gameTime, float partialTicks, class_5819 random, float[] rgb) {
        if (tickCount >= start) {
            matrixStack.method_22903();
            // Every vertex below is transformed with the matrix taken here.
            class_1159 matrix4f = matrixStack.method_23760().method_23761();
            matrixStack.method_22907(class_1160.field_20707.method_23214(5F));
            // The angle adds game time, the partial tick and the next value from the shared
            // random, so each cone gets its own offset within a frame.
            matrixStack.method_22907(class_1160.field_20705.method_23214(random.method_43057() + gameTime + partialTicks));
            // Adding start shifts the pulse phase for each cone, so the four cones fade out of
            // step with each other. The tip vertex uses this alpha while the rim corners use 0, so
            // colour fades toward the rim.
            float alpha = 0.55F - 0.45F * (class_3532.method_15374((gameTime + partialTicks + start) / 20f));
            //Center
            bufferIn.method_22918(matrix4f, 0, 0, 0).method_22915(1, 1, 1, alpha).method_1344();
            //Left corner (1.7320508 is the square root of 3)
            bufferIn.method_22918(matrix4f, -1.7320508F, 6, -0.5F).method_22915(rgb[0], rgb[1], rgb[2], 0).method_1344();
            //Right corner
            bufferIn.method_22918(matrix4f, 1.7320508F, 6, -0.5F).method_22915(rgb[0], rgb[1], rgb[2], 0).method_1344();

            //Center
            bufferIn.method_22918(matrix4f, 0, 0, 0).method_22915(1, 1, 1, alpha).method_1344();
            //Right corner
            bufferIn.method_22918(matrix4f, 1.7320508F, 6, -0.5F).method_22915(rgb[0], rgb[1], rgb[2], 0).method_1344();
            //Top corner
            bufferIn.method_22918(matrix4f, 0, 6, 1).method_22915(rgb[0], rgb[1], rgb[2], 0).method_1344();

            //Center
            bufferIn.method_22918(matrix4f, 0, 0, 0).method_22915(1, 1, 1, alpha).method_1344();
            //Top corner
            bufferIn.method_22918(matrix4f, 0, 6, 1).method_22915(rgb[0], rgb[1], rgb[2], 0).method_1344();
            // Paired with the push above, so this cone's rotations do not leak into the next
            // cone's translate.
            matrixStack.method_22909();
        }
    }
}
