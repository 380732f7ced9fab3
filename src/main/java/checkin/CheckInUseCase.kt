/*
 * Wraps the check-in calls made through one CoreBridge. One request records a check-in and another
 * fetches check-in info, which is turned into a UI model by a mapper looked up once from the
 * service locator. Two sources built on the same bridge supply the project and the customer, and
 * the customer's anonymous flag is read from the latter.
 */
package checkin

import app.api2.ApiResult
import app.api2.toResult
import app.account2.ProjectDataSource
import app.bridge2.CoreBridge
import app.data.mapping.MapperModule
import app.user.CustomerSource
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.gamification.CheckInInfoRequestBuilder
import de.lanvivex.core.models.api.request.gamification.CheckInRequestBuilder
import de.lanvivex.core.models.api.response.daily.CheckInInfoResponse
import de.lanvivex.domain.checkin.mappers.CheckInInfoMapper
import de.lanvivex.domain.checkin.models.CheckInInfoUI
import de.lanvivex.domain.user.data.Customer
import kotlin.LazyThreadSafetyMode.NONE
import locator.ServiceLocator

class CheckInUseCase(
    private val repository: CoreBridge
) {

    private val checkInSource = ProjectDataSource(repository)
    private val checkInInfoSource = CustomerSource(repository)
    /**
     * Built on first use without locking, so it suits single-thread access; MapperModule() is
     * constructed just before the lookup, and later calls reuse the same mapper.
     */
    private val mapper: Lazy<CheckInInfoMapper> = lazy(NONE) {
        MapperModule()
        ServiceLocator.getMapper(CheckInInfoMapper::class.java)
    }

    private fun getMapper(): CheckInInfoMapper {
        return mapper.value
    }

    suspend fun checkIn(): Result<Unit> {
        val request = CheckInRequestBuilder().build()
        val response = repository.execute(request, CommandHandler.CommandType.SAVE)
        // The success value is discarded, so callers see only success or failure.
        return response.toResult().map { }
    }

    suspend fun fetchCheckInInfo(): Result<CheckInInfoUI> {
        val request = CheckInInfoRequestBuilder().build()
        val response = repository.execute(request) as ApiResult<CheckInInfoResponse>
        return response.toResult().map { getMapper().toCheckInInfoUI(it.data) }
    }

    suspend fun isAnonymousUser(): Boolean {
        val customer = fetchCustomer()
        return customer.anonymous
    }

    suspend fun checkInDelegate() = checkInSource.fetchProject()

    suspend fun fetchCustomer(): Customer {
        return checkInInfoSource.loadCustomers()
    }
}
