package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

// Stand-in.
public record BlockHitResult(BlockPos getBlockPos, Direction getDirection) implements HitResult {
    /**
     * This always gives BLOCK, while Minecraft gives MISS for a miss result.
     */
    public Type getType() {
        return Type.BLOCK;
    }
}
