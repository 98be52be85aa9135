/*
 * Writes a default anvilchanges.json with two sample repair rules into the loader's config folder,
 * only when that file is missing, so an edited file is never overwritten. Common setup calls it
 * first, then waits for the same path before loading.
 */
package com.cylalin.anvilchanges.JsonReaders;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigCreator {

    // Se llama desde el common setup
    // Creo el config de la carpeta de config si no existe
    public static void createConfigFile() {
        File configDir = FMLPaths.CONFIGDIR.get().toFile();
        if(!configDir.exists()) {
            // mkdir creates only the last folder; if it fails, the method returns without writing
            // any file.
            boolean folderCreated = configDir.mkdir();
            if(!folderCreated) {
                System.out.println("No se pudo crear la carpeta de configuración.");
                return;
            }else {
                System.out.println("Carpeta de configuración creada: " + configDir.getAbsolutePath());
            }
        }

        File jsonFile = new File(configDir, "anvilchanges.json");

        if (jsonFile.exists()) {
            System.out.println("El archivo JSON ya existe: " + jsonFile.getAbsolutePath());
            return;
        }

        try (FileWriter writer = new FileWriter(jsonFile)) {
            // Keys match the ObjectChanges fields; exp and repair are quoted strings that the
            // anvil handler later parses as integers for level cost and durability restored.
            String jsonContent = "{\n" +
                    "    \"objectChanges\": [\n" +
                    "      {\n" +
                    "        \"base\": \"minecraft:diamond_sword\",\n" +
                    "        \"newrepair\": \"minecraft:netherite_ingot\",\n" +
                    "        \"oldrepair\": \"minecraft:diamond\",\n" +
                    "        \"exp\": \"1\",\n" +
                    "        \"repair\": \"100\"\n" +
                    "      },\n" +
                    "      {\n" +
                    "        \"base\": \"minecraft:diamond_axe\",\n" +
                    "        \"newrepair\": \"minecraft:netherite_ingot\",\n" +
                    "        \"oldrepair\": \"minecraft:diamond\",\n" +
                    "        \"exp\": \"1\",\n" +
                    "        \"repair\": \"100\"\n" +
                    "      }\n" +
                    "    ]\n" +
                    "}";

            writer.write(jsonContent);
            System.out.println("Archivo JSON creado: " + jsonFile.getAbsolutePath());
        } catch (IOException e) {
            // Write errors are only printed and the method returns normally; common setup then
            // rechecks for the file up to 20 times at 500 ms, about 10 seconds.
            e.printStackTrace();
        }
    }
}
