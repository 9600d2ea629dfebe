package net.minecraft.world.item.enchantment;

// Stand-in.
public final class Enchantment {
}
