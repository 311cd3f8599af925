// Stand-in for FML's Loader: loads one @Mod class for a side, beside other mods known by id, in FML's order.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    private static final Set<String> MODS = new HashSet<>();

    public static boolean isModLoaded(String modid) { return MODS.contains(modid); }

    /** Throws the InvocationTargetException of a @Mod.EventHandler that fails. */
    public static Object load(Class<?> modClass, Side side, File configDir, String... otherMods) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        MODS.clear();
        MODS.addAll(Arrays.asList(otherMods));
        MODS.add(mod.modid());
        Object instance = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            } else if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        Path classes = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Object file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toArray()) {
            String name = classes.relativize((Path) file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader());
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(mod.modid()) && Arrays.asList(subscriber.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        fire(instance, new FMLPreInitializationEvent(new File(configDir, mod.modid() + ".cfg")));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        // In this stub only the Block and Item registry events are posted, while FML posts the
        // event for each of its registries, recipes included.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }
        // In this stub no FMLInitializationEvent is fired between registration and post-init,
        // unlike FML, which sends it to every mod before post-init.
        fire(instance, new FMLPostInitializationEvent());
        return instance;
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }
}
