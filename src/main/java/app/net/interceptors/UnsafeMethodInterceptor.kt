/*
 * Clears the API client's cache before sending write requests (POST, PUT, DELETE, PATCH) not
 * annotated ExemptFromWriteGuard, and before any other request annotated ExemptMarker. It then
 * forwards the request unchanged.
 */
package app.net.interceptors

import app.api2.ApiClient
import app.net.annotations.ExemptMarker
import de.lanvivex.core.util.hasRequestAnnotation
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class UnsafeMethodInterceptor : Interceptor {
    private fun newApiClient(): ApiClient = ApiClient()

    /**
     * Unsafe methods of request
     */
    private val unsafeMethods = arrayListOf("POST", "PUT", "DELETE", "PATCH")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The method is upper-cased with Locale.US so lowercase or mixed-case methods still match.
        if (unsafeMethods.contains(request.method.uppercase(Locale.US)) && !request.hasRequestAnnotation(ExemptFromWriteGuard::class.java)) {
            newApiClient().clearCache()
        } else if(request.hasRequestAnnotation(ExemptMarker::class.java)){
            newApiClient().clearCache()
        }
        return chain.proceed(request)
    }

}
