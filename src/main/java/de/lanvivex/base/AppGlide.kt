/*
 * Configures Glide for the app, with default requests decoded as ARGB_8888, and at component
 * registration also schedules a weekly background job. The periodic work is enqueued under a
 * unique name with KEEP, so repeated Glide initialisation leaves an already scheduled request in
 * place rather than replacing it. An OkHttp builder gets a dispatcher allowing 30 requests per
 * host and 60-second connect, read and write timeouts. It is then built into an
 * OkHttpUrlLoader.Factory for GlideUrl to InputStream and handed to the registry.
 */
package de.lanvivex.base

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import de.lanvivex.base.worker.GlideWeekWorker
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import unnamed.OkHttpBuilderConfig
import unnamed.rt3
import unnamed.tk1

@GlideModule
class AppGlide : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.d(rt3(2 * 5 * 1024 * 1024))
        builder.setDefaultRequestOptions(
            RequestOptions().diskCacheStrategy(
                tk1.d
            ).format(DecodeFormat.PREFER_ARGB_8888)
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)

        // schedule GlideWeekWorker once a week
        val workManager = WorkManager.getInstance(context)
        val periodicBuilder =
            PeriodicWorkRequest.Builder(GlideWeekWorker::class.java, 7L, TimeUnit.DAYS)
        val taggedBuilder = periodicBuilder.addTag("GlideWeekWorker")
        // Under the linear policy a retried run waits 10 s, then 20 s, then 30 s and so on.
        val weekWorkBuilder =
            taggedBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10 * 1000L, TimeUnit.MILLISECONDS)

        val weekWorkRequest = weekWorkBuilder.build()
        workManager.enqueueUniquePeriodicWork(
            "GlideWeekWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            weekWorkRequest
        )

        // add okhttp client
        val dispatcher = Dispatcher()
        // Raised from OkHttp's default of 5 per host, so many images from one server can load in
        // parallel.
        dispatcher.maxRequestsPerHost = 30
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher)
        builder.connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)

        registry.r(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(OkHttpBuilderConfig.configure(builder).build())
        )
    }

    /**
     * With manifest parsing off, Glide modules declared in manifests are not read.
     */
    override fun isManifestParsingEnabled() = false
}
