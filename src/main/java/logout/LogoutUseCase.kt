/*
 * Forgets the coupon flag and stores the last email, or an empty string when it is null, before
 * the logout request is sent through the bridge.
 */
package logout

import app.bridge2.CoreBridge
import app.prefs2.KeyValueStorage
import de.lanvivex.core.models.api.request.logout.LogoutRequestBuilder

class LogoutUseCase(
    private val repository: CoreBridge,
    private val storage: KeyValueStorage
) {

    suspend fun logout(email: String?) {
        storage.remove("COUPON_REG_SEEN")
        storage.setString("PREF_LAST_EMAIL", email.orEmpty())

        val request = LogoutRequestBuilder().build()
        repository.execute(request)
    }

}
