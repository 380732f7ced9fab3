/*
 * Field-injects a combined API and an HTTP cache from the app component at construction;
 * clearCache tells that cache to delete its contents.
 */
package app.api2

import app.cache.OkHttpCache
import de.lanvivex.core.CoreV2
import javax.inject.Inject

class ApiClient constructor(name: String = "partsshop") {
    @Inject
    lateinit var api: CombinedApi

    @Inject
    lateinit var cache: OkHttpCache

    init {
        CoreV2.appComponent?.let { component ->
            component.inject(this)
        }

    }

    fun clearCache() {
        cache.deleteCache()
    }
}
