package app.account2

import app.api2.ApiResult
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.successValue
import de.lanvivex.core.models.api.request.plus.PlusSubscriptionActiveRequestBuilder
import de.lanvivex.core.models.api.request.session.SessionSettingsRequestBuilder
import de.lanvivex.core.models.api.response.plus.LanvivexPlusCurrentPlanResponse
import de.lanvivex.core.models.api.response.session.SessionSettingsResponse
import de.lanvivex.domain.category.data.SystemResult
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.mapper.PlusPlanMapper
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.screenconfig.screens.Plus

/**
 * Data source for Lanvivex Plus subscription-related requests.
 */
class PlusDataSource(private val repository: TyreSearchSource) {
    /**
     * Shares this repository, so project lookups go to the same source as the Plus requests.
     */
    private val projectDataSource = ProjectDataSource(repository)
    /**
     * Built on first mapper use; NONE means no locking against a concurrent first access.
     */
    private val mapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE, PlusPlanMapperProvider)
    private val mapper: PlusPlanMapper
        get() = mapperLazy.value as PlusPlanMapper

    /** Fetches the current project. */
    suspend fun fetchProject(): ProjectEntityUI {
        return projectDataSource.fetchProject()
    }

    /**
     * Fetches the current active Plus plan and maps it with the current project's currency.
     */
    suspend fun fetchPlanWithCurrency(): Result<PlusPlanUI> {
        val request = PlusSubscriptionActiveRequestBuilder().build()
        val apiResult = repository.execute(request)
        val planResult = (apiResult as ApiResult<LanvivexPlusCurrentPlanResponse>).toResult()
        // A failed plan result is returned as is. The project is fetched only after the plan
        // succeeds, and a failure of that fetch becomes a failed Result.
        return planResult.mapCatching { response: LanvivexPlusCurrentPlanResponse ->
            val currency = fetchProject().currency
            mapper.mapPlusPlanWithCurrency(response.data, currency)
        }
    }

    /**
     * Fetches Plus screen configuration from session settings.
     *
     * @return Plus screen configuration with promotion settings
     */
    suspend fun fetchPlus(): Plus {
        val request = SessionSettingsRequestBuilder()
            .obtainScreenConfig(true)
            .build()
        val apiResult = repository.execute(request)
        val response = apiResult.successValue() as SessionSettingsResponse?
        val screenConfigs = response?.data?.screenConfigs
        // A failed request, or missing data or screenConfigs, all give false.
        val ignorePlusPromotion = screenConfigs?.ignorePlusPromotion ?: false
        return Plus(ignorePlusPromotion = ignorePlusPromotion)
    }

    /**
     * Determines if Plus feature is available based on the system configuration.
     *
     * @param countryUI Country UI model
     * @param system System configuration result
     * @return the system's Plus availability flag, or false when there is no system result
     */
    suspend fun isPlusAvailable(
        countryUI: CountryUI,
        system: SystemResult?
    ): Boolean {
        return system?.isAvailableLanvivexPlus ?: false
    }
}
