package com.cylalin.anvilchanges.JsonReaders;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cylalin.anvilchanges.Config;

import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

/**
 * Reads the config file with Gson; returns null on I/O failure instead of throwing.
 */
public class ConfigLoader {
    /**
     * Initialised on first use of this class and references the client Minecraft class, so it
     * cannot load on a dedicated server.
     */
    public static final Path CONFIG_FOLDER = Minecraft.m_91087_().f_91069_
            .toPath().resolve("config")
            .resolve("anvilchanges.json");
    public static Config loadConfig(String jsonPath) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try (FileReader reader = new FileReader(jsonPath)) {
            // Malformed JSON throws JsonSyntaxException, which is not caught here.
            return gson.fromJson(reader, Config.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
