// MC stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    static final List<Block> BLOCKS = new ArrayList<>();
    public final float destroySpeed;
    public final Item drop;
    public Block(float destroySpeed, Item drop) { this.destroySpeed = destroySpeed; this.drop = drop; BLOCKS.add(this); }
    public BlockState defaultBlockState() { return new BlockState(this); }
    /**
     * Block list index, -1 for air; Minecraft ids each state.
     */
    public static int getId(BlockState state) { return BLOCKS.indexOf(state.getBlock()); }
}
