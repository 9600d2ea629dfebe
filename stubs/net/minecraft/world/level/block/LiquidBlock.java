package net.minecraft.world.level.block;

// Stand-in.
public interface LiquidBlock {
}
