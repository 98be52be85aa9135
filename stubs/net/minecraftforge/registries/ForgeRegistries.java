// Stand-in for the mod loader: the item registry, which holds an item for whatever id it is asked for.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Items ITEMS = new Items();

    public static class Items {
        private final Map<ResourceLocation, Item> items = new HashMap<>();

        // The same Item every time for the same id.
        public Item getValue(ResourceLocation id) {
            // In Forge an unknown id gives air.
            return items.computeIfAbsent(id, Item::new);
        }
    }
}
