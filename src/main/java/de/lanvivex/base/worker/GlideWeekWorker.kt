/*
 * Background WorkManager task that logs a "running" message and then calls
 * Glide.d(applicationContext).b(). It reports success when that call returns and failure when
 * anything is thrown.
 */
package de.lanvivex.base.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.bumptech.glide.Glide

import unnamed.Logs

class GlideWeekWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        // Every Throwable is caught, Error included, so this task always ends with a result and
        // never crashes.
        return try {
            Logs.show("GlideWeekWorker", "running")
            Glide.d(applicationContext).b()
            ListenableWorker.Result.success()
        } catch (e: Throwable) {
            e.printStackTrace()
            ListenableWorker.Result.failure()
        }
    }

    companion object
}
