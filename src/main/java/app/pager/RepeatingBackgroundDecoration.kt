package app.pager

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources6.ColorResources
import app.resources8.DrawableResIds
import app.ui.extensions.getColorDrawable
import app.ui.extensions.getDrawable

/**
 * An [RecyclerView.ItemDecoration] that adds a repeating background to list items.
 */
class RepeatingBackgroundDecoration(
	private vararg val drawableProvider: View.() -> Drawable?
) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View,
								parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		val itemPosition = parent.getChildAdapterPosition(view)
		if (itemPosition == RecyclerView.NO_POSITION) return
		val background =
			drawableProvider[itemPosition % drawableProvider.size](view)
		// super has just zeroed outRect, so these bounds are empty.
		background?.let { it.bounds = outRect }
		// The background is reapplied whenever offsets are computed for this view.
		view.setBackground(background)
	}

	companion object {

		/**
		 * Creates a [RepeatingBackgroundDecoration] that alternates between
		 * light grey and transparent backgrounds.
		 */
		fun createPlainBackgrounds(): RepeatingBackgroundDecoration =
			RepeatingBackgroundDecoration(
				{ getColorDrawable(ColorResources.light_grey) },
				{ getColorDrawable(ColorResources.transparent) }
			)

		/**
		 * Creates a [RepeatingBackgroundDecoration] that alternates between
		 * gray and transparent ripple backgrounds.
		 */
		fun createRippleBackgrounds(): RepeatingBackgroundDecoration =
			RepeatingBackgroundDecoration(
				{ getDrawable(DrawableResIds.bg_gray_ripple) },
				{ getDrawable(DrawableResIds.bg_transparent_ripple) }
			)

	}

}
