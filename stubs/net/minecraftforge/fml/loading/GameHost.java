// Stand-in for the game and the mod loader starting a client: loads the mod, then tries it on an anvil.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class GameHost {
    public static Path gameDirectory;

    // Arguments: game directory, left item id, its damage, right item id.
    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.out.println("Usage: <game directory> <left item id> <left item damage> <right item id>");
            return;
        }
        launch(Path.of(args[0]), Dist.CLIENT);
        AnvilUpdateEvent anvil = new AnvilUpdateEvent(
                new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1])), Integer.parseInt(args[2])),
                new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[3])), 0));
        if (MinecraftForge.EVENT_BUS.post(anvil)) {
            System.out.println("Anvil: cancelled, it gives nothing");
        } else if (anvil.getOutput() == null) {
            System.out.println("Anvil: left to the game");
        } else {
            System.out.println("Anvil: " + anvil.getOutput().m_41720_() + " at damage " + anvil.getOutput().m_41773_()
                    + ", XP cost " + anvil.getCost() + ", material cost " + anvil.getMaterialCost());
        }
    }

    // Starts the game with new buses and loads the mod as the loader does, up to the end of its setup.
    public static void launch(Path gameDir, Dist runningSide) throws Exception {
        Files.createDirectories(gameDir);
        gameDirectory = gameDir;
        MinecraftForge.EVENT_BUS = new EventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        Class<?> modClass = null;
        for (Class<?> type : modClasses()) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(runningSide)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                        ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
            }
            if (type.isAnnotationPresent(Mod.class)) {
                modClass = type;
            }
        }
        modClass.getConstructor().newInstance();
        // Setup events are posted here one after the other on the calling thread, unlike FML,
        // which dispatches these setup events to mods in parallel on worker threads.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        if (runningSide == Dist.CLIENT) {
            FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        }
    }

    // Every class beside the mod's descriptor, loaded without running its static initialisers.
    private static List<Class<?>> modClasses() throws Exception {
        Path root = Path.of(GameHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, GameHost.class.getClassLoader()));
            }
        }
        return classes;
    }
}
