// MC stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.item.*;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    EntityRenderer<T, ?> create(Context context);
    class Context {
        public ItemModelResolver getItemModelResolver() { return new ItemModelResolver(); }
    }
}
