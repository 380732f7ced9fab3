/*
 * Fetches the system configuration through the shared request source and maps the response to a
 * SystemResult, so a failed request reaches callers as a failed Result.
 */
package app.account2

import app.api2.ApiResult
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import de.lanvivex.core.models.api.request.system.SystemRequestBuilder
import de.lanvivex.core.models.api.response.SystemResponse
import de.lanvivex.domain.category.data.SystemResult
import de.lanvivex.domain.system.mapper.SystemResultMapper

/**
 * Data source for managing system-related API requests.
 */
class SystemDataSource(private val repository: TyreSearchSource) {
    /**
     * The mapper is built on first access, and LazyThreadSafetyMode.NONE skips synchronization for
     * that access.
     */
    private val mapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE, SystemResultMapperProvider)
    private val mapper: SystemResultMapper
        get() = mapperLazy.value as SystemResultMapper

    suspend fun fetchSystem(): Result<SystemResult> {
        val request = SystemRequestBuilder().build()
        val apiResult = repository.execute(request)
        // The mapper runs only on success, and hasNotice() picks the factory, so notice is passed
        // only when the response has one.
        return (apiResult as ApiResult<SystemResponse>).toResult().map { response: SystemResponse ->
            if (response.hasNotice()) {
                mapper.createResultWithNotice(response.data, response.meta, response.notice)
            } else {
                mapper.createResult(response.data, response.meta)
            }
        }
    }
}
