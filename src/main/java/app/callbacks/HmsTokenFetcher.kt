/*
 * Asks Huawei Mobile Services for a push token inside a suspending call and returns it as a
 * Result. The Result fails if the services are unavailable, or if reading the app id or requesting
 * the token throws.
 */
package app.callbacks

import android.app.Application
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.agconnect.AGConnectOptionsBuilder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HmsTokenFetcher(private val application: Application) {
    /**
     * Zero is the success status, so any other status counts as unavailable.
     */
    val isHuaweiAvailable: Boolean
        get() = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(application) == 0

    /**
     * The block resumes right away on the calling thread, so the token request runs there.
     */
    suspend fun fetchToken(): Result<String> = suspendCoroutine { continuation ->
        val result = if (isHuaweiAvailable) {
            runCatching {
                val id = AGConnectOptionsBuilder().build(application).getString("client/app_id")
                HmsInstanceId.getInstance(application).getToken(id, "HCM")
            }
        } else {
            Result.failure(IllegalStateException("Huawei services aren't available"))
        }
        continuation.resume(result)
    }
}
