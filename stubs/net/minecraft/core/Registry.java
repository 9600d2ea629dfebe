package net.minecraft.core;

import net.minecraft.resources.Identifier;

// Stand-in.
public interface Registry<T> {
    Identifier getKey(T value);
}
