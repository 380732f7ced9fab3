/*
 * Loads every ContentConverterProvider service once, using that interface's class loader, on first
 * access.
 */
package app.formats

import java.util.ServiceLoader

internal object ServiceRegistry {
    val services: List<ContentConverterProvider> = ServiceLoader.load(
        ContentConverterProvider::class.java,
        ContentConverterProvider::class.java.classLoader
    ).iterator().asSequence().toList()
}
