/*
 * Requests the downloadable images pager fragment inside the base activity, with an empty bundle
 * by default; key is the activity name.
 */
package app.scene

import android.os.Bundle
import app.navigation3.ScreenRequest

data class DownloadableImagesPagerScene(
    override val bundle: Bundle = Bundle(),
    override val screen: String = "de.lanvivex.imageviewer.downloadable.DownloadableImagesPagerFragment",
    val activity: String = "de.lanvivex.gmbh.ui.activity.BaseActivity"
) : ScreenRequest {

    override val key: String
        get() = activity
}
