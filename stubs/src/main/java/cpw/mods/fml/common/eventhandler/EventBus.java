// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls each registered object's @SubscribeEvent methods whose parameter type fits the posted event.
 */
public class EventBus {
    private final List<Object[]> handlers = new CopyOnWriteArrayList<Object[]>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1)
                handlers.add(new Object[]{target, method});
        }
        handlers.sort(Comparator.comparing(h -> ((Method) h[1]).getAnnotation(SubscribeEvent.class).priority()));
    }

    public void post(Object event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
