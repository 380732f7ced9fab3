/*
 * Concrete Hilt-injected image pager that tracks a screen-view analytics event on every resume,
 * once its view is attached.
 */
package de.lanvivex.imageviewer

import dagger.hilt.android.AndroidEntryPoint
import tracking.ImagesPagerScreen
import app.screen.ScreenInfo2
import app.ui.extensions.launchWhenAttached

@AndroidEntryPoint
class SimpleImagesPagerFragment : Hilt_SimpleImagesPagerFragment() {

    override fun onResume() {
        super.onResume()
        view?.launchWhenAttached { analytics.track(pageEvent) }
    }

    val pageEvent: ScreenInfo2 = ImagesPagerScreen()

}
