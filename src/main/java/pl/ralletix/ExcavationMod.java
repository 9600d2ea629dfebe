/*
 * Connects the excavation logic to Forge events. Each block break event is passed to the logic
 * together with a flag that tracks whether the event ends up cancelled. The logic's queue runs
 * after each server tick, and its state is wiped when the server stops. It also adds the
 * enchantment's lines to item tooltips.
 */
package pl.ralletix;

import java.util.IdentityHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(ExcavationLogic.ID)
public final class ExcavationMod {
    private final ExcavationLogic logic = new ExcavationLogic();
    /**
     * Keyed by event identity. An entry lives only from the low-priority listener until the
     * final-state listener removes it.
     */
    private final IdentityHashMap<BlockEvent.BreakEvent, AtomicBoolean> cancellations = new IdentityHashMap<>();

    public ExcavationMod() {
        // Low priority, so that other listeners can deny the break first.
        BlockEvent.BreakEvent.BUS.addListener((byte) -127, this::onBreak);
        // Records the final cancellation state of the event for the queued area break.
        BlockEvent.BreakEvent.BUS.addListener((BlockEvent.BreakEvent event, boolean cancelled) -> {
            // Removing the entry here stops the map from growing with every break.
            AtomicBoolean flag = cancellations.remove(event);
            if (flag != null) {
                flag.set(cancelled || event.getResult().isDenied());
            }
        });

        // Post phase, so breaks queued during a tick are mined at its end.
        TickEvent.ServerTickEvent.Post.BUS.addListener(event -> logic.tick());

        ServerStoppedEvent.BUS.addListener(event -> {
            logic.clear();
            cancellations.clear();
        });

        ItemTooltipEvent.BUS.addListener(event -> ExcavationLogic.tooltip(event.getItemStack(), event.getToolTip()));
    }

    private boolean onBreak(BlockEvent.BreakEvent event) {
        // Seeded with any denial already set by earlier listeners.
        AtomicBoolean canceled = new AtomicBoolean(event.getResult().isDenied());
        cancellations.put(event, canceled);
        if (event.getPlayer() instanceof ServerPlayer player
                && logic.onBreak(player, event.getPos(), event.getState(),
                () -> canceled.get() || event.getResult().isDenied())) {
            event.setResult(Result.DENY);
            return true;
        }
        return false;
    }
}
