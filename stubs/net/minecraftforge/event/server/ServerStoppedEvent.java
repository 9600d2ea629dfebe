package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.EventBus;

// Stand-in.
public record ServerStoppedEvent() {
    public static final EventBus<ServerStoppedEvent> BUS = new EventBus<>();
}
