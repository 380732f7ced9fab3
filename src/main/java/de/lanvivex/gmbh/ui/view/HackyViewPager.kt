package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Stays false when super throws, so a failing event is never intercepted and reaches the
        // children.
        var result = false
        try {
            result = super.onInterceptTouchEvent(event)
        } catch (ignored: IllegalArgumentException) {
            // The base class may throw on some touch events; treat them as not intercepted.
        }
        return result
    }
}
