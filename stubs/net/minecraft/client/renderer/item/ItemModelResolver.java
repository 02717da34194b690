// MC stand-in.
package net.minecraft.client.renderer.item;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public class ItemModelResolver {
    public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, net.minecraft.world.entity.Entity entity) {
        Identifier id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(stack.getItem());
        // Keeps only the asset file's model id; Minecraft builds full render layers.
        state.model = id == null ? null : Identifier.parse(net.fabricmc.loader.standin.StandInLoader.read("assets/" + id.namespace() + "/items/" + id.path() + ".json",
                com.google.gson.JsonObject.class).getAsJsonObject("model").get("model").getAsString());
    }
}
