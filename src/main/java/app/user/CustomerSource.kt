/*
 * Loads the current customer once. It builds a profile request, observes it through the
 * repository, filters values with customerIdChanged, maps them through CustomerFlow and returns
 * the first Customer.
 */
package app.user

import app.api2.ApiResult
import app.bridge2.TyreSearchSource
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.domain.user.mapper.RealmUserMapper
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import de.lanvivex.domain.user.data.Customer

class CustomerSource(
    private val repository: TyreSearchSource
) {

    /**
     * NONE mode does no locking, so concurrent first accesses may run MapperProvider more than
     * once.
     */
    private val baseMapper by lazy(LazyThreadSafetyMode.NONE, MapperProvider())

    val mapper: RealmUserMapper
        get() = baseMapper as RealmUserMapper

    suspend fun loadCustomers(): Customer {
        val request = ProfileRequestBuilder().build()
        return repository.observe(request)
            .distinctUntilChanged(::customerIdChanged)
            .let { CustomerFlow(it, this) }
            .withCounter()
            .first()
    }

    /**
     * Compares the two customer ids without null errors; a null value or null data counts as a
     * null id, so two such results compare equal.
     */
    private fun customerIdChanged(old: ApiResult<*>, new: ApiResult<*>): Boolean {
        return (old.value as ProfileResponse?)
            ?.data
            ?.customerId != (new.value as ProfileResponse?)
            ?.data
            ?.customerId
    }
}
