package net.minecraft.resources;

// Stand-in.
public record Identifier(String namespace, String getPath) {
    /**
     * No character check here; Minecraft throws on invalid ones.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }
}
