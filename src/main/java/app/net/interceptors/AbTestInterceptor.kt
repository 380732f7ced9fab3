/*
 * Reads a stored A/B test value from preferences on each request and, when it is non-empty,
 * attaches it as the api-json-abtest header before passing the request on.
 */
package app.net.interceptors

import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.db.PreferenceUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

object AbTestInterceptor : Interceptor {

    private val prefsStorage: PreferenceUtils = InjectedStorageHolder().prefsDataStorage

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // runBlocking holds this network thread until the preference flow emits its first value.
        val abTestHeader = runBlocking {
            prefsStorage.getString("ab_tests_header_value").first()
        }

        if (abTestHeader.isNotEmpty()) {
            val newRequest = request.newBuilder()
                .addHeader("api-json-abtest", abTestHeader)
                .build()
            request = newRequest
        }
        return chain.proceed(request)
    }
}
