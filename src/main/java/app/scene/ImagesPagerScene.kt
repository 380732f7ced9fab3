/*
 * Requests the simple images pager fragment inside the base activity; key returns the activity
 * name rather than the screen.
 */
package app.scene

import android.os.Bundle
import app.navigation3.ScreenRequest

data class ImagesPagerScene(
    override val bundle: Bundle = Bundle(),
    override val screen: String = "de.lanvivex.imageviewer.SimpleImagesPagerFragment",
    val activity: String = "de.lanvivex.gmbh.ui.activity.BaseActivity"
) : ScreenRequest {

    override val key: String
        get() = activity
}
