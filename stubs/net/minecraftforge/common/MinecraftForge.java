// Stand-in for the mod loader: holds the game's event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    // Not final: each launch of GameHost starts the game with a new bus.
    public static IEventBus EVENT_BUS = new EventBus();
}
