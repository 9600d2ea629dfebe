package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;

// Stand-in.
public final class BuiltInRegistries {
    /**
     * Reads the id off the block itself, with no registry lookup.
     */
    public static final Registry<Block> BLOCK = block -> block.holder.key().location();
}
