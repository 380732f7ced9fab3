/*
 * Asks the repository once whether the user is a guest, and reports true when the flow ends
 * without emitting.
 */
package app.user

import app.bridge2.CoreBridge
import de.lanvivex.core.models.api.request.customer.IsGuestRequest
import kotlinx.coroutines.flow.firstOrNull

class GuestChecker(
    private val repository: CoreBridge
) {

    suspend fun isGuest(): Boolean {
        return repository.observe(IsGuestRequest())
            .let(::GuestStatusFlow)
            .firstOrNull()
            ?: true
    }
}
