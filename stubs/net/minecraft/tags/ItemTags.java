package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

// Stand-in.
public final class ItemTags {
    public static final TagKey<Item> PICKAXES = new TagKey<>(Identifier.fromNamespaceAndPath("minecraft", "pickaxes"));
}
