/*
 * Forwards every click on a view to a click collector along with a fixed identifier.
 */
package app.render

import android.view.View

class TrackedClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector.handleClick(view, "74549657-cacb-455f-a390-7586a1792733")
    }
}
