// Stand-in for the unserved font-binding library (com.leo.font.lib): FontBinding.bind(target)
// creates the class "<target class name>$FontBinding" (looked up for the target's class and then
// its superclasses) through its one-argument constructor taking the target, which applies the
// fonts. Without such a class it falls back to FontManager.bind(target).
package com.leo.font.lib.binder;

import com.vn.fa.font.FontManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FontBinding {

    private static final String SUFFIX = "$FontBinding";
    /** Marks "no binding class" in the cache. */
    private static final Constructor<?> NONE = FontBinding.class.getDeclaredConstructors()[0];
    private static final Map<Class<?>, Constructor<?>> BINDINGS = new ConcurrentHashMap<>();

    private FontBinding() {
    }

    public static void bind(Object target) {
        if (target == null) {
            return;
        }
        Constructor<?> constructor = findBinding(target.getClass());
        if (constructor == null) {
            FontManager.bind(target);
            return;
        }
        try {
            constructor.newInstance(target);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Font binding failed for " + target.getClass().getName(), cause);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Font binding failed for " + target.getClass().getName(), e);
        }
    }

    private static Constructor<?> findBinding(Class<?> type) {
        Constructor<?> cached = BINDINGS.get(type);
        if (cached != null) {
            return cached == NONE ? null : cached;
        }
        Constructor<?> found = null;
        for (Class<?> c = type; c != null && found == null && !isFrameworkClass(c); c = c.getSuperclass()) {
            found = bindingConstructor(c, type);
        }
        BINDINGS.put(type, found == null ? NONE : found);
        return found;
    }

    private static Constructor<?> bindingConstructor(Class<?> boundClass, Class<?> targetClass) {
        Class<?> binding;
        try {
            ClassLoader loader = boundClass.getClassLoader();
            binding = Class.forName(boundClass.getName() + SUFFIX, true,
                    loader != null ? loader : FontBinding.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        for (Constructor<?> constructor : binding.getDeclaredConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 1 && parameters[0].isAssignableFrom(targetClass)) {
                constructor.setAccessible(true);
                return constructor;
            }
        }
        return null;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
