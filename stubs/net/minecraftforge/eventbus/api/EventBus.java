package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

// Stand-in: higher priority first; a listener returning true cancels, then only monitors run.
public final class EventBus<T> {
    private final ArrayList<Map.Entry<Byte, Predicate<T>>> listeners = new ArrayList<>();
    private final ArrayList<Monitor<T>> monitors = new ArrayList<>();

    public void addListener(Consumer<T> listener) {
        addListener((byte) 0, event -> {
            listener.accept(event);
            return false;
        });
    }

    public void addListener(byte priority, Predicate<T> listener) {
        listeners.add(Map.entry(priority, listener));
        listeners.sort((a, b) -> b.getKey() - a.getKey());
    }

    public void addListener(Monitor<T> monitor) {
        monitors.add(monitor);
    }

    public boolean post(T event) {
        boolean cancelled = listeners.stream().anyMatch(listener -> listener.getValue().test(event));
        monitors.forEach(monitor -> monitor.accept(event, cancelled));
        return cancelled;
    }

    public interface Monitor<T> {
        void accept(T event, boolean cancelled);
    }
}
