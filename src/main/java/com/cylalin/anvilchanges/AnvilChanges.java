package com.cylalin.anvilchanges;

import com.mojang.logging.LogUtils;
import com.cylalin.anvilchanges.JsonReaders.ConfigCreator;
import com.cylalin.anvilchanges.JsonReaders.ConfigLoader;
import com.cylalin.anvilchanges.JsonReaders.ObjectChanges;
import com.cylalin.anvilchanges.repairs.RepairConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

/**
 * Entry point. The repair rules are loaded on the client and on a dedicated server, where the anvil
 * is evaluated.
 */
@Mod(AnvilChanges.MOD_ID)
public class AnvilChanges
{

    public static final String MOD_ID = "anvilchanges";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();
    public AnvilChanges()
    {
        // Register the setup method for modloading
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event)
    {
        // Crear carpeta de configuración y archivo JSON, genera archivo de configuración
        // Sí no existe,genera uno con valores por defecto, sí existe lee el existente
        ConfigCreator.createConfigFile();

        // Esperar hasta que el archivo JSON exista
        String filePath = FMLPaths.CONFIGDIR.get().toString() + "/anvilchanges.json";
        Path pathToCheck = Paths.get(filePath);
        int attempts = 20; // intentos para esperar al JSON
        // Polls at most 20 times, 500 ms apart, so setup waits for the file for up to about 10
        // seconds and then tries to load anyway.
        while (attempts > 0 && !Files.exists(pathToCheck)) {
            LOGGER.warn("El archivo JSON no está disponible todavía. Reintentando...");
            attempts--;
            try {
                Thread.sleep(500); // Espera 500ms antes de volver a intentarlo
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop does not exit on interruption, so it keeps
                // polling until attempts run out.
                Thread.currentThread().interrupt();
                LOGGER.error("La espera fue interrumpida", e);
            }
        }

        // Runs even if the file never appeared; a missing file then surfaces as a null config from
        // ConfigLoader.
        loadConfiguration();
    }

    /**
     * Each call adds every entry again; entries with the same base item replace earlier ones in
     * RepairConfig.
     */
    public static void loadConfiguration() {
        // Aquí cargas la configuración que ya fue copiada en la carpeta config
        String filePath = FMLPaths.CONFIGDIR.get().toString() + "/anvilchanges.json";
        // Null when the file cannot be read or parsed; if the JSON lacks "objectChanges", the
        // config is non-null but its list is null, and both are reported as an error.
        Config config = ConfigLoader.loadConfig(filePath);
        // Cargar la configuración
        if (config != null && config.getObjectChanges() != null) {
            List<ObjectChanges> objectChanges = config.getObjectChanges();
            for (var chain : objectChanges) {
                // Añadir las reparaciones cargadas desde el JSON en RepairConfig
                RepairConfig.addRepairItem(chain.getBase(),
                        chain.getNewrepair(),
                        chain.getOldrepair(),
                        chain.getExp(),
                        chain.getRepair());

                System.out.println(chain.getBase());
                System.out.println(chain.getNewrepair());
                System.out.println(chain.getOldrepair());
                System.out.println(chain.getExp());
                System.out.println(chain.getRepair());
            }
        } else {
            System.out.println("Error al cargar el archivo de configuración.");
        }
    }

    @Mod.EventBusSubscriber(modid = AnvilChanges.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {

        }
    }
}
