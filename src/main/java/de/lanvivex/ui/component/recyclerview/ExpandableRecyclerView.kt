/*
 * A vertical list that always uses its own linear layout manager, tells RecyclerView its size does
 * not change and does not take part in nested scrolling.
 */
package de.lanvivex.ui.component.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.ui.component.recyclerview.manager.LinearLayoutManagerWrapper

class ExpandableRecyclerView : BaseRecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initLayout(context: Context) {
        super.initLayout(context)
        // Replaces any layout manager the base kept, including one set from XML.
        layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
    }
}
