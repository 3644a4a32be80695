/*
 * Lazily creates one instance per class, keyed by the Class object, and caches it.
 */
package unnamed;

import java.util.HashMap;

/**
 * 服务注册表：每个类一个共享实例，首次取用时以无参构造创建
 */
public class kk0 {
    private static final HashMap<Class<?>, Object> INSTANCES = new HashMap<Class<?>, Object>();

    /**
     * Synchronized, so two threads asking for the same class get the same instance. cls needs an
     * accessible no-argument constructor; otherwise the reflection error is rethrown as
     * IllegalArgumentException.
     */
    public static synchronized Object c(Class<?> cls) {
        Object instance = INSTANCES.get(cls);
        if (instance == null) {
            try {
                instance = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(cls.getName(), e);
            }
            INSTANCES.put(cls, instance);
        }
        return instance;
    }
}
