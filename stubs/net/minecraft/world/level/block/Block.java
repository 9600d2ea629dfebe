package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

// Stand-in: no tags; a negative destroy speed is unbreakable.
public class Block {
    public final Holder<Block> holder;
    public final float destroySpeed;

    public Block(String id, float destroySpeed) {
        holder = new Holder<>(new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", id)), List.of());
        this.destroySpeed = destroySpeed;
    }
}
