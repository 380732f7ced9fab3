/*
 * Base divider decoration that resolves one drawable, either passed in or the default line
 * divider, and hands it to DividerItemDecoration. Its public left, top, right and bottom fields
 * are scratch bounds shared with subclasses. onDrawOver resets left and right from the padding,
 * and the subclass onDraw methods fill the rest; those run before onDrawOver in each frame.
 */
package app.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.getDrawableCompat
import app.resources8.DrawableResIds

open class LinearDividerDecoration : DividerItemDecoration {
    var left = 0
    var right = 0
    var top = 0
    var bottom = 0
    val bounds = Rect()
    var divider: Drawable? = null
        private set

    constructor(context: Context, orientation: Int) : super(context, orientation) {
        initDivider(context)
    }

    /**
     * The layout manager must be a LinearLayoutManager or a subclass such as GridLayoutManager;
     * otherwise, or when it is null, the cast throws.
     */
    constructor(view: RecyclerView) : super(
        view.context,
        (view.layoutManager as LinearLayoutManager).orientation
    ) {
        initDivider(view.context)
    }

    constructor(view: RecyclerView, divider: Drawable?) : super(
        view.context,
        (view.layoutManager as LinearLayoutManager).orientation
    ) {
        // Must come before initDivider, which loads the default only while divider is still null.
        this.divider = divider
        initDivider(view.context)
    }

    fun getChildViewHolderAt(position: Int, parent: RecyclerView): RecyclerView.ViewHolder? {
        // position is an index among attached children, not an adapter position.
        if (position >= parent.childCount) return null
        val view = parent.getChildAt(position)
        return parent.getChildViewHolder(view)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        left = parent.paddingLeft
        right = parent.width - parent.paddingRight
    }

    fun initDivider(context: Context) {
        divider?.let { this.setDrawable(it) } ?: let {
            this.divider = context.getDrawableCompat(DrawableResIds.line_divider)
            this.setDrawable(divider!!)
        }
    }
}
