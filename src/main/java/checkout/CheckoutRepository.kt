package checkout

import de.lanvivex.core.models.api.response.system.SocialAuth

/**
 * The checkout state kept on the device between the cart and the order.
 */
interface CheckoutRepository {
    suspend fun load()

    suspend fun getGoogleToken(): String?

    suspend fun clearAll()

    suspend fun saveSocialAuth(auth: SocialAuth?)
}
