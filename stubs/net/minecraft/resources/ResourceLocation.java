// Stand-in for the game: an id such as minecraft:diamond_sword; the namespace is minecraft when none is given.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public ResourceLocation {
        // No character check here; the game throws on an invalid id.
        id = id.contains(":") ? id : "minecraft:" + id;
    }

    @Override
    public String toString() {
        return id;
    }
}
