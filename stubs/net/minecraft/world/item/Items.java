package net.minecraft.world.item;

import java.util.List;

import net.minecraft.tags.ItemTags;

// Stand-in.
public final class Items {
    public static final Item ENCHANTED_BOOK = new Item(List.of());
    public static final Item DIAMOND_PICKAXE = new Item(List.of(ItemTags.PICKAXES));
}
