/*
 * Mixin interface exposing Inventory's selected field through a generated getter, read by casting
 * an Inventory.
 */
package de.rennera.pickarang.mixin;

import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Inventory.class)
public interface InventoryAccessor {
    @Accessor("selected")
    int getSelected();
}
