package com.cylalin.anvilchanges.repairs;

import com.cylalin.anvilchanges.AnvilChanges;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = AnvilChanges.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AnvilRepairSet {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack leftItem = event.getLeft();  // Left side item of the anvil
        ItemStack rightItem = event.getRight();  // Right side item of the anvil

        // Check if the left item is repairable
        if (RepairConfig.isRepairable(leftItem.m_41720_().m_5524_())) {
            // Get repair materials for this item
            List<String> repairItem = RepairConfig.getRepairItem(leftItem.m_41720_().m_5524_());

            // Crafting logic if the right item matches the required repair material
            if (rightItem.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(repairItem.get(0)))) {
                ItemStack result = leftItem.m_41777_();  // Create a copy of the item on the left
                int repairAmount = Integer.parseInt(repairItem.get(3)); // Durability restored
                // Lowers the damage value; e.g. damage 250 minus 100 gives 150. It can go below
                // zero when the damage is smaller than the amount.
                result.m_41721_(leftItem.m_41773_() - repairAmount);  // Repair durability

                // Set the result item
                event.setOutput(result);

                // Set the crafting cost
                int cost = Integer.parseInt(repairItem.get(2)); // Crafting cost
                // Setting output and cost here replaces the vanilla anvil result for this pair.
                event.setCost(cost);

                // Amount of material consumed (usually 1)
                event.setMaterialCost(1);
            }
            // Check if the right item is the replaced (old) repair material
            else if (rightItem.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(repairItem.get(1)))) {
                    // Cancelling clears the result, so the old material can no longer repair this
                    // item.
                    event.setCanceled(true); // Cancel event to block the vanilla repair with the old material
            }
        }
    }

}
