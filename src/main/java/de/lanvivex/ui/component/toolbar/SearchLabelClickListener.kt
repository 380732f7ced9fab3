/*
 * Handles taps on the toolbar's search label by reporting the click, then running the ToolbarData
 * action linked to the label's id.
 */
package de.lanvivex.ui.component.toolbar

import android.view.View

import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector

import de.lanvivex.ui.component.text.CompatTextView

class SearchLabelClickListener(
    private val builder: ToolbarData,
    private val label: CompatTextView
) : View.OnClickListener {

    override fun onClick(v: View) {
        AsmCollector.handleClick(v, "74549657-cacb-455f-a390-7586a1792733")
        // menuItems and menuClicks are parallel lists: the label's id is looked up in the first,
        // and the action at the same index runs; an unlisted id does nothing.
        if (builder.menuItems.contains(label.id)) {
            val index = builder.menuItems.indexOf(label.id)
            builder.menuClicks[index].onNavigationClick()
        }
    }
}
