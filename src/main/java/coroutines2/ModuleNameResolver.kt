/*
 * Looks up the Java module name of a continuation's class through reflection, so the code also
 * loads on runtimes without modules. The three reflective methods are found on first use and kept.
 * If any lookup throws, the NO_MODULE marker is kept instead, and every later call returns null at
 * once.
 */
package coroutines2

import java.lang.reflect.Method

internal object ModuleNameResolver {
    private class CachedMethods(
        val moduleGetter: Method?,
        val descriptorGetter: Method?,
        val nameGetter: Method?
    )

    // Marker for runtimes without module support
    private val NO_MODULE: CachedMethods = CachedMethods(null, null, null)
    /**
     * Null until the first call; after that it holds either the found methods or NO_MODULE.
     */
    private var cache: CachedMethods? = null

    fun getModuleName(continuation: BaseContinuation): String? {
        val methods = cache ?: buildCache(continuation)
        if (methods === NO_MODULE) {
            return null
        }
        // Each step can stop with null, for example when the class sits in an unnamed module,
        // whose descriptor is null.
        val module = methods.moduleGetter?.invoke(continuation.javaClass) ?: return null
        val descriptor = methods.descriptorGetter?.invoke(module) ?: return null
        return methods.nameGetter?.invoke(descriptor) as? String
    }

    private fun buildCache(continuation: BaseContinuation): CachedMethods {
        return try {
            val moduleGetter = Class::class.java.getDeclaredMethod("getModule")
            val descriptorGetter = continuation.javaClass.classLoader.loadClass("java.lang.Module")
                .getDeclaredMethod("getDescriptor")
            val nameGetter =
                continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                    .getDeclaredMethod("name")
            val methods = CachedMethods(moduleGetter, descriptorGetter, nameGetter)
            cache = methods

            methods
        } catch (e: Exception) {
            cache = NO_MODULE
            NO_MODULE
        }
    }
}
