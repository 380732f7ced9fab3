package io

/**
 * A screen's tracker: told when the screen comes to the front (trackResume), which it hears as a
 * lifecycle event and as the screen being opened.
 */
interface LifecycleListener {
    fun onEvent() {}
    fun onScreenOpened() {}
    fun trackResume() {
        onEvent()
        onScreenOpened()
    }
}
