// MC stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface Items {
    /**
     * Plain Items here; Minecraft's cobblestone is a BlockItem.
     */
    Item COBBLESTONE = register("cobblestone"), IRON_INGOT = register("iron_ingot"), STICK = register("stick");
    private static Item register(String name) {
        Identifier id = Identifier.parse(name);
        return net.minecraft.core.Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
