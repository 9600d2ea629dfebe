package net.minecraft.server.level;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.event.level.BlockEvent;

// Stand-in: a player alone in its own level, looking south; hit is what it looks at.
public final class ServerPlayer {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
    public final ServerLevel level = new ServerLevel();
    public ItemStack mainHand = new ItemStack(null);
    public HitResult hit = () -> HitResult.Type.MISS;

    public ServerLevel level() {
        return level;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    /**
     * Always false here, unlike Minecraft, which reads the player's sneak state.
     */
    public boolean isShiftKeyDown() {
        return false;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean isAlive() {
        return true;
    }

    public boolean hasDisconnected() {
        return false;
    }

    public Vec3 getLookAngle() {
        return new Vec3(0, 0, 1);
    }

    /**
     * Ignores every argument and returns hit, where Minecraft ray-traces from the eyes.
     */
    public HitResult pick(double distance, float partialTick, boolean fluids) {
        return hit;
    }

    public final class ServerPlayerGameMode {
        // Leaves air unless the break event comes back cancelled or denied.
        public void destroyBlock(BlockPos pos) {
            var event = new BlockEvent.BreakEvent(pos, level.getBlockState(pos), ServerPlayer.this, new AtomicReference<>(Result.DEFAULT));
            if (!BlockEvent.BreakEvent.BUS.post(event) && !event.getResult().isDenied())
                level.setBlock(pos, Blocks.AIR);
        }
    }
}
