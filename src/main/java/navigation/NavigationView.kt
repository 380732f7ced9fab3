package navigation

import android.os.Bundle
import app.navigation3.ScreenRequest

/**
 * A screen its presenter can send on: to another screen by its alias, to a scene (a screen in its
 * own activity), or to a web page.
 */
interface NavigationView {

    fun navigate(alias: String, bundle: Bundle)

    fun openScene(scene: ScreenRequest)

    fun openUrl(url: String)
}
