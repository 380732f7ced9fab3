/*
 * Background work that removes the AppConstants.CACHE_DIR folder inside the app's cache directory.
 * It returns Result.success() whatever deleteRecursive reports; only a thrown exception gives
 * Result.failure().
 */
package de.lanvivex.core.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import unnamed.AppConstants

class HttpCacheDailyWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object {}

    override suspend fun doWork(): Result {
        val tag = HttpCacheDailyWorker::class.java.simpleName
        Log.i(tag, "doWork")
        return try {
            deleteCacheDir(applicationContext)
            Result.success()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Result.failure()
        }
    }

    private fun deleteCacheDir(context: Context) {
        val dir = File(context.cacheDir, AppConstants.CACHE_DIR)
        deleteRecursive(dir)
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete removes only
     * empty directories. It returns false at the first child that cannot be deleted. It also
     * returns false for null or for a path that is neither a file nor a directory, such as one
     * that does not exist.
     */
    private fun deleteRecursive(fileOrDirectory: File?): Boolean {
        var success = false
        when {
            fileOrDirectory?.isDirectory == true -> {
                val children = fileOrDirectory.list()
                // list() returns null on an I/O error, and deleting the directory itself is still
                // attempted in that case.
                if (children != null) {
                    for (child in children) {
                        success = deleteRecursive(File(fileOrDirectory, child))
                        if (!success) {
                            return false
                        }
                    }
                }
                success = fileOrDirectory.delete()
            }

            fileOrDirectory?.isFile == true -> {
                success = fileOrDirectory.delete()
            }
        }
        return success
    }
}
