// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.InputStream;
import java.lang.reflect.Method;

import net.minecraft.util.StatCollector;

public class Loader {
    /**
     * Loads a mod as FML does: reads @Mod, loads its en_US.lang, creates the class and calls its
     * @Mod.EventHandler methods with the pre-init event, then the init event.
     */
    public static Object load(Class<?> modClass) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        try (InputStream lang = modClass.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_US.lang")) {
            if (lang != null)
                StatCollector.inject(lang);
        }
        Object instance = modClass.newInstance();
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(instance, event);
            }
        }
        return instance;
    }
}
