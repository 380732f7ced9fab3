/*
 * Decides whether a tracked view counts as visible and whether an impression delay has passed on
 * the uptime clock, reusing one Rect across calls.
 */
package app.impression

import android.graphics.Rect
import android.os.SystemClock
import android.view.View

class VisibilityChecker {
    private var visibleRect: Rect = Rect()

    companion object {
        private const val PERCENT = 100
    }

    internal fun isDelayElapsed(startTimeMillis: Long, delayMillis: Int): Boolean {
        return SystemClock.uptimeMillis() - startTimeMillis >= delayMillis
    }

    fun isViewVisible(state: ViewState?, view: View?): Boolean {
        val rootView = state?.rootView
        return if (view != null && view.visibility == View.VISIBLE && rootView?.parent != null) {
            // With both percentages set, at least minViewablePercent of the height and
            // fullViewablePercent of the width must show. Otherwise the view must be on screen and
            // show whole.
            if (state!!.minViewablePercent != 0 && state.fullViewablePercent != 0) {
                view.getLocalVisibleRect(visibleRect)
                        && isPercentVisible(visibleRect.height(), view.height, state.minViewablePercent)
                        && isPercentVisible(visibleRect.width(), view.width, state.fullViewablePercent)
            } else {
                if (!view.getGlobalVisibleRect(visibleRect))
                    return false

                view.getLocalVisibleRect(visibleRect)
                        && visibleRect.height() == view.height
                        && visibleRect.width() == view.width
            }
        } else {
            false
        }
    }

    /**
     * Integer math truncates: 39 of 200 gives 19 and fails a 20 percent bar, while 40 of 200
     * passes.
     */
    internal fun isPercentVisible(left: Int, right: Int, percent: Int): Boolean {
        return left * PERCENT / right >= percent
    }
}
