/*
 * Draws a thrown pickarang as its carried item, laid flat and spinning. extractRenderState copies
 * the entity's synced stack into an item render state through the item model resolver and records
 * the entity's age. submit then works only from that snapshot. The item is not drawn until the
 * entity is two ticks old.
 */
package de.rennera.pickarang;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;

public class PickarangRenderer extends EntityRenderer<PickarangEntity, PickarangRenderer.PickarangRenderState> {
    /**
     * Resolves item models into render states and is taken from the renderer context.
     */
    private final ItemModelResolver itemModelResolver;

    public PickarangRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemModelResolver = context.getItemModelResolver();
    }

    /**
     * Per-frame snapshot holding the resolved item and the age in ticks that drives the spin.
     */
    public static class PickarangRenderState extends EntityRenderState {
        public final ItemStackRenderState item = new ItemStackRenderState();
        public int tickCount;
    }

    @Override
    public PickarangRenderState createRenderState() {
        return new PickarangRenderState();
    }

    @Override
    public void extractRenderState(PickarangEntity entity, PickarangRenderState renderState, float partialTicks) {
        super.extractRenderState(entity, renderState, partialTicks);
        // The FIXED display context selects the item model's fixed-display transform.
        this.itemModelResolver.updateForNonLiving(renderState.item, entity.getStack(), ItemDisplayContext.FIXED, entity);
        renderState.tickCount = entity.tickCount;
    }

    @Override
    public void submit(
            PickarangRenderState renderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState camera
    ) {
        // Skips drawing the item while tickCount is 0 or 1.
        if (renderState.tickCount >= 2) {
            poseStack.pushPose();
            poseStack.translate(0.0, 0.2, 0.0);
            // Rotating 90 degrees about X lays the item flat. The Z spin adds 20 degrees per tick,
            // so a full turn takes 18 ticks.
            poseStack.mulPose(Axis.XP.rotationDegrees(90.0F));
            poseStack.mulPose(Axis.ZP.rotationDegrees(renderState.tickCount * 20.0F));
            // The light and outline values come from the base state filled in by
            // super.extractRenderState.
            renderState.item.submit(poseStack, submitNodeCollector, renderState.lightCoords, OverlayTexture.NO_OVERLAY, renderState.outlineColor);
            poseStack.popPose();
        }

        // The base renderer still runs after the item, including during the first two ticks.
        super.submit(renderState, poseStack, submitNodeCollector, camera);
    }
}
