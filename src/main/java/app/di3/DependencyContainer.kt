/*
 * Keeps a map from Java class to instance: provide stores an instance under a chosen type, and
 * resolve looks it up by exact class. If that fails, resolve falls back to any stored instance
 * assignable to the type and caches it under that type. Navigation action calls are delegated to
 * the wrapped listener.
 */
package app.di3

import app.navigation.compose.PaymentActionListener

import kotlin.reflect.KClass

class DependencyContainer(
    private val destinationScope: PaymentActionListener
) : DependencyProvider, ScopeOwner, PaymentActionListener by destinationScope {

    private val dependencies = mutableMapOf<Class<*>, Any>()

    fun <T : Any> provide(dependency: T, asType: KClass<*>) {
        // A second provide under the same type replaces the earlier instance.
        dependencies[asType.java] = dependency
    }

    fun <T : Any> resolve(type: KClass<*>, isCreate: Boolean): T {
        var resolved = dependencies[type.java] as T?

        // Fall back to the first dependency assignable to the requested type and register it under that type
        if (resolved == null) {
            // mutableMapOf keeps insertion order, so the earliest provided match wins; provide
            // runs only after find finishes, so the map is not changed mid-iteration.
            dependencies.values.find { type.java.isAssignableFrom(it.javaClass) }
                ?.let {
                    provide(it, type)
                    resolved = it as T
                }
        }
        if (resolved == null) {
            // isCreate only selects the message; a miss always throws.
            throw RuntimeException(
                if (isCreate) {
                    "${type.java.simpleName} was requested and it is marked with @NavHostParam but it was not provided via dependency container"
                } else {
                    "${type.java.simpleName} was requested, but it is not present"
                }
            )
        }
        return resolved!!
    }
}
