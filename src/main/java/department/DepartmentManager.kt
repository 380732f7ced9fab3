/*
 * Serves department data from local storage, using a support-schedules API call to decide between
 * success and failure. Both request paths make that call, then build the response from the stored
 * department list through the mapper rather than from the API body. The streaming path emits the
 * stored list before the call and then keeps following storage.
 */
package department

import core.mapping.MapConvertible
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.mapper.department.DepartmentEntityMapperImpl
import de.lanvivex.core.models.api.request.department.DepartmentRequest
import de.lanvivex.core.models.api.response.department.DepartmentResponse
import de.lanvivex.core.net.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.awaitCall
import app.api2.safeApiCall
import app.requests.BaseRequestManager
import retrofit2.Call

class DepartmentManager : BaseRequestManager(),
    CommandHandler {

    /**
     * Created lazily on first use and reused for every storage emission mapped below.
     */
    val mapper: DepartmentEntityMapperImpl by lazy { DepartmentEntityMapperImpl() }

    /**
     * Resolved from the database on each access rather than cached in this manager.
     */
    private val storage: AppStorage
        get() = database.storage

    // Emits the stored departments first, then refreshes them from the API and
    // keeps following the storage; a failed refresh turns every emission into a Failure.
    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandType
    ): Flow<ApiResult<DepartmentResponse>> = flow {
        // Suspends until storage emits a non-null list, so nothing is emitted while storage is
        // empty.
        val cached = buildDepartmentFlow().first()
        emit(ApiSuccess(cached))
        val departmentFlow: Flow<ApiResult<DepartmentResponse>> = runCatching {
            val result = safeApiCall {
                val call: Call<DepartmentResponse> = api.getSupportSchedules()
                awaitCall(call)
            }
            if (result is Failure) {
                // Rethrowing sends API failures into the same getOrElse branch as thrown
                // exceptions.
                throw result.error!!
            }
            buildDepartmentFlow().map { ApiSuccess(it) }
        }.getOrElse { e ->
            buildDepartmentFlow().map { Failure(ApiException(e.message)) }
        }
        // Never completes on its own; it lasts as long as the storage flow does.
        emitAll(departmentFlow)
    }.distinctUntilChanged()

    override suspend fun runRequest(
        request: MapConvertible,
        command: CommandType
    ): ApiResult<DepartmentResponse> {
        val apiResult = safeApiCall {
            val call: Call<DepartmentResponse> = api.getSupportSchedules()
            awaitCall(call)
        }
        // On failure the stored list is not read at all.
        if (apiResult is Failure) {
            return apiResult
        }
        val result = buildDepartmentFlow().first()
        return ApiSuccess(result)
    }

    private fun buildDepartmentFlow(): Flow<DepartmentResponse> {
        // Null emissions are dropped, so every caller of first() waits for an actual list.
        return storage.department().getAllAsFlow().filterNotNull()
            .map { list -> DepartmentResponse(mapper.toDepartmentEntityList(list)) }
    }

}
