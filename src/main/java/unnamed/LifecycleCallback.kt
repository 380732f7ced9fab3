package unnamed

/**
 * Work a dialog starts each time it resumes and lets go when it is destroyed.
 */
interface LifecycleCallback {
    fun activate()

    fun release()
}
