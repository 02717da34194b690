// MC stand-in.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.network.chat.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    public static final Codec<ItemStack> CODEC = null;
    Item item;
    int count = 1, damage;
    public ItemStack(Item item) { this.item = item; }
    /**
     * Null when empty; Minecraft returns air.
     */
    public Item getItem() { return isEmpty() ? null : item; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean is(Item item) { return getItem() == item; }
    public void shrink(int amount) { count -= amount; }
    public int getDamageValue() { return damage; }
    public int getMaxDamage() { return item.properties.maxDamage; }
    public ItemStack copy() { ItemStack copy = new ItemStack(item); copy.count = count; copy.damage = damage; return copy; }
    /**
     * Unlike Minecraft, skips unbreaking and creative checks and breaks items with no durability.
     */
    public void hurtAndBreak(int amount, net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.InteractionHand hand) { if ((damage += amount) >= getMaxDamage()) shrink(1); }
    public List<Component> getTooltipLines(Item.TooltipContext context, net.minecraft.world.entity.player.Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(Component.translatable(item.getDescriptionId())));
        item.appendHoverText(this, context, net.minecraft.world.item.component.TooltipDisplay.DEFAULT, lines::add, flag);
        return lines;
    }
}
