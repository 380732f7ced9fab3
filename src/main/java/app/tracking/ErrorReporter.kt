package app.tracking

/**
 * Stand-in for the tracker of work in flight (a request, a flow, a payment flow): remove(key) and
 * startTracking open a mark, get(key) and stopTracking close it. No tracing backend is present, so
 * the marks go nowhere.
 */
class ErrorReporter {
    fun get(key: String) {}
    fun remove(key: String) {}
    fun startTracking() {}
    fun stopTracking() {}
}
