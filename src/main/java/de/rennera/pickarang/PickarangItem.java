/*
 * A throwable item with 250 durability: using it plays the throw sound, spawns a flying pickarang
 * from the held stack on the server only, and takes the item out of the hand.
 */
package de.rennera.pickarang;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PickarangItem extends Item {
    public PickarangItem(Item.Properties properties) {
        // Set on the given properties, so any durability the caller chose is replaced by 250.
        super(properties.durability(250));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        level.playSound(null, player.getX(), player.getY(), player.getZ(), PickarangMod.PICKARANG_THROW, SoundSource.PLAYERS, 1.0F, 1.0F);

        // Only the server spawns the flying pickarang.
        if (!level.isClientSide()) {
            PickarangEntity pickarang = new PickarangEntity(level, player, stack);
            pickarang.shootFromPlayer(player, 1.5F, 1.0F);
            level.addFreshEntity(pickarang);
        }

        // Runs on both sides, so the client's hand empties as well.
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
