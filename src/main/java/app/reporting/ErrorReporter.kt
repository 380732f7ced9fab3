package app.reporting

/**
 * Stand-in for the performance-trace reporter: marks of UI work (a bottom sheet shown, a delayed
 * view job) under a name. No tracing backend is present, so the marks go nowhere and no trace is
 * open (d() gives none).
 */
class ErrorReporter {
    fun startTrace(name: String) {}
    fun endTrace(name: String) {}
    fun d(): String? = null
    fun a(name: String) {}
}
