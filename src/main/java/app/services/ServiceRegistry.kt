/*
 * Provides a process-wide lookup of services keyed by interface class. getService prefers a
 * pending factory: it runs the factory once, caches the result in services and drops the factory.
 * Otherwise it returns the registered instance, and it throws IllegalArgumentException when
 * neither exists. register replaces any instance already stored for the same key.
 */
package app.services

import kotlin.reflect.KClass

object ServiceRegistry {
    private val services = mutableMapOf<KClass<*>, Any>()
    private val factories = mutableMapOf<KClass<*>, () -> ChatService>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getService(forInterface: KClass<T>): T {
        val service = factories[forInterface]?.let {
            val service = it()
            services[forInterface] = service
            factories.remove(forInterface)
            service
        } ?: (services[forInterface] as? ChatService)

        return service as T? ?: throw IllegalArgumentException("Service for interface ${forInterface.qualifiedName} not found")
    }

    fun register(implementation: ChatService, forInterface: KClass<*>) {
        services[forInterface] = implementation
    }
}
