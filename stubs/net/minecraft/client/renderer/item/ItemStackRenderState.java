// MC stand-in.
package net.minecraft.client.renderer.item;

import net.minecraft.client.renderer.*;

public class ItemStackRenderState {
    net.minecraft.resources.Identifier model;
    public void submit(com.mojang.blaze3d.vertex.PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
        // Light, overlay and outline go unused, unlike Minecraft.
        if (model != null) collector.add(new SubmitNodeCollector.Submitted(new org.joml.Matrix4f(poseStack.last()), model));
    }
}
