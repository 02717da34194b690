// MC stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public class ItemEntity extends net.minecraft.world.entity.Entity {
    ItemStack item;
    int pickupDelay;
    public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, ItemStack item) { super(level, 0.25F, x, y, z); this.item = item; }
    public ItemStack getItem() { return item; }
    public void setPickUpDelay(int ticks) { pickupDelay = ticks; }
    /**
     * Skips Minecraft's pickup target check and partial pickups.
     */
    public void playerTouch(net.minecraft.world.entity.player.Player player) { if (pickupDelay == 0 && player.getInventory().add(item)) discard(); }
}
