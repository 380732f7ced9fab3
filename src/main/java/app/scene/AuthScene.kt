/*
 * Requests the authorization screen inside the base activity with a fixed request code; its key is
 * the activity name, not the screen.
 */
package app.scene

import android.os.Bundle
import app.navigation3.ScreenRequest

data class AuthScene(
    override val bundle: Bundle = Bundle(),
    override val screen: String = "de.lanvivex.authentication.ui.fragment.AuthorizationFragment",
    val activity: String = "de.lanvivex.gmbh.ui.activity.BaseActivity",
    override val requestCode: Int = 73
) : ScreenRequest, RequestScene {

    override val key: String
        get() = activity
}
