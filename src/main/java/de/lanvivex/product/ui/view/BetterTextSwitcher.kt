/*
 * A TextSwitcher whose child TextViews are built from the same XML attributes and style as the
 * switcher, so text styling declared on it reaches both views it swaps between.
 */
package de.lanvivex.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher
import android.widget.TextView

class BetterTextSwitcher : TextSwitcher {
    constructor(context: Context) : super(context) {
        initWithDefaults()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWithDefaults(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs
    ) {
        initWithDefaults(attrs, defStyleAttr)
    }

    fun initWithDefaults(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) {
        // The factory runs once for each child the switcher creates.
        setFactory { TextView(context, attrs, defStyleAttr, defStyleRes) }
    }
}
