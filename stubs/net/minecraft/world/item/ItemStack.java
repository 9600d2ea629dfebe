package net.minecraft.world.item;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

// Stand-in.
public record ItemStack(Item item, ItemEnchantments enchantments) {
    public ItemStack(Item item) {
        this(item, new ItemEnchantments(new Object2IntOpenHashMap<>()));
    }

    public boolean isEmpty() {
        return item == null;
    }

    public boolean is(Item other) {
        return item == other;
    }

    public boolean is(TagKey<Item> tag) {
        return !isEmpty() && item.tags().contains(tag);
    }

    /**
     * Overwrites the level, where Minecraft keeps the higher of old and new.
     */
    public void enchant(Holder<Enchantment> enchantment, int level) {
        enchantments.levels().put(enchantment, level);
    }
}
