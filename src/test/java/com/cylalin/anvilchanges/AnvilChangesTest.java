/*
 * Tests the mod end to end against the stubbed loader. Each test points the game directory at a
 * JUnit temporary folder, writes or creates anvilchanges.json there and loads it. It then checks
 * either the static RepairConfig lookup or what an AnvilUpdateEvent posted on the Forge bus gives.
 * Tests that call GameHost.launch get fresh buses; the others set GameHost.gameDirectory directly,
 * since FMLPaths resolves the config folder from it.
 */
package com.cylalin.anvilchanges;

import static org.junit.jupiter.api.Assertions.*;

import com.cylalin.anvilchanges.JsonReaders.ConfigCreator;
import com.cylalin.anvilchanges.JsonReaders.ConfigLoader;
import com.cylalin.anvilchanges.JsonReaders.ObjectChanges;
import com.cylalin.anvilchanges.repairs.RepairConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// RepairConfig is static and never cleared, so each test uses item ids of its own.
class AnvilChangesTest {
    @TempDir
    Path gameDir;

    // Each rule is base, newrepair, oldrepair, exp, repair.
    private Path writeConfig(String[]... rules) throws Exception {
        // The cast spreads the five strings over the five %s placeholders, and a rule with fewer
        // than five gives MissingFormatArgumentException. With no rules the joiner still yields
        // {"objectChanges": []}, which the keep-existing check relies on.
        String json = Arrays.stream(rules).map(rule -> String.format(
                "{\"base\": \"%s\", \"newrepair\": \"%s\", \"oldrepair\": \"%s\", \"exp\": \"%s\", \"repair\": \"%s\"}",
                (Object[]) rule)).collect(Collectors.joining(",", "{\"objectChanges\": [", "]}"));
        // Written under gameDir itself, so only a test whose game directory is gameDir sees it,
        // not the server or client subfolders.
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("anvilchanges.json");
        return Files.writeString(file, json);
    }

    private static ItemStack stack(String id, int damage) {
        // The registry stub returns the same Item for an id each time, which lets assertSame
        // compare the items of two stacks.
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), damage);
    }

    @Test
    void setupWritesAndLoadsTheConfigOnTheServerAndTheClient() throws Exception {
        GameHost.launch(gameDir.resolve("server"), Dist.DEDICATED_SERVER);
        assertTrue(Files.exists(gameDir.resolve("server/config/anvilchanges.json")));
        // Rules are keyed by description id (item.namespace.path), and the value lists newrepair,
        // oldrepair, exp and repair in that order.
        assertEquals(List.of("minecraft:netherite_ingot", "minecraft:diamond", "1", "100"),
                RepairConfig.getRepairItem("item.minecraft.diamond_axe"));

        GameHost.launch(gameDir.resolve("client"), Dist.CLIENT);
        assertTrue(Files.exists(gameDir.resolve("client/config/anvilchanges.json")));
    }

    @Test
    void defaultConfigHoldsTwoRulesAndAnExistingFileIsKept() throws Exception {
        GameHost.gameDirectory = gameDir;
        ConfigCreator.createConfigFile();
        Path file = gameDir.resolve("config/anvilchanges.json");
        List<ObjectChanges> rules = ConfigLoader.loadConfig(file.toString()).getObjectChanges();
        assertEquals(List.of("minecraft:diamond_sword", "minecraft:diamond_axe"),
                rules.stream().map(ObjectChanges::getBase).toList());
        for (ObjectChanges rule : rules) {
            assertEquals(List.of("minecraft:netherite_ingot", "minecraft:diamond", "1", "100"),
                    List.of(rule.getNewrepair(), rule.getOldrepair(), rule.getExp(), rule.getRepair()));
        }

        // Overwriting with an empty rule list and then creating again shows that an existing file
        // is left as it is.
        writeConfig();
        ConfigCreator.createConfigFile();
        assertEquals("{\"objectChanges\": []}", Files.readString(file));
    }

    @Test
    void loadingFillsRepairConfigAndALaterRuleReplacesAnEarlierOne() throws Exception {
        GameHost.gameDirectory = gameDir;
        // No config has been written in gameDir yet at this point.
        assertDoesNotThrow(AnvilChanges::loadConfiguration);

        writeConfig(new String[] {"load:sword", "load:new", "load:old", "2", "30"},
                new String[] {"load:axe", "load:new", "load:old", "4", "50"},
                new String[] {"load:sword", "load:newer", "load:older", "5", "60"});
        AnvilChanges.loadConfiguration();
        // The third rule has the same base as the first, so its values win; the axe rule in
        // between is unaffected.
        assertEquals(List.of("load:newer", "load:older", "5", "60"), RepairConfig.getRepairItem("item.load.sword"));
        assertEquals(List.of("load:new", "load:old", "4", "50"), RepairConfig.getRepairItem("item.load.axe"));
    }

    @Test
    void anvilRepairsWithTheNewMaterialAndRefusesTheOldOne() throws Exception {
        writeConfig(new String[] {"anvil:sword", "anvil:new", "anvil:old", "3", "40"});
        GameHost.launch(gameDir, Dist.CLIENT);

        AnvilUpdateEvent repair = new AnvilUpdateEvent(stack("anvil:sword", 100), stack("anvil:new", 0));
        assertFalse(MinecraftForge.EVENT_BUS.post(repair));
        assertSame(repair.getLeft().m_41720_(), repair.getOutput().m_41720_());
        // Output damage 60 is 100 minus the repair value 40, XP cost is exp 3 and one material is
        // used. The left stack keeps damage 100, so the output is a separate stack.
        assertEquals(List.of(60, 3, 1, 100), List.of(repair.getOutput().m_41773_(), repair.getCost(),
                repair.getMaterialCost(), repair.getLeft().m_41773_()));

        assertTrue(MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent(stack("anvil:sword", 100), stack("anvil:old", 0))));

        for (AnvilUpdateEvent untouched : List.of(new AnvilUpdateEvent(stack("anvil:sword", 100), stack("anvil:other", 0)),
                new AnvilUpdateEvent(stack("anvil:axe", 100), stack("anvil:new", 0)))) {
            // A material outside the rule, or an item with no rule, leaves the event uncancelled
            // and its output unset.
            assertFalse(MinecraftForge.EVENT_BUS.post(untouched));
            assertNull(untouched.getOutput());
        }
    }
}
