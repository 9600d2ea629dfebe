package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

// Stand-in.
public final class Blocks {
    public static final BlockState AIR = new BlockState(new Block("air", 0F));
    public static final BlockState STONE = new BlockState(new Block("stone", 1.5F));
    public static final BlockState IRON_ORE = new BlockState(new Block("iron_ore", 3F));
}
