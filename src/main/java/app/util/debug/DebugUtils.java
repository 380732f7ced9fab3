/*
 * Builds dynamic proxies, tests whether a collection holds an item or, on eng or userdebug builds
 * only, the item with ":dev" appended, and checks the build type.
 */
package app.util.debug;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

public abstract class DebugUtils {

    /**
     * Returns null for a null handler; otherwise cls must be an interface, or
     * Proxy.newProxyInstance throws IllegalArgumentException.
     */
    public static Object createProxy(Class cls, InvocationHandler handler) {
       return handler == null ? null : cls.cast(Proxy.newProxyInstance(
                DebugUtils.class.getClassLoader(),
                new Class[]{cls},
                handler
                )
        );
    }

    public static boolean containsWithDevSuffix(Collection col, String item) {
        // && binds before ||, so on a debug build "a" also matches an element "a:dev".
        return col.contains(item) || isDebugBuild() && col.contains(item + ":dev");
    }

    public static boolean isDebugBuild() {
        String type = Build.TYPE;
        return "eng".equals(type) || "userdebug".equals(type);
    }
}
