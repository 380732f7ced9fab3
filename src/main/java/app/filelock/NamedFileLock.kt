/*
 * Serializes work per filename with a ReentrantLock shared by every instance with that name, and
 * optionally also takes a LockFile lock for the duration of onLocked.
 */
package app.filelock

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class NamedFileLock(filename: String, withFileLock: Boolean) {

    private val mutex = getOrCreateMutex(filename)
    private val fileLock = if (withFileLock) newFileLock(filename) else null

    fun <T> withLock(onLocked: () -> T, onLockError: (Throwable) -> Nothing): T {

        // Tells apart failures while acquiring the file lock, which go to onLockError, from
        // exceptions thrown after it is held, which are rethrown unchanged.
        var fileLocked = false
        mutex.withLock {
            try {
                fileLock?.lock()
                fileLocked = true
                try {
                    return onLocked()
                } finally {
                    fileLock?.unlock()
                }
            } catch (e: Throwable) {
                if (fileLocked) throw e
                onLockError(e)
            }
        }
    }

    companion object {
        private fun newFileLock(filename: String): LockFile {
            return LockFile(filename)
        }

        /**
         * Synchronizes on the companion so that concurrent callers get one mutex per filename;
         * entries are never removed from the map.
         */
        private fun getOrCreateMutex(filename: String): ReentrantLock = synchronized(this) {

            return locks.getOrPut(filename) { ReentrantLock() }
        }

        private val locks = LinkedHashMap<String, ReentrantLock>()
    }
}
