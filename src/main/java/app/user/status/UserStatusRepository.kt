/*
 * Gathers the user's status by sending requests through the shared TyreSearchSource, unwrapping
 * each response, and falling back to a default when a call fails or returns nothing. The two build
 * methods run the guest check and plan lookup concurrently inside coroutineScope. They then merge
 * the results into a JsonObject under "guest" and "currentPlusPlan", and the link variant layers
 * them on top of the deeplink data.
 */
package app.user.status

import de.lanvivex.core.models.api.response.deeplink.DeeplinkResponse
import de.lanvivex.core.models.api.response.plus.LanvivexPlusCurrentPlanResponse
import com.google.gson.JsonObject

import de.lanvivex.core.models.api.request.customer.IsGuestRequest
import de.lanvivex.core.models.api.request.deeplink.DeeplinkRequestBuilder
import de.lanvivex.core.models.api.request.plus.PlusSubscriptionActiveRequestBuilder

import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.successValue

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UserStatusRepository(private val dataSource: TyreSearchSource) {
    suspend fun fetchDeeplinkData(link: String): JsonObject {
        val result = dataSource.execute(DeeplinkRequestBuilder().url(link).build()).toResult()
        val data = result.map { (it as DeeplinkResponse).data }
        // If the request fails or the response has no data, an empty JsonObject is returned
        // instead of an error.
        return data.getOrNull() ?: JsonObject()
    }

    suspend fun fetchPlusPlanName(): String {
        val result = dataSource.execute(PlusSubscriptionActiveRequestBuilder().build()).toResult()
        // If the request fails or the plan name is missing, an empty string is returned.
        return (result.getOrNull() as LanvivexPlusCurrentPlanResponse?)?.data?.name.orEmpty()
    }

    // A missing value is treated as a guest.
    suspend fun observeIsGuest(): Boolean = dataSource.observe(IsGuestRequest())
        .map { (it.successValue() as Boolean?) ?: true }
        .first()

    /**
     * The Result is only ever built as success here, because the helpers turn request failures
     * into defaults.
     */
    suspend fun buildStatusJson(): Result<JsonObject> = coroutineScope {
        val isGuestDeferred = async { observeIsGuest() }
        val planDeferred = async { fetchPlusPlanName() }
        val json = JsonObject().apply {
            addProperty("guest", isGuestDeferred.await())
            addProperty("currentPlusPlan", planDeferred.await())
        }
        Result.success(json)
    }

    suspend fun buildStatusJsonFor(link: String): Result<JsonObject> = coroutineScope {
        val link1 = async { fetchDeeplinkData(link) }
        val link2 = async { observeIsGuest() }
        val link3 = async { fetchPlusPlanName() }

        // The deeplink object is changed in place, so any "guest" or "currentPlusPlan" entries it
        // already has are overwritten.
        val result = link1.await()
        result.addProperty("guest", link2.await())
        result.addProperty("currentPlusPlan", link3.await())

        Result.success(result)
    }
}
