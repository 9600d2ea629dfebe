package net.minecraftforge.common.util;

// Stand-in.
public enum Result {
    /**
     * No ALLOW value, unlike Forge.
     */
    DEFAULT, DENY;

    public boolean isDenied() {
        return this == DENY;
    }
}
