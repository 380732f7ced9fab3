package logging2

import jq1.c_2

/**
 * Adapter for [c_2.f]
 *
 * @return True if logger is log enabled
 */
fun c_2.isLoggable(): Boolean {
    // Lets callers check before building log output; the answer comes straight from f().
    return this.f()
}
