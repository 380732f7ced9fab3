package logging

/**
 * Trace lines of the payment flow, tagged with the class name of the object that logs them.
 */
object Logger2 {

    fun log(source: Any, message: String) {
        AppLogger.log(source.javaClass.simpleName, message)
    }
}
