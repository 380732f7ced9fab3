/*
 * Builds the Retrofit instance used for the SDK's HTTP calls. getRetrofit takes its base URL from
 * ApiUtils.getUrl with API version "2" and configures an OkHttp builder with basic logging,
 * 60-second read and connect timeouts, redirect following and a GmsRequestInterceptor. It then
 * passes the builder through enableTls12OnPreLollipop before building the client. That step
 * installs a TLS 1.2 SSL context and connection specs on the same builder; if any part throws, the
 * builder keeps whatever changes were applied before the exception. Response bodies are converted
 * by a lenient Gson instance.
 */
package de.lanvivex.chat.daldario.sdk.api

import com.google.gson.GsonBuilder

import de.lanvivex.chat.daldario.sdk.Settings

import java.security.KeyStore
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Api module
 */
internal class ApiModule {

    companion object {
        /**
         * Forces TLS 1.2 with the default trust manager; failures are ignored.
         */
        private fun enableTls12OnPreLollipop(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            try {
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // Passing a null KeyStore selects the platform's default trusted certificates, and
                // the cast picks the KeyStore overload of init over the ManagerFactoryParameters
                // one.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                // Throws IllegalStateException unless there is exactly one trust manager and it is
                // an X509TrustManager; the catch below absorbs it, so the builder then leaves this
                // method without the TLS settings.
                check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                    (
                        "Unexpected default trust managers:" + trustManagers.contentToString()
                        )
                }
                val trustManager = trustManagers[0] as X509TrustManager
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                // The trust manager passed here is the same one the SSL context was initialised
                // with.
                builder.sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), trustManager)

                // set up the connection specs for the client
                val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()
                // The list order is the order OkHttp tries the specs in. CLEARTEXT is what lets
                // plain http base URLs work when SECURE_PROTOCOL is false.
                val specs = ArrayList<ConnectionSpec>()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)

                builder.connectionSpecs(specs)
            } catch (exc: Exception) {
            }
            // Always the same builder that was passed in, never null.
            return builder
        }

        fun getRetrofit(settings: Settings): Retrofit {
            val url = ApiUtils.getUrl(
                settings.SECURE_PROTOCOL,
                settings.HOSTNAME,
                settings.APP,
                "2"
            )

            // Assigned only inside the also block. Because enableTls12OnPreLollipop never returns
            // null, that block always runs, and the client!! at the end holds.
            var client: OkHttpClient? = null
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            val builder = OkHttpClient.Builder()
            // Added before GmsRequestInterceptor, so the logging interceptor sees each request
            // before that interceptor runs.
            builder.interceptors().add(interceptor)
            builder.readTimeout(60, TimeUnit.SECONDS)
            builder.connectTimeout(60, TimeUnit.SECONDS)
            builder.followRedirects(true)
            builder.followSslRedirects(true)
            builder.addInterceptor(GmsRequestInterceptor(settings))
            enableTls12OnPreLollipop(builder)?.also {
                client = it.build()
            }

            val gson = GsonBuilder().setLenient().create()
            // Retrofit requires the base URL to end in '/', which getUrl guarantees.
            val retrofitBuilder = Retrofit.Builder().baseUrl(url)
            return retrofitBuilder.client(client!!)
                .addConverterFactory(GsonConverterFactory.create(gson)).build()
        }
    }
}
