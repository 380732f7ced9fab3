/*
 * A TextSwitcher whose two child TextViews are built from the same attributes and style as the
 * switcher itself, so text styling set in XML reaches the text it shows.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

class BetterTextSwitcher : TextSwitcher {
    constructor(context: Context) : super(context) {
        applyAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    /**
     * Delegating to the two-argument constructor already installs a factory; the call below
     * replaces those children with ones that also use the style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs) {
        applyAttributes(attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : this(context, attrs) {
        applyAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun applyAttributes(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        // A switcher holds at most two children, so views from an earlier factory are dropped first
        removeAllViews()
        setFactory(object : ViewSwitcher.ViewFactory {
            override fun makeView(): View {
                return TextView(context, attrs, defStyleAttr, defStyleRes)
            }
        })
    }
}
