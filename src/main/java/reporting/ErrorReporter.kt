package reporting

/**
 * Stand-in for the error reporter that BaseViewModel.launchWithErrorLogging uses: a message is
 * captured before launch and reported when the job completes. No reporting backend is present, so
 * nothing is captured (null) and reports go nowhere.
 */
class ErrorReporter {
    fun captureMessage(): String? = null
    fun report(message: String?) {}
}
