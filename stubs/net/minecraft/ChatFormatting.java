package net.minecraft;

// Stand-in.
public enum ChatFormatting {
    /**
     * Only GRAY; Minecraft's enum has many more values.
     */
    GRAY
}
