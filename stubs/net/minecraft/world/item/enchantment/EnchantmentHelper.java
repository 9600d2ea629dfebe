package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

// Stand-in.
public final class EnchantmentHelper {
    /**
     * This ignores the item, while Minecraft reads stored enchantments for enchanted books.
     */
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
        return stack.enchantments();
    }
}
