/*
 * Builds a horizontal row of MAX_STARS star images. Touching a star stores its index, tints that
 * star and every star before it, and reports the index. The reported rating is the zero-based
 * index, so the values are 0 to MAX_STARS - 1. Each star gets a fixed view id and an accessibility
 * label taken from its index.
 */
package de.lanvivex.support.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import app.resources6.ColorResources
import dimension.DimensionConverter
import app.ui.extensions.getString
import app.resources4.ChatDrawableIds
import app.resources4.ChatStringIds
import app.resources4.ChatViewIds

/**
 * Widget for simple and fast rating input. Users only need to
 * touch a star to set the score of the component.
 *
 * The component actually can hold up to MAX_STARS, however the rating
 * will return only values between 0 and MAX_STARS - 1.
 */
class FiveStarRatingView : LinearLayout {
    var onRatingChangedCallback: ((rating: Int) -> Unit)? = null

    /**
     * -1 means no star is selected. Each assignment retints the row, but the constructor never
     * assigns it, so the stars keep the drawable's own colour until the first set.
     */
    var currentStarIndex: Int = -1
        set(value) {
            field = value
            updateStarTints()
        }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.orientation = HORIZONTAL

        // Every star after the first gets a 12 dp start margin. Each star fills the row's height
        // and keeps its aspect ratio because adjustViewBounds is set.
        repeat(MAX_STARS) { index ->
            val view = createStarView(index) { onStarClicked(index) }
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (index > 0) {
                params.marginStart = DimensionConverter.dpToPx(12, context).toInt()
            }
            addView(view, params)
        }
    }

    private fun createStarView(index: Int, onClick: () -> Unit) = ImageView(context).apply {
        id = index.getStarIdRes()
        tag = index
        contentDescription = getString(getRatingLabelRes(index))
        setImageResource(ChatDrawableIds.ic_star)
        setOnClickListener(StarClickListener(onClick))
        adjustViewBounds = true
    }


    /**
     * Both lookup tables cover only indexes 0 to 4 and throw for anything else. If MAX_STARS is
     * raised, the constructor fails unless these tables are extended too.
     */
    private fun getRatingLabelRes(index: Int) = when (index) {
        0 -> ChatStringIds.rating_terrible
        1 -> ChatStringIds.rating_bad
        2 -> ChatStringIds.rating_average
        3 -> ChatStringIds.rating_good
        4 -> ChatStringIds.rating_great
        else -> throw IllegalArgumentException("Invalid index")
    }

    private fun Int.getStarIdRes() = when (this) {
        0 -> ChatViewIds.rate_star_0
        1 -> ChatViewIds.rate_star_1
        2 -> ChatViewIds.rate_star_2
        3 -> ChatViewIds.rate_star_3
        4 -> ChatViewIds.rate_star_4
        else -> throw IllegalArgumentException("Invalid index")
    }

    private fun updateStarTints() {
        // Every child must be an ImageView, or the cast throws. For example, with currentStarIndex
        // = 2, stars 0, 1 and 2 turn marigold and stars 3 and 4 turn grey. With -1, all stars are
        // grey.
        children.map { it as ImageView }
            .forEachIndexed { i, star ->
                if (i <= currentStarIndex) {
                    star.imageTintList =
                        ColorStateList.valueOf(context.getColor(ColorResources.marigold))
                } else {
                    star.imageTintList =
                        ColorStateList.valueOf(context.getColor(ColorResources.grey))
                }
            }
    }

    companion object {
        const val MAX_STARS = 5

        /**
         * The index is assigned before the callback runs, so the tints already match when the
         * callback sees the rating.
         */
        private fun FiveStarRatingView.onStarClicked(index: Int) {
            currentStarIndex = index
            onRatingChangedCallback?.invoke(index)
        }
    }
}
