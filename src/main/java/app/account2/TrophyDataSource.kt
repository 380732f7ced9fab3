package app.account2

import app.api2.ApiResult
import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.trophy.IsTrophyEnabledInSessionRequestBuilder
import kotlinx.coroutines.flow.map

/**
 * Each observeTrophyEnabled call builds a fresh request and calls observe again.
 */
class TrophyDataSource(private val repository: TyreSearchSource) {
    /** Emits whether trophies are enabled in the session; a failed result emits false. */
    fun observeTrophyEnabled() = repository.observe(IsTrophyEnabledInSessionRequestBuilder().build())
        .map { value ->
            (value as ApiResult<Boolean>).toResult().getOrDefault(false)
        }
}
