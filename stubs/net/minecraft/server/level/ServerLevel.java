package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in: air where no block is set, every chunk loaded.
public final class ServerLevel {
    private final HashMap<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR);
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public boolean hasChunkAt(BlockPos pos) {
        return true;
    }

    public WorldBorder getWorldBorder() {
        return new WorldBorder();
    }

    /**
     * Ignores the player, so no spawn protection applies, unlike Minecraft's ServerLevel.
     */
    public boolean mayInteract(ServerPlayer player, BlockPos pos) {
        return getWorldBorder().isWithinBounds(pos);
    }

    public record WorldBorder() {
        public boolean isWithinBounds(BlockPos pos) {
            return Math.max(Math.abs(pos.x() + 0.5), Math.abs(pos.z() + 0.5)) < 29_999_984;
        }
    }
}
