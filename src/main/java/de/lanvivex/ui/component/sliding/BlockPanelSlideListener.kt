package de.lanvivex.ui.component.sliding

import android.view.View
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * Calls the block after the base handling on every slide step.
 */
class BlockPanelSlideListener(val block: () -> Unit) : SlidingPaneLayout.e() {
    override fun c(panel: View, slideOffset: Float) {
        super.c(panel, slideOffset)
        block.invoke()
    }
}
