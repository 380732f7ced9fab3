/*
 * Adapts a no-argument lambda into a sliding-pane listener that runs it after the base slide
 * handling.
 */
package de.lanvivex.ui.component.sliding

import android.view.View
import androidx.slidingpanelayout.widget.SlidingPaneLayout

class BlockPanelSlideListener(val block: () -> Unit) : SlidingPaneLayout.SimplePanelSlideListener() {
    override fun onPanelSlide(panel: View, slideOffset: Float) {
        super.onPanelSlide(panel, slideOffset)
        block.invoke()
    }
}
