// MC stand-in.
package net.minecraft.network.syncher;

public interface EntityDataSerializers {
    /**
     * Classes here, not Minecraft's serializer objects.
     */
    Class<net.minecraft.world.item.ItemStack> ITEM_STACK = net.minecraft.world.item.ItemStack.class;
    Class<Boolean> BOOLEAN = Boolean.class;
}
