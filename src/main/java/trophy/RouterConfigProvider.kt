package trophy

import app.navigation3.ScreenHost

/**
 * An activity that hosts the app's routed screens: trophy messages show over its current screen.
 */
interface RouterConfigProvider {
    fun getRouterConfig(): ScreenHost
}
