package app.view.pooling

/** Told when the pooling container that holds its view releases the view (PoolingContainerListenerHolder). */
fun interface PoolingContainerListener {
    fun onRelease()
}
