package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

// Stand-in.
public record Component(String key, ChatFormatting style) {
    public static Component translatable(String key) {
        return new Component(key, null);
    }

    /**
     * Replaces the style in a new record, where Minecraft's MutableComponent merges the format and
     * returns itself.
     */
    public Component withStyle(ChatFormatting style) {
        return new Component(key, style);
    }
}
