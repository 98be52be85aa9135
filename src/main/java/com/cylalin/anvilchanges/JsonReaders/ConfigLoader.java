package com.cylalin.anvilchanges.JsonReaders;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.cylalin.anvilchanges.Config;

import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Reads the config file with Gson; returns null on I/O or parse failure instead of throwing.
 */
public class ConfigLoader {
    /**
     * Initialised on first use of this class from the loader's config folder, so it loads on the
     * client and on a dedicated server.
     */
    public static final Path CONFIG_FILE = FMLPaths.CONFIGDIR.get()
            .resolve("anvilchanges.json");
    public static Config loadConfig(String jsonPath) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try (FileReader reader = new FileReader(jsonPath)) {
            return gson.fromJson(reader, Config.class);
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
