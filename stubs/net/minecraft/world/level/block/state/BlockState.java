// MC stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block getBlock) {
    public float getDestroySpeed(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { return getBlock.destroySpeed; }
    /**
     * A null block counts as air.
     */
    public boolean isAir() { return getBlock == null; }
}
