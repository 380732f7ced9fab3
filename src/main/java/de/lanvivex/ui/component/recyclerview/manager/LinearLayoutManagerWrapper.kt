/*
 * Subclasses LinearLayoutManager without changing it, forwarding each of three constructors to the
 * matching super constructor.
 */
package de.lanvivex.ui.component.recyclerview.manager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/** The linear layout manager the app's lists use. */
open class LinearLayoutManagerWrapper : LinearLayoutManager {
    constructor(context: Context?) : super(context)

    /**
     * orientation takes the HORIZONTAL or VERTICAL constant.
     */
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)
}
