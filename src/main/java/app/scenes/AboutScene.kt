/*
 * Requests the about page screen, hosted by a fixed activity, with an empty bundle by default.
 */
package app.scenes

import android.os.Bundle
import app.navigation3.ScreenRequest

data class AboutScene(
    override val bundle: Bundle = Bundle(),
    override val screen: String = "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
    val activity: String = "de.lanvivex.gmbh.ui.activity.BaseActivity"
) : ScreenRequest {
    /**
     * The key is the activity name, so it does not depend on screen or bundle.
     */
    override val key: String
        get() = activity
}
