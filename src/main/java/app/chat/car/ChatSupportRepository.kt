/*
 * Loads chat-support data (B2B configuration, customer profile, departments, current car) by
 * building requests, sending them through remoteSource and mapping each response with a lazily
 * created mapper. Failed requests are turned into an empty or default value, or null for the
 * profile, rather than thrown. setLocale must run before saveSettings, because it creates the
 * finder that saveSettings uses. fetchByIndex only writes to local preferences and makes no remote
 * call.
 */
package app.chat.car

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import app.departments.DepartmentIndexFinder
import support.prefs.SupportPreferences
import de.lanvivex.core.models.api.request.car.CurrentCarRequestBuilder
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.request.department.DepartmentRequestBuilder
import de.lanvivex.core.models.api.request.daldario.B2bConfigRequestBuilder
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.core.models.api.response.cars.CurrentCarResponse
import de.lanvivex.core.models.api.response.department.DepartmentResponse
import de.lanvivex.core.models.api.response.daldario.DaldarioConfigResponse
import de.lanvivex.domain.chat.data.CarData
import de.lanvivex.domain.chat.data.DaldarioCustomerData
import de.lanvivex.domain.chat.data.DepartmentUI
import de.lanvivex.domain.chat.mapper.CarToCarDataMapper
import de.lanvivex.domain.chat.mapper.DepartmentEntityMapper
import de.lanvivex.domain.chat.mapper.DaldarioConfigMapper
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.domain.user.mapper.RealmUserMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers
import java.util.Locale

class ChatSupportRepository(
    private val remoteSource: TyreSearchSource,
    private val supportLocalPreferences: SupportPreferences
) : SettingsRepository {

    /**
     * Each mapper is looked up on first use with no locking (LazyThreadSafetyMode.NONE), and
     * MapperModule() is constructed just before that lookup.
     */
    private val userMapper: RealmUserMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(RealmUserMapper::class.java)
    }
    private val departmentMapper: DepartmentEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(DepartmentEntityMapper::class.java)
    }
    private val daldarioConfigMapper: DaldarioConfigMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(DaldarioConfigMapper::class.java)
    }
    private val carMapper: CarToCarDataMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CarToCarDataMapper::class.java)
    }

    /**
     * Assigned only in setLocale, so calling saveSettings before setLocale throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchDelegate: DepartmentIndexFinder

    /**
     * Each call replaces the finder, so later saveSettings calls use the most recent locale.
     */
    override fun setLocale(locale: Locale) {
        searchDelegate = DepartmentIndexFinder(supportLocalPreferences, locale)
    }

    override suspend fun fetchSettings(): DaldarioCustomerData {
        // A single execute call is used here, not an observed flow, and its result is cast
        // unchecked to the config response type.
        val req = B2bConfigRequestBuilder().build()
        // A failed request, or one without data, returns DaldarioCustomerData.EMPTY instead of throwing.
        return (remoteSource.execute(req) as ApiResult<DaldarioConfigResponse>).toResult().getOrNull()
            ?.getResponse()?.let { daldarioConfigMapper.mapCustomerData(it) } ?: DaldarioCustomerData.EMPTY
    }

    override suspend fun refreshSettings(): Customer? {
        val req = ProfileRequestBuilder().build()
        // Only the first emission is used: a Failure maps to null, and firstOrNull also gives null
        // if the flow completes without emitting.
        return remoteSource.observe(req).map { it as ApiResult<ProfileResponse> }.map { result ->
            when (result) {
                is ApiSuccess -> userMapper.toCustomer(result.data.data)
                is Failure -> {
                    result.error
                    null
                }
            }
        }.withCounter().firstOrNull()
    }

    /**
     * The index comes from the finder built for the current locale and is returned unchanged.
     */
    override suspend fun saveSettings(list: List<DepartmentUI>): Int = searchDelegate.findIndex(list)

    override fun getSettingsState(): Flow<List<DepartmentUI>> {
        val req = DepartmentRequestBuilder().build()
        // The whole flow is returned, so collectors receive every emission, each one filtered and
        // mapped; a Failure emits an empty list. For example, a department with an empty name but
        // a country code is kept, while one with both empty is dropped.
        return remoteSource.observe(req).map { it as ApiResult<DepartmentResponse> }.map { result ->
            when (result) {
                // keep only departments that have a name or a country code
                is ApiSuccess -> departmentMapper.mapDepartments(result.data.data.filter { entity -> entity.name.isNotEmpty() || entity.countryCode.isNotEmpty() })
                is Failure -> {
                    result.error
                    emptyList()
                }
            }
        }.withCounter()
    }

    override suspend fun clearSettings(): CarData {
        val currentCarReq = CurrentCarRequestBuilder().build()
        // distinctUntilChanged drops repeated equal results, and flowOn(Dispatchers.IO) runs the
        // upstream observation and mapping on the IO dispatcher.
        val currentCarFlow = remoteSource.observe(currentCarReq).map { it as ApiResult<CurrentCarResponse> }.distinctUntilChanged()
        // Returns the first mapped car; on Failure it returns a default CarData().
        return currentCarFlow.map { result ->
            when (result) {
                is ApiSuccess -> carMapper.mapToCarData(result.data.data)
                is Failure -> {
                    result.error
                    CarData()
                }
            }
        }.withCounter().flowOn(Dispatchers.IO).first()
    }

    /**
     * Stores the index as the chat id in preferences, with no remote request.
     */
    override suspend fun fetchByIndex(index: Int) {
        supportLocalPreferences.saveChatId(index)
    }
}
