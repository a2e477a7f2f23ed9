/*
 * Chains reflective lookups. Each step returns a new helper holding a class and a value. Any
 * failure produces a helper that holds nothing, and every later step on it yields the same, so
 * get() ends as null instead of throwing.
 */
package cn.veltelio.common.reflect;

import java.lang.reflect.Method;

/**
 * Small fluent reflection: forClass(name).invoke(staticMethod).get(). A step that fails leaves
 * null, which get() returns.
 */
public class ReflectionHelper {
    private final Class<?> type;
    private final Object value;

    private ReflectionHelper(Class<?> type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static ReflectionHelper forClass(String className) {
        try {
            return new ReflectionHelper(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            return new ReflectionHelper(null, null);
        }
    }

    /** Calls the no-argument method of the held object, or the static one of the class. */
    public ReflectionHelper invoke(String methodName) {
        // With a held value, the method is looked up on that value's runtime class. Otherwise it
        // is looked up on the class from forClass and invoked with a null receiver, which works
        // only for static methods.
        Class<?> target = value != null ? value.getClass() : type;
        if (target == null) {
            return new ReflectionHelper(null, null);
        }
        try {
            // getDeclaredMethod finds only no-argument methods declared by that exact class, not
            // inherited ones. setAccessible lets private ones be called.
            Method method = target.getDeclaredMethod(methodName);
            method.setAccessible(true);
            Object result = method.invoke(value);
            // The next invoke uses the result's runtime class. For example,
            // forClass(X).invoke("getInstance").invoke("run") calls run on the returned instance.
            // A null result ends the chain.
            return new ReflectionHelper(result == null ? null : result.getClass(), result);
        } catch (Exception e) {
            return new ReflectionHelper(null, null);
        }
    }

    public Object get() {
        return value;
    }
}
