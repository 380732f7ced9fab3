/*
 * Turns each upstream API result into a Customer and forwards it downstream. A success maps the
 * profile data carried by the response, while a failure falls back to the stored user.
 */
package app.user

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerMapperFlow(
    private val collector: FlowCollector<Customer>,
    private val source: CustomerSource
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        // The unchecked cast throws ClassCastException if the upstream emits anything other than
        // an ApiResult.
        val result: Customer = when (val remoteUser = value as ApiResult<*>) {
            is Failure -> {
                remoteUser.exception
                // On failure the locally stored user is mapped instead.
                source.mapper.toCustomer(
                    RealmUser.getUser()
                )
            }
            is ApiSuccess -> {
                // The payload must be a ProfileResponse, or this cast throws.
                source.mapper.toCustomer(
                    (remoteUser.data as ProfileResponse).data
                )
            }
        }

        collector.emit(value = result)
    }
}
