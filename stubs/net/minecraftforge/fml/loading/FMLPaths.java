// Stand-in for the mod loader: the game's folders.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        return GameHost.gameDirectory.resolve("config");
    }
}
