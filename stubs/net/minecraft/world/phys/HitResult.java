package net.minecraft.world.phys;

// Stand-in.
public interface HitResult {
    Type getType();

    /**
     * No ENTITY type, unlike Minecraft.
     */
    enum Type {
        MISS, BLOCK
    }
}
