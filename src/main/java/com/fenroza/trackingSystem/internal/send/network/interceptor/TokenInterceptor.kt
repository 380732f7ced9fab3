/*
 * Adds an Authorization header to each request. The token is read from the "token_value" entry of
 * the persistent store and cached in this instance.
 */
package com.fenroza.trackingSystem.internal.send.network.interceptor

import android.content.Context
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

private const val AUTH = "Authorization"
private const val TAG = "TokenInterceptor"

@Instrumented
class TokenInterceptor : Interceptor {

    private var token: String? = null

    /**
     * The Context is looked up in the DI store on first use, and the cast throws if none is
     * present.
     */
    private val ctx: Context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is reloaded whenever the cache is null or empty, so until a token is stored
        // every request queries the database again.
        if (token.isNullOrEmpty()) {
            // runBlocking holds the OkHttp calling thread while the suspend database read runs.
            runBlocking {
                val dbRepository = PersistentStorage.get(ctx)
                token = dbRepository.uniqueRepository.get("token_value")?.value
            }
        }
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader(AUTH, token ?: "")
                .build(),
        )
    }
}
