/*
 * Exposes the IsGuestRequest results observed through the repository as a flow of guest flags,
 * mapped by GuestFlow.
 */
package app.user

import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.customer.IsGuestRequest
import kotlinx.coroutines.flow.Flow

class GuestFlowSource(
    private val repository: TyreSearchSource
) {

    fun observeGuest(): Flow<Boolean> {
        return repository.observe(IsGuestRequest())
            .let(::GuestFlow)
    }
}
