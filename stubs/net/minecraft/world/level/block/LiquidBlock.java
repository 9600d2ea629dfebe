package net.minecraft.world.level.block;

// Stand-in: marks a block as a liquid.
public interface LiquidBlock {
}
