package app.logging3

/**
 * Checks the calling thread's stack for any JUnit frame.
 */
fun isRunningInTest(): Boolean {
    return Thread.currentThread().stackTrace.any {
        it.className.startsWith("org.junit")
    }
}
