// MC stand-in; frame is the game's side.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity, S extends EntityRenderState> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract S createRenderState();
    /**
     * Sets nothing; Minecraft's fills position, light and other shared fields.
     */
    public void extractRenderState(T entity, S state, float partialTicks) {}
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, net.minecraft.client.renderer.state.level.CameraRenderState camera) {}
    public SubmitNodeCollector frame(Object entity) {
        S state = createRenderState();
        extractRenderState((T) entity, state, 0);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        submit(state, new PoseStack(), collector, null);
        return collector;
    }
}
