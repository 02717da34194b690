// MC stand-in.
package net.minecraft.world.level.block;

public interface Blocks {
    Block STONE = new Block(1.5F, net.minecraft.world.item.Items.COBBLESTONE), BEDROCK = new Block(-1, null);
}
