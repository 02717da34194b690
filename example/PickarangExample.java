// The game's part: start the mod, throw at a block and a mob, draw a frame, print what happened.
import static de.rennera.pickarang.PickarangMod.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

/**
 * Sets up a small world, throws the item twice and prints the outcome for a reader to check by
 * eye. The "main" entrypoints start before "client". The world gets a breakable block, an
 * unbreakable block, a mob, a stick and an experience orb, and the player holds the item in slot
 * 3. Each throw is ticked until the thrown entity is gone.
 */
public class PickarangExample {
    public static void main(String[] args) throws Exception {
        StandInLoader.start("main");
        StandInLoader.start("client");
        ServerLevel level = new ServerLevel();
        // Breakable, with a cobblestone drop, straight ahead of the yaw-0 throw, which faces +z.
        level.blocks.put(new BlockPos(0, 1, 5), new Block(1.5F, Items.COBBLESTONE).defaultBlockState());
        // Hardness -1 and no drop; the tests expect such a block to stay.
        level.blocks.put(new BlockPos(0, 1, -5), new Block(-1, null).defaultBlockState());
        LivingEntity mob = EntityType.ZOMBIE.create(level);
        // Diagonal from the player, where yaw -45 points in Minecraft's convention.
        mob.setPos(4.5, 0, 4.5);
        Player player = new Player(level);
        player.setPos(0.5, 0, 0.5);
        for (Entity entity : new Entity[] {mob, player, new ItemEntity(level, 1.5, 1, 7, new ItemStack(Items.STICK)), new ExperienceOrb(level, 0.5, 2, 7, 7)}) level.addFreshEntity(entity);
        var inventory = player.getInventory();
        inventory.setItem(3, new ItemStack(PICKARANG));
        inventory.setSelectedSlot(3);
        for (float yaw : new float[] {0, -45}) {
            player.setYRot(yaw);
            PICKARANG.use(level, player, InteractionHand.MAIN_HAND);
            // Taken as the last entity added, because the server branch of use adds the thrown
            // entity last.
            Entity pickarang = level.entities.get(level.entities.size() - 1);
            for (int tick = 1; pickarang.isAlive(); tick++) {
                level.tick();
                // Counting starts at 1, so this prints after the third level tick; the tests find
                // a frame from the second tick on.
                if (tick == 3 && yaw == 0) System.out.println("frame: " + EntityRendererRegistry.PROVIDERS.get(PICKARANG_ENTITY).create(new EntityRendererProvider.Context()).frame(pickarang));
            }
        }
        System.out.println("sounds: " + level.sounds + "\nblocks: " + level.blocks.keySet() + "\nmob health " + mob.getHealth() + ", hit by the player: " + (mob.getLastDamageSource().getEntity() == player));
        for (int slot = 0; slot < 36; slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (!stack.isEmpty()) System.out.println("slot " + slot + ": " + stack.getItem().getDescriptionId() + ", damage " + stack.getDamageValue());
        }
        System.out.println("experience " + player.totalExperience + "\ntooltip " + inventory.getItem(3).getTooltipLines(null, player, null).stream().map(line -> line.getString() + " " + line.getStyle()).toList());
        System.out.println("Tools & Utilities " + CreativeModeTabEvents.buildOutput(CreativeModeTabs.TOOLS_AND_UTILITIES).get(0).getDescriptionId());
    }
}
