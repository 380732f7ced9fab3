/*
 * Requests an arbitrary screen inside a fixed host activity, with an empty bundle by default.
 */
package app.scenes

import android.os.Bundle
import app.navigation3.ScreenRequest

data class PageScene(
    override val bundle: Bundle = Bundle(),
    override val screen: String = "",
    val activity: String = "de.lanvivex.gmbh.ui.activity.BaseActivity"
) : ScreenRequest {
    /**
     * The key is the activity name, so scenes with different screens share a key.
     */
    override val key: String
        get() = activity
}
