/*
 * Registers the client renderer for the thrown pickarang by binding the mod's entity type to
 * PickarangRenderer's constructor.
 */
package de.rennera.pickarang;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class PickarangClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(PickarangMod.PICKARANG_ENTITY, PickarangRenderer::new);
    }
}
