/*
 * Background work that requests the profile through ProfileClient, using a request from a new
 * ProfileRequestBuilder.
 */
package de.lanvivex.core.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import unnamed.ProfileClient

class ProfileDailyWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object {}

    override suspend fun doWork(): Result {
        val tag = ProfileDailyWorker::class.java.simpleName
        Log.i(tag, "doWork")
        val api = ProfileClient()
        // This call sits before the try, so an exception from it is not turned into
        // Result.failure(). The try only wraps Result.success().
        api.fetchProfile(ProfileRequestBuilder().build())
        return try {
            Result.success()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Result.failure()
        }
    }
}
