package unnamed

import app.navigation3.ScreenHost

/**
 * A context (the activity) that hands out its screen host.
 */
interface ScreenHostProvider {
    fun getScreenHost(): ScreenHost
}
