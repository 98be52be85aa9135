// Stand-in for the game: the running client.
package net.minecraft.client;

import java.io.File;

import net.minecraftforge.fml.loading.GameHost;

public class Minecraft {
    private static Minecraft instance;
    // The game directory.
    public final File f_91069_ = GameHost.gameDirectory.toFile();

    public static Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }
}
