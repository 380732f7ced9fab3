package app.api2

import app.cache.OkHttpCache
import de.lanvivex.core.CoreV2
import javax.inject.Inject

class ApiClient constructor(name: String = "partsshop") {
    @Inject
    internal lateinit var api: CombinedApi

    @Inject
    internal lateinit var cache: OkHttpCache

    /**
     * Without a component nothing is injected, and accessing cache or api then throws
     * UninitializedPropertyAccessException.
     */
    init {
        CoreV2.getComponent()?.let { component ->
            component.inject(this)
        }

    }

    fun clearCache() {
        cache.deleteCache()
    }
}
