package net.minecraft.tags;

import net.minecraft.resources.Identifier;

// Stand-in.
public record TagKey<T>(Identifier location) {
}
