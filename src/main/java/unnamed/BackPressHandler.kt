package unnamed

/**
 * Takes the back press while a screen has set it as its handler.
 */
interface BackPressHandler {
    fun handleBackPress()
}
