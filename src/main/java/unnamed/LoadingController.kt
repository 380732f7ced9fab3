package unnamed

/**
 * A loading indicator a screen holds while it shows; the screen releases it when its view goes.
 */
object LoadingController {
    fun interface Handle {
        fun release()
    }

    fun release(handle: Handle) = handle.release()
}
