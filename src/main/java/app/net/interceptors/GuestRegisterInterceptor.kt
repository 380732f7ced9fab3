/*
 * Makes sure a customer session exists before requests go out. Unless the call is annotated
 * GuestExempt, it fetches a customer from the API when no system hash is stored. It then saves the
 * returned session hash and application id and lets the request proceed. Registration runs under a
 * lock on the interceptor instance, so only one request at a time checks and registers.
 */
package app.net.interceptors

import app.api2.ApiClient
import api.strategy.ResponseDispatcher
import kmtx.KmtxContentStore
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.util.hasRequestAnnotation
import okhttp3.Interceptor
import okhttp3.Response

class GuestRegisterInterceptor : Interceptor {
    companion object

    private fun registerGuest() {
        val hashOfApi = HeadersApi.get().systemHash
        if (hashOfApi.isNullOrEmpty()) {
            // Failures of the registration call are ignored, and the request still proceeds
            // without a hash.
            runCatching {
                val registerResponse = ApiClient().api.getCustomer().execute()
                val registerBody = registerResponse.body()
                registerBody?.getResponse()?.let { registerResponseResponse ->
                    val sshash = registerResponseResponse.appSessionHash
                    val apid = registerResponseResponse.applicationId
                    HeadersApi.get().apply {
                        systemHash = sshash
                        applicationId = apid
                    }.save()
                    KmtxContentStore.storeAppId(registerResponseResponse.applicationId)
                    ResponseDispatcher(registerBody).apply { reset() }
                }
            }
        }
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val isExempt = request.hasRequestAnnotation(GuestExempt::class.java)

        if (!isExempt) {
            synchronized(this) { registerGuest() }
        }
        return chain.proceed(request.newBuilder().build())
    }


}
