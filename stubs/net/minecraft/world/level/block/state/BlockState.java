package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

// Stand-in.
public record BlockState(Block getBlock) {
    /**
     * Only Blocks.AIR counts; Minecraft also counts cave and void air.
     */
    public boolean isAir() {
        return this == Blocks.AIR;
    }

    public Holder<Block> typeHolder() {
        return getBlock.holder;
    }

    public float getDestroySpeed(ServerLevel level, BlockPos pos) {
        return getBlock.destroySpeed;
    }
}
