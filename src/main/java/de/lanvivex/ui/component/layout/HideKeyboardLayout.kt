/*
 * LinearLayout that takes the touches its children leave and turns a press that barely moves into
 * a tap, which calls showSystemBars and performClick.
 */
package de.lanvivex.ui.component.layout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.ui.extensions.showSystemBars
import kotlin.math.abs

class HideKeyboardLayout : LinearLayout {

	companion object {
		private const val TOUCH_THRESHOLD = 10
	}

	private val touchDownPoint = PointF()

	@Suppress("unused")
	constructor(context: Context?) : super(context)

	@Suppress("unused")
	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

	@Suppress("unused")
	constructor(context: Context?, attrs: AttributeSet?, defaultStyle: Int) : super(context, attrs, defaultStyle)

	@SuppressLint("ClickableViewAccessibility")
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		return super.onInterceptTouchEvent(ev)
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				touchDownPoint.set(PointF(event.x, event.y))
			}

			MotionEvent.ACTION_UP -> {
				with(PointF(event.x, event.y)) {
					// Example: down at (100,100) and up at (105,108) moves 5 and 8, both under 10,
					// so it counts as a tap; an up at (100,115) moves 15 and does not. toInt
					// truncates, so a move of 9.9 counts as 9.
					val moveX = abs(this.x - touchDownPoint.x).toInt()
					val moveY = abs(this.y - touchDownPoint.y).toInt()

					// treat a touch that barely moved as a tap
					if (moveX < TOUCH_THRESHOLD && moveY < TOUCH_THRESHOLD) {
						showSystemBars()
						performClick()
					}
				}
			}
		}

		// Consuming ACTION_DOWN is what makes the matching ACTION_UP arrive here.
		return true
	}

	override fun hasOverlappingRendering() = false
}
