/*
 * Schedules and cancels the background upload of tracker events through WorkManager, as unique
 * work under one name, so at most one upload request is queued at a time. Each schedule builds a
 * new one-time request for UploadEventsWorker that waits for a network connection. Its start delay
 * and retry backoff come from sdkConfig, in minutes. The Context for WorkManager is taken from the
 * DI store on first use.
 */
package com.fenroza.trackingSystem.internal.send.background

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.fenroza.trackingSystem.external.init.sdkConfig
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.TSLogger
import java.util.concurrent.TimeUnit

/**
 * Attached to each request as a tag. It is separate from the unique work name below.
 */
private const val UPLOAD_REQUEST_TAG = "upload_sdk_events_tag"
/**
 * Enqueue and cancel both use this name, so cancelSend reaches whatever schedulingSend queued.
 */
private const val UPLOAD_SDK_EVENTS = "upload_sdk_events"
private const val TAG = "BackgroundSendManager"

class BackgroundSendManager {

    /**
     * Resolved lazily to the first Context found in the DI store, and kept after that.
     */
    private val context: Context by lazy {
        DIContainer.instance.store
            ?.find { it is Context } as Context
    }

    private fun constraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * With LINEAR backoff, retry waits grow by equal steps. For example, an initial delay of 15
     * and a backoff of 5 start the first run at least 15 minutes after enqueueing, then wait 5,
     * 10, 15 minutes between retries.
     */
    private fun request(): OneTimeWorkRequest {
        return OneTimeWorkRequestBuilder<UploadEventsWorker>()
            .addTag(UPLOAD_REQUEST_TAG)
            .setInitialDelay(
                sdkConfig.backgroundSendInitialDelayMinutes,
                TimeUnit.MINUTES
            )
            .setConstraints(constraints())
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                sdkConfig.backgroundSendBackoffDelayMinutes,
                TimeUnit.MINUTES
            )
            .build()
    }

    internal fun cancelSend() {
        TSLogger.log(TAG, "cancelSend")
        TSLogger.saveTextFile("cancel background", "background_log", "background")
        // NoClassDefFoundError is caught here, so cancelling only logs when WorkManager classes
        // can't be loaded.
        try {
            WorkManager.getInstance(context)
                .cancelUniqueWork(UPLOAD_SDK_EVENTS)
        } catch (e: NoClassDefFoundError) {
            TSLogger.logE(TAG, e.message.toString())
        }
    }

    /**
     * The default REPLACE cancels any queued or running upload and enqueues the new one, so each
     * call restarts the initial delay. The point value only goes into the log text.
     */
    internal fun schedulingSend(point: StartPlace, policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE) {
        TSLogger.log(TAG, "schedulingSend")
        val work = request()
        TSLogger.saveTextFile("start background ${work.id} after $point", "background_log", "background")
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                UPLOAD_SDK_EVENTS,
                policy,
                work
            )
    }
}
