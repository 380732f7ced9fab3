/*
 * Keeps the list of pooling listeners for one view. The View extensions in this package create a
 * holder on first access, store it in a view tag, and then add, remove or release listeners
 * through it.
 */
package app.view.pooling

/**
 * Holds [PoolingContainerListener]s
 */
internal class PoolingContainerListenerHolder {

    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        // Removes only the first equal entry, so a listener added twice keeps one registration.
        listeners.remove(listener)
    }

    /**
     * Calls [PoolingContainerListener.onRelease] on all of the [listeners], last added first
     */
    fun releaseListeners() {
        // Listeners stay registered after release, so every later release calls them again.
        listeners.indices.reversed().forEach { poolingContainerListenerPosition ->
            listeners[poolingContainerListenerPosition].onRelease()
        }
    }
}
