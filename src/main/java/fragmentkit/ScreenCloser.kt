package fragmentkit

/** A screen that decides itself what back does, and is told before it closes. */
interface ScreenCloser {

    /** Back was pressed: go one step back, or close the screen. */
    fun onBack()

    /** Runs just before the screen closes. */
    fun beforeClose()
}
