/*
 * Holds an exclusive OS lock on a sibling ".lck" file through a FileChannel; lock does nothing
 * while a channel is held, and unlock releases the lock by closing the channel.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class LockFile(filename: String) {

    private val lockPath = filename + ".lck"
    private var channel: FileChannel? = null

    fun lock() {

        if (channel != null) return

        try {

            val lockFile = File(lockPath)

            lockFile.parentFile?.mkdirs()
            channel = FileOutputStream(lockFile).channel
            // Blocks until the lock is granted.
            channel?.lock()
        } catch (e: Throwable) {

            // Closes and clears any half-opened channel so a later lock() can try again.
            channel?.close()
            channel = null
            throw IllegalStateException("Unable to lock file: '${lockPath}'.", e)
        }
    }

    fun unlock() {

        channel?.let { ch ->
            try {
                ch.close()
            } finally {
                channel = null
            }
        }
    }
}
