package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

// Stand-in.
public record Holder<T>(ResourceKey<T> key, List<TagKey<T>> tagList) {
    public boolean is(ResourceKey<T> other) {
        return key.equals(other);
    }

    public Stream<TagKey<T>> tags() {
        return tagList.stream();
    }
}
