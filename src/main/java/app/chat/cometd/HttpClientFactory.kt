/*
 * Builds a Ktor HttpClient on the OkHttp engine for the chat transport. The config first installs
 * full request logging and JSON content negotiation with the given Json. It then sets every
 * request's base URL and User-Agent header, and finally tunes the OkHttp builder. That last step
 * adds the injected interceptors, 60-second timeouts, redirect following, connection retry and a
 * TLS socket factory backed by the platform default trust manager.
 */
package app.chat.cometd

import app.bayeux.addHeader
import app.logging3.LogTag
import app.logging3.LoggerHolder
import co.touchlab.kermit.Severity
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.serialization.kotlinx.json.json
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal class HttpClientFactory(
    private val interceptors: List<Interceptor> = emptyList()
) {

    fun createClient(
        baseUrl: String,
        json: Json,
        debugMode: Boolean
    ): HttpClient {
        return HttpClient(OkHttp) {
            configureClient(json, baseUrl)
        }
    }

    private fun HttpClientConfig<OkHttpConfig>.configureClient(json: Json, baseUrl: String) {
        installPlugins(json)
        configureDefaultRequest(baseUrl)
        configureEngine()
    }

    private fun HttpClientConfig<OkHttpConfig>.installPlugins(json: Json) {
        install(Logging) {
            // Logging output goes to HttpLogger, which passes each line to the shared Kermit
            // logger at Debug severity.
            installLogging(this)
        }

        install(ContentNegotiation) {
            installJson(json, this)
        }
    }

    private fun installLogging(config: LoggingConfig) {
        // ALL logs headers and bodies as well as request lines.
        config.level = LogLevel.ALL
        config.logger = HttpLogger()
    }

    private fun installJson(
        json: Json,
        config: ContentNegotiationConfig
    ) {
        config.json(json)
    }

    private fun HttpClientConfig<OkHttpConfig>.configureDefaultRequest(baseUrl: String) {
        defaultRequest {
            configureDefaultRequest(baseUrl, this)
        }
    }

    private fun configureDefaultRequest(
        baseUrl: String,
        builder: DefaultRequest.DefaultRequestBuilder
    ) {
        with(builder) {
            // Requests that give a relative path are resolved against this base URL.
            url(baseUrl)
            // The header comes from UserAgentFactory with its default system properties accessor.
            headers.addHeader(UserAgentFactory.createUserAgent())
        }
    }

    private fun HttpClientConfig<OkHttpConfig>.configureEngine() {
        engine {
            // The OkHttp builder is passed to configureOkHttp when the engine builds its client,
            // so the steps below run at that point.
            config(::configureOkHttp)
        }
    }

    private fun configureOkHttp(config: OkHttpClient.Builder) {
        configureInterceptors(config)
        configureTimeouts(config)
        configureSsl(config)
    }

    private fun configureInterceptors(config: OkHttpClient.Builder) {
        // Interceptors are added in list order, so the first one in the list sees each request
        // first; an empty list adds none.
        interceptors.forEach { config.addInterceptor(it) }
    }

    private fun configureTimeouts(config: OkHttpClient.Builder) {
        config.apply {
            // Read and connect timeouts share the same 60-second limit.
            readTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            connectTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            followRedirects(true)
            followSslRedirects(true)
            retryOnConnectionFailure(true)
        }
    }

    private fun configureSsl(config: OkHttpClient.Builder) {
        val sslContext = createSslContext()
        // The socket factory and the trust manager passed with it are both built from the platform
        // default trust manager factory.
        config.sslSocketFactory(sslContext.socketFactory, createTrustManager())
    }

    fun createSslContext(): SSLContext {
        return SSLContext.getInstance("TLS").apply {
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the platform pick its default.
            init(null, arrayOf<TrustManager>(createTrustManager()), null)
        }
    }

    // Platform default trust manager backed by the system key store
    fun createTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private class HttpLogger : Logger {
        override fun log(message: String) {
            val kermit = LoggerHolder.instance.logger
            // The tag is whatever the LogTag for "HttpClient" renders as a string.
            val tag = logger.toString()
            val severity = Severity.Debug
            // Messages are dropped without being processed when the logger's minimum severity is
            // above Debug, for example Info.
            if (kermit.config.minSeverity <= severity) {
                kermit.processLog(severity, tag, null, message)
            }
        }
    }

    private companion object
    {
        private const val CONNECTION_TIMEOUT_SECONDS = 60L
        private val logger = LogTag("HttpClient")
    }
}
