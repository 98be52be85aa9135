package com.cylalin.anvilchanges.repairs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Static rule table keyed by item description id; values are [newrepair, oldrepair, xpCost,
 * repairAmount] in that fixed order.
 */
public class RepairConfig {
    private static final Map<String, List<String>> repairItems = new HashMap<>();

    // Método para añadir un ítem y su material de reparación
    public static void addRepairItem(String baseItem, String newRepairItem, String oldRepairItem, String xpCost, String repairAmount) {
        List<String> items = new ArrayList<>();
        items.add(newRepairItem);
        items.add(oldRepairItem);
        items.add(xpCost);
        items.add(repairAmount);
        // The id is resolved through the item registry, so the key matches what AnvilRepairSet
        // reads from an ItemStack. A later rule for the same item replaces the earlier one.
        repairItems.put(ForgeRegistries.ITEMS.getValue(new ResourceLocation(baseItem)).m_5524_(), items);
    }

    // Método para obtener el material de reparación de un ítem
    public static List<String> getRepairItem(String baseItem) {
        // Returns null for unknown items; callers check isRepairable first.
        return repairItems.get(baseItem);
    }

    // Método para verificar si un ítem es reparable
    public static boolean isRepairable(String baseItem) {
        return repairItems.containsKey(baseItem);
    }

    // Método para obtener todos los pares de ítems y materiales
    public static Map<String, List<String>> getAllRepairRules() {
        // Shallow copy: the map is new, but the inner lists are shared.
        return new HashMap<>(repairItems);  // Devuelve una copia para evitar modificaciones externas
    }
}
