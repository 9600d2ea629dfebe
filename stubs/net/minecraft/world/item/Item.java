package net.minecraft.world.item;

import java.util.List;

import net.minecraft.tags.TagKey;

// Stand-in.
public record Item(List<TagKey<Item>> tags) {
}
