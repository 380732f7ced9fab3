/*
 * Builds its row in code: one horizontal LinearLayout, a 48dp strip, holds the arrow, a title
 * taking the leftover width, the search icon and a box stacking the bonus icon under its badge.
 * The setters only change text, visibility or click listeners on these fixed children.
 */
package de.lanvivex.ui.component.search

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.resources8.DrawableResIds

/**
 * The toolbar area of the list screens that holds their search field: a back arrow (hidden until
 * [setShowBackArrow]), the screen's title, a search button and the bonus button with its badge.
 */
class ToolbarSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 48dp in pixels, e.g. density 3.0 gives 144 px; it sets the row height and each icon's
     * square.
     */
    private val size = (48 * resources.displayMetrics.density).toInt()
    private val backArrow = icon(DrawableResIds.ic_arrow_toolbar).apply { visibility = View.GONE }
    private val title = TextView(context).apply { gravity = Gravity.CENTER_VERTICAL; maxLines = 1 }
    private val search = icon(DrawableResIds.ic_search)
    private val bonus = icon(DrawableResIds.ic_bonus)
    private val bonusBadge = View(context).apply {
        // The Long literal is narrowed with toInt because setColor takes an Int ARGB color.
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0xFFE53935.toInt()) }
        visibility = View.GONE
    }

    init {
        // The badge is a sixth of the icon square, e.g. 144 px gives 24 px, pinned to the box's
        // top-end corner.
        val badgeSize = size / 6
        val bonusBox = FrameLayout(context).apply {
            addView(bonus, LayoutParams(size, size))
            addView(bonusBadge, LayoutParams(badgeSize, badgeSize, Gravity.TOP or Gravity.END))
        }
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(backArrow, LinearLayout.LayoutParams(size, size))
            // Zero width with weight 1 lets the title take whatever the fixed squares leave.
            addView(title, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(search, LinearLayout.LayoutParams(size, size))
            addView(bonusBox, LinearLayout.LayoutParams(size, size))
        }, LayoutParams(LayoutParams.MATCH_PARENT, size))
    }

    private fun icon(res: Int) = ImageView(context).apply {
        setImageResource(res)
        scaleType = ImageView.ScaleType.CENTER
    }

    fun setTitleText(text: String?) {
        title.text = text
    }

    fun setShowBackArrow(show: Boolean) {
        // GONE rather than INVISIBLE, so the title moves over to fill the freed space.
        backArrow.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each call replaces the earlier listener on that view.
     */
    fun setBackClick(onClick: () -> Unit) = backArrow.setOnClickListener { onClick() }

    fun setSearchClick(onClick: () -> Unit) = search.setOnClickListener { onClick() }

    fun setBonusClick(onClick: () -> Unit) = bonus.setOnClickListener { onClick() }

    fun setShowBonusBadge(show: Boolean) {
        bonusBadge.visibility = if (show) View.VISIBLE else View.GONE
    }
}
