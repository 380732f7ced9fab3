/*
 * Builds the networking stack for a project: an on-disk HTTP cache, an OkHttp client with cookies,
 * interceptors and timeouts, a Retrofit instance aimed at the project URL, and the CombinedApi
 * created from it. The calls are meant to be chained: createCache feeds createOkHttpClient, whose
 * client goes to createRetrofit along with the factory from createCallFactory, and that Retrofit
 * goes to createApi. Both the cache and the client need a non-null context.
 */
package app.core.di

import android.content.Context
import app.api2.CombinedApi
import app.build.BuildInfo
import app.cache.CallbackFactory
import app.cache.OkHttpCache
import app.config3.CatalogItem
import app.net.cookies.PersistentCookieStore
import app.net.interceptors.AbTestInterceptor
import app.net.interceptors.AppHashInterceptor
import app.net.interceptors.AppRegistrationInterceptor
import app.net.interceptors.CacheControlInterceptor
import app.net.interceptors.CookieJarInterceptor
import app.net.interceptors.GuestRegisterInterceptor
import app.net.interceptors.HeadersInterceptor
import app.net.interceptors.LoggingInterceptor
import app.net.interceptors.UnsafeMethodInterceptor
import app.net.retrofit.ApiFactories
import app.support.LogLevel
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.io.File
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

public class NetworkModule(
    private val project: CatalogItem,
    private val context: Context?,
    private val interceptors: List<Interceptor>
) {

    public fun createApi(retrofit: Retrofit): CombinedApi =
        retrofit.create(CombinedApi::class.java)

    public fun createCache(): OkHttpCache {
        // With no context, the !! throws NullPointerException, while createOkHttpClient fails with
        // IllegalStateException instead.
        val cache = context!!.cacheDir
        val cacheFile = File(cache, "http-cache")
        // The size limit is 5 * 1024 * 1024 = 5,242,880 bytes, computed as an Int and then widened
        // to Long.
        return OkHttpCache (
            cacheFile,
            (5 * 1024 * 1024).toLong()
        )
    }

    public fun createOkHttpClient(
        cache: OkHttpCache,
    ): OkHttpClient {
        // Allows up to 15 requests to run at once against one host, above OkHttp's default of 5.
        val dispatcher = Dispatcher().apply { maxRequestsPerHost = 15 }
        if(context == null) error("Context cannot be null")
        val cookieStore = PersistentCookieStore(context)
        // The same cookieStore also goes to CookieJarInterceptor below, so the cookie jar and that
        // interceptor work on one shared store.
        val cookieManager = CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL)
            .apply {
                setCookiePolicy(CookiePolicy.ACCEPT_ALL)
            }

        val builder = OkHttpClient.Builder()
			.cookieJar(JavaNetCookieJar(cookieManager))
			.dispatcher(dispatcher)
			.cache(cache.cache)
			.connectionSpecs(
				listOf(
					ConnectionSpec.COMPATIBLE_TLS,
					ConnectionSpec.MODERN_TLS,
					ConnectionSpec.CLEARTEXT,
				)
			)

        // Application interceptors run in the order they are added, so these run before any
        // caller-supplied ones. CacheControlInterceptor is a network interceptor, so it runs after
        // all application interceptors, nearest the wire.
        builder.addInterceptor(AppHashInterceptor(project.hashCode()))
        builder
            .addInterceptor(AppRegistrationInterceptor(project))
            .addInterceptor(GuestRegisterInterceptor())
            .addNetworkInterceptor(CacheControlInterceptor())
            .addInterceptor(UnsafeMethodInterceptor())

        builder
            .addInterceptor(HeadersInterceptor(project))
            .addInterceptor(CookieJarInterceptor(cookieStore))
            .addInterceptor(AbTestInterceptor)


        // Caller-supplied interceptors run after the built-in application interceptors and before
        // the optional logging one.
        interceptors.forEach(builder::addInterceptor)

        // Logging is added last, so it sees each request after every other application
        // interceptor. Release builds log at BASIC level and all other builds log full bodies.
        if(project.state != LogLevel.NONE)
            builder.addInterceptor(
                LoggingInterceptor().withLevel(
                    if (BuildInfo.instance.isRelease())
                        HttpLoggingInterceptor.Level.BASIC else
                        HttpLoggingInterceptor.Level.BODY
                )
            )

        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.followRedirects(true)
        builder.followSslRedirects(true)
        return builder.build()
    }

    public fun createCallFactory(): CallbackFactory =
        CallbackFactory.create(::bindCallback)

    /**
     * Retrofit tries converter factories in the order they are added, so the ApiFactories
     * converter gets each type before the callback factory.
     */
    public fun createRetrofit(
        client: OkHttpClient,
        factory: CallbackFactory,
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(project.url)
            .addCallAdapterFactory(
                ApiFactories.instance.callAdapterFactory()
            )
            .addConverterFactory(ApiFactories.instance.converterFactory())
            .addConverterFactory(factory)
            .client(client)
            .build()

    /**
     * Every callback built from this reference ignores its class and value and returns Unit.
     */
    private fun bindCallback(c: Class<*>, o: Any?): Unit = Unit

    public companion object

}
