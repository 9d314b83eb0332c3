// Stand-in for Minecraft's ResourceLocation (see README): "ns:path" names assets/ns/path.
package net.minecraft.resources;

public class ResourceLocation {
    public final String namespace, path;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        namespace = colon < 0 ? "minecraft" : location.substring(0, colon);
        path = location.substring(colon + 1);
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
