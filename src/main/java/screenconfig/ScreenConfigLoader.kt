/*
 * Sends a session-settings request for screen config through the given TyreSearchSource and turns
 * the returned configs into an AddCar with an AddCarMapper from ServiceLocator, which is fetched
 * once on the first load.
 */
package screenconfig

import app.addcar2.AddCar
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.data.mapping.successValue
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.session.SessionSettingsRequestBuilder
import de.lanvivex.core.models.api.response.session.SessionSettingsResponse
import de.lanvivex.domain.screenconfig.mapper.AddCarMapper

/**
 * Loads AddCar screen configuration from backend using coroutines.
 */
class ScreenConfigLoader(
    private val repository: TyreSearchSource
) {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so a first use from two threads at once could run
     * this block twice.
     */
    private val mapper: Mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(AddCarMapper::class.java)
    }

    private fun getMapper() = mapper as AddCarMapper

    suspend fun loadScreenConfig(): AddCar {
        val request = SessionSettingsRequestBuilder()
            .obtainScreenConfig(true)
            .build()

        val response = repository.execute(request).successValue() as SessionSettingsResponse?
        val data = response?.data?.screenConfigs

        // A missing config and a null mapping result throw the same message, so callers cannot
        // tell them apart.
        return if (data != null) {
            val addCar = getMapper().mapAddCar(data)
            addCar ?: throw IllegalStateException("Config can't be null")
        } else {
            throw IllegalStateException("Config can't be null")
        }
    }
}
