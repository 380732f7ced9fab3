/*
 * Background work that runs SyncManager.sync with the application context and then reports
 * success.
 */
package de.lanvivex.core.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.SyncManager

class SyncDailyWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object {}

    override suspend fun doWork(): Result {
        val tag = SyncDailyWorker::class.java.simpleName
        Log.i(tag, "doWork")
        // Called outside the try, so an exception from sync leaves doWork instead of becoming
        // Result.failure().
        SyncManager.sync(applicationContext)
        return try {
            Result.success()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Result.failure()
        }
    }
}
