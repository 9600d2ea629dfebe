package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.EventBus;

// Stand-in.
public interface TickEvent {
    interface ServerTickEvent {
        record Post() {
            public static final EventBus<Post> BUS = new EventBus<>();
        }
    }
}
