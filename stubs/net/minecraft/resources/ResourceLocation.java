// Stand-in of Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        // Unlike Minecraft, this does no character check; Minecraft throws on an invalid namespace
        // or path.
        return new ResourceLocation(namespace, path);
    }

    public String m_135815_() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
