package net.minecraftforge.event.level;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.eventbus.api.EventBus;

// Stand-in.
public interface BlockEvent {
    record BreakEvent(BlockPos getPos, BlockState getState, Object getPlayer, AtomicReference<Result> result) {
        public static final EventBus<BreakEvent> BUS = new EventBus<>();

        public Result getResult() {
            return result.get();
        }

        public void setResult(Result value) {
            result.set(value);
        }
    }
}
