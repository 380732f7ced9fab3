package app.scene

import app.navigation3.ScreenRequest

/**
 * A screen request whose activity is started for a result under [requestCode].
 */
interface RequestScene : ScreenRequest {
    val requestCode: Int
}
