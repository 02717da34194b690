// MC stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.component.*;

public class Item {
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public InteractionResult use(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag) {}
    public String getDescriptionId() { return "item." + properties.id.location().toString().replace(':', '.'); }
    public interface TooltipContext {}
    public static class Properties {
        ResourceKey<Item> id;
        int maxDamage;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        /**
         * Ignored here; Minecraft caps the stack size.
         */
        public Properties stacksTo(int count) { return this; }
        /**
         * Minecraft also caps stacks at one; not here.
         */
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
