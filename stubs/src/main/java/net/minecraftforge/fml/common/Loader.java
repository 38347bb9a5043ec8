// Stand-in of the host (Minecraft 1.12.2 with Forge): the start, Forge's part of loading one mod and no more.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.LanguageMap;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /** Arguments: client or server, the game folder, the @Mod class. */
    public static void main(String[] args) throws Exception {
        load(Side.valueOf(args[0].toUpperCase(Locale.ENGLISH)), new File(args[1]), Class.forName(args[2]));
    }

    /** Loads the mod once, as Forge does on that side, prints what was loaded and returns the mod. */
    public static Object load(Side side, File gameDir, Class<?> modClass) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getDeclaredConstructor().newInstance();
        Object proxy = null;
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy sided = field.getAnnotation(SidedProxy.class);
            if (sided != null) {
                proxy = Class.forName(side == Side.CLIENT ? sided.clientSide() : sided.serverSide()).getDeclaredConstructor().newInstance();
                field.set(null, proxy);
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) {field.set(null, instance);}
        }
        // Only en_us entries go into one shared map, where Minecraft loads the selected language.
        LanguageMap.inject(modClass.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_us.lang"));
        for (Class<?> subscriber : subscribers(modClass)) {MinecraftForge.EVENT_BUS.register(subscriber);}
        File config = new File(gameDir, "config/" + mod.modid() + ".cfg");
        fire(instance, new FMLPreInitializationEvent(config));
        // Only the item registry event is posted; Forge posts blocks first, then items and the
        // other registries.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        if (side == Side.CLIENT) {MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());}
        fire(instance, new FMLInitializationEvent());
        fire(instance, new FMLPostInitializationEvent());

        System.out.println("loaded " + mod.modid() + " " + mod.version() + " on " + side);
        System.out.println("proxy: " + proxy.getClass().getName());
        System.out.println("config: " + config.getAbsolutePath());
        NetworkRegistry.INSTANCE.channels.forEach((name, channel) -> System.out.println("channel " + name + ": " + channel.messages.values().stream().map(Class::getSimpleName).collect(Collectors.toList())));
        for (ResourceLocation item : ForgeRegistries.ITEMS.getKeys()) {
            System.out.println("item: " + item + (side == Side.CLIENT ? ", models " + ModelLoader.models.get(ForgeRegistries.ITEMS.getValue(item)) : ""));
        }
        System.out.println("handlers: " + MinecraftForge.EVENT_BUS.handlers().stream()
                .map(h -> h instanceof Class ? ((Class<?>) h).getSimpleName() : h.getClass().getSimpleName()).collect(Collectors.toList()));
        return instance;
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {method.invoke(mod, event);}
        }
    }

    /** The mod's classes marked @Mod.EventBusSubscriber, found by reading the class files, as Forge does, not by loading them all. */
    private static List<Class<?>> subscribers(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        String marker = "L" + Mod.EventBusSubscriber.class.getName().replace('.', '/') + ";";
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(marker)) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader());
                    // Registers on either side, where Forge registers a subscriber only on the
                    // sides its annotation lists.
                    if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {found.add(type);}
                }
            }
        }
        return found;
    }
}
