package app.impression

import android.view.View

/**
 * What the scheduler knows of a tracked view: its root, its thresholds and when it was last seen.
 */
class ViewState {
    var rootView: View? = null
    var minViewablePercent: Int = 0
    var fullViewablePercent: Int = 0
    var lastSeen: Long = 0
}
