// MC stand-in.
package net.minecraft.client.renderer.state.level;

public interface CameraRenderState {}
