/*
 * Keeps one shared image loader, built from an OkHttp client, a lazily opened disk cache in the
 * app cache directory, and a decoder chosen by build type and SDK level. Only getImageLoader
 * caches its result; buildImageLoader and createHttpClient make new objects on every call.
 */
package app.imagecache

import android.content.Context
import android.os.Build
import app.config.BuildInfo
import app.network.RequestInterceptor
import app.lifecycle.util.f_2
import app.lifecycle.util.u_2
import app.image3.h0_2
import app.image3.h_2
import app.image3.s_2
import app.image3.t_2
import imagecache.k_2
import n6.a_2
import n6.b_2
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import app.drawing.l_2
import u6.e_2
import java.util.concurrent.TimeUnit

object ImageLoaderProvider {

    @Volatile
    private var imageLoader: s_2? = null

    fun getImageLoader(context: Context): s_2 {
        // Double-checked locking: once the loader is built, the volatile read skips the lock, and
        // the second check inside synchronized stops racing threads from building it twice.
        return imageLoader ?: synchronized(this) {
            // Only the first caller's context is used; contexts passed in later calls are ignored.
            imageLoader ?: buildImageLoader(context).also { imageLoader = it }
        }
    }

    fun buildImageLoader(context: Context): s_2 {
        val diskCachePolicy   = z6.c_2.ENABLED
        val memoryCachePolicy = z6.c_2.ENABLED

        val mCache = e_2.a_2()
                .d(memoryCacheDefaultSize)
            .c()

        // Nothing touches the disk until the lambda given to i first reads lDiskCache.value.
        val lDiskCache = lazy { createDiskCache(context) }

        // Debug builds add no extra decoder, so g runs only with b7.g_2.b_2(). Otherwise API 28
        // and up takes p6.g_2.b_2(), and older versions take l_2.a_2().
        val decoder: k_2.a_2? = when {
            BuildInfo.isDebug() -> null
            Build.VERSION.SDK_INT >= 28 -> p6.g_2.b_2()
            else -> l_2.a_2()
        }

        return t_2.b(s_2.a_2(context), false)
                .h(
                        h_2.a_2().apply {
                            decoder?.let { g(it) }

                            g(b7.g_2.b_2())

                            h(
                                    x6.c_2.g(createHttpClient()),
                                    h0_2::class
                            )
                        }.p()
                )
                .m (mCache)
                .l (if (BuildInfo.isDebug()) f_2(u_2.a_2.Verbose) else null)
                .i { lDiskCache.value }
                .n(memoryCachePolicy)
                .j(diskCachePolicy)
                .d()
    }

    fun createHttpClient() =
        OkHttpClient.Builder()
            .dispatcher(
                Dispatcher().apply {
                    // Allows 30 concurrent requests, in place of OkHttp's default of 64.
                    maxRequests = 30
                }
            )
            .addInterceptor(RequestInterceptor())
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout   (60L, TimeUnit.SECONDS)
            .writeTimeout  (60L, TimeUnit.SECONDS)
            .build()

    /**
     * 10 * 1024 * 1024 gives 10,485,760 bytes, and the L suffix makes the constant a Long.
     */
    private const val memoryCacheDefaultSize = 10 * 1024 * 1024L

    private const val diskCacheDefaultSize = 10 * 1024 * 1024L

    private fun createDiskCache(context: Context) =
            b_2.a(a_2.a_3().c(diskCacheDefaultSize), context.cacheDir.resolve("image_manager_disk_cache")).a()
}
