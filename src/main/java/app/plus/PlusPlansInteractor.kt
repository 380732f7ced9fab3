/*
 * Loads the Plus plans, the active plan and the Plus config, and cancels the plan, all through the
 * given TyreSearchSource, returning Kotlin Results. Each plan call converts the raw ApiResult with
 * toResult and then maps the payload. Plan mapping needs the project's currency, so a successful
 * plan response triggers a second call through the ProjectDataSource built from the same
 * repository.
 */
package app.plus

import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import app.account2.PlusDataSource
import app.account2.ProjectDataSource
import app.api2.ApiResult
import app.api2.toResult
import de.lanvivex.core.models.api.response.plus.LanvivexPlusCurrentPlanResponse
import de.lanvivex.core.models.api.response.plus.LanvivexPlusPlanResponse
import de.lanvivex.core.models.api.request.plus.CancelPlusPlanRequestBuilder
import de.lanvivex.core.models.api.request.plus.PlusPlansRequestBuilder
import de.lanvivex.core.models.api.request.plus.PlusSubscriptionActiveRequestBuilder
import de.lanvivex.core.models.entity.plus.PlusPlan
import de.lanvivex.domain.plus.data.CanceledPlanResult
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.PlusPlansResult
import de.lanvivex.domain.plus.mapper.PlusPlanMapper
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.screenconfig.screens.Plus
import org.mapstruct.factory.Mappers

class PlusPlansInteractor constructor(private val repository: TyreSearchSource) {

    private val dataSource: ProjectDataSource = ProjectDataSource(repository)

    private val plusDataSource = PlusDataSource(repository)

    /**
     * Resolved on first use with LazyThreadSafetyMode.NONE, which does no locking, so concurrent
     * first access from several threads can build it more than once.
     */
    val mapper: PlusPlanMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(PlusPlanMapper::class.java)
    }

    suspend fun fetchPlans(): Result<PlusPlansResult> {
        val request = PlusPlansRequestBuilder().build()
        // The generic cast is unchecked, so a mismatched payload only fails when its data is read
        // inside mapCatching, where the exception becomes a failed Result.
        val response = (repository.execute(request) as ApiResult<LanvivexPlusPlanResponse>).toResult()
        // The project is fetched only after the plans request succeeded, and its currency is
        // applied to every plan; a failure of that fetch becomes a failed Result.
        return response.mapCatching { plansResponse ->
            val currencyEntity = fetchProject().currency
            val items: List<PlusPlan> = plansResponse.data
            // Index of the first plan flagged defaultSelected, or -1 if none is; for flags false,
            // true, true it is 1.
            val defaultPosition = items.indexOfFirst { it.defaultSelected }
            val mapped: List<PlusPlanUI> = items.map { mapper.mapPlusPlanWithCurrency(it, currencyEntity) }
            PlusPlansResult(defaultPosition, mapped)
        }
    }

    suspend fun fetchProject(): ProjectEntityUI = dataSource.fetchProject()

    suspend fun fetchActivePlan(): Result<PlusPlanUI> {
        val request = PlusSubscriptionActiveRequestBuilder().build()
        val response = (repository.execute(request) as ApiResult<LanvivexPlusCurrentPlanResponse>).toResult()
        return response.mapCatching { planResponse ->
            val currencyEntity = fetchProject().currency
            val plan = planResponse.data
            mapper.mapPlusPlanWithCurrency(plan, currencyEntity)
        }
    }

    /** The Plus screen config of the session settings (whether the Plus promotion is skipped). */
    suspend fun fetchPlusConfig(): Plus = plusDataSource.fetchPlus()

    suspend fun cancelPlan(): Result<CanceledPlanResult> {
        val request = CancelPlusPlanRequestBuilder().build()
        // Any success payload is discarded, so the result only tells whether the cancel request
        // succeeded, and a failure passes through unchanged.
        val response = repository.execute(request).toResult()
        return response.map { CanceledPlanResult() }
    }
}
