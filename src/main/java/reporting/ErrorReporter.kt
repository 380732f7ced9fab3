package reporting

/**
 * Stand-in for the error reporter that BaseViewModel.launchWithErrorLogging uses: a message is
 * captured before launch and reported when the job completes. No reporting backend is present, so
 * nothing is captured (null) and reports go nowhere; the tracking marks of a payment flow
 * (startTracking/stopTracking, LifecycleAwareCallback) go nowhere too.
 */
class ErrorReporter {
    fun captureMessage(): String? = null
    fun report(message: String?) {}
    fun startTracking() {}
    fun stopTracking() {}
}
