// MC stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;

public class Player extends LivingEntity {
    Inventory inventory = new Inventory();
    public int totalExperience;
    public Player(net.minecraft.world.level.Level level) { super(new EntityType<>(null, 0.6F, 1.8F), level); }
    public Inventory getInventory() { return inventory; }
    /**
     * Ignores the hand, so the off hand also gives the selected item.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getSelectedItem(); }
    public void drop(ItemStack stack, boolean randomly) { level().addFreshEntity(new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack)); }
}
