// MC stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public interface CreativeModeTabs {
    /**
     * Built from nulls, unlike Minecraft's named key.
     */
    ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = new ResourceKey<>(null, null);
}
