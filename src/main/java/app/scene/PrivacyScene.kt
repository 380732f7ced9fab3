/*
 * Requests the privacy fragment inside the base activity, with an empty bundle by default; key
 * returns the activity name.
 */
package app.scene

import android.os.Bundle
import app.navigation3.ScreenRequest

data class PrivacyScene(
    override val bundle: Bundle = Bundle(),
    override val screen: String = "de.lanvivex.authentication.ui.fragment.privacy.PrivacyFragment",
    val activity: String = "de.lanvivex.gmbh.ui.activity.BaseActivity"
) : ScreenRequest {

    override val key: String
        get() = activity

}
