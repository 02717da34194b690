// MC stand-in.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends net.minecraft.world.level.Level {
    public void destroyBlock(BlockPos pos, boolean drop, net.minecraft.world.entity.Entity breaker) {
        BlockState state = blocks.remove(pos);
        // One fixed item instead of Minecraft's loot-table drops.
        if (drop && state.getBlock().drop != null) addFreshEntity(new ItemEntity(this, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, new ItemStack(state.getBlock().drop)));
    }
}
