/*
 * Applies the same mapping as GuestFlowMapper: it casts each API result's success value to
 * Boolean, and a non-ApiResult input makes the cast throw.
 */
package app.user

import app.api2.ApiResult
import app.data.mapping.successValue
import kotlinx.coroutines.flow.FlowCollector

internal class GuestStatusMapper(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A result without a value counts as guest.
        downstream.emit(
            (value as ApiResult<*>)
                .successValue() as Boolean?
                ?: true
        )
    }
}
