// Stand-in for the game: an item type.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
    private final ResourceLocation id;

    public Item(ResourceLocation id) {
        this.id = id;
    }

    // The description id, e.g. item.minecraft.diamond_sword.
    public String m_5524_() {
        return "item." + id.toString().replace(':', '.');
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
