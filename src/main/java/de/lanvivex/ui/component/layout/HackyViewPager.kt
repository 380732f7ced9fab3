/*
 * ViewPager whose swiping can be turned off and whose height can follow the current page, both
 * read from XML attributes. Without attributes, swiping is on and measuring is the normal
 * ViewPager measuring.
 */
package de.lanvivex.ui.component.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.resources8.ViewStyleables

class HackyViewPager : ViewPager {

	private var swipeEnabled = true

	private var measureToChild = false

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		resources.obtainAttributes(attrs, ViewStyleables.HackyViewPager).apply {
			swipeEnabled = getBoolean(ViewStyleables.HackyViewPager_swipe, true)
			measureToChild = getBoolean(ViewStyleables.HackyViewPager_measured, false)
			recycle()
		}
	}


	override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
		// An IllegalArgumentException from the superclass is swallowed and the event is reported
		// as not intercepted.
		return try {
			if (swipeEnabled) super.onInterceptTouchEvent(ev) else false
		} catch (e: IllegalArgumentException) {
			false
		}
	}

	override fun onTouchEvent(ev: MotionEvent?): Boolean {
		return if (swipeEnabled) super.onTouchEvent(ev) else false
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		if (!measureToChild) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec)
			return
		}
		// find current child needing measure
		val child: View = getChildAt(currentItem)
			?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec) // child not yet created
		// An unspecified height lets the child report its natural height. For example, 240 px
		// becomes an EXACTLY 240 spec for the pager, while a height of 0 falls back to the
		// parent's spec.
		child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
		val childHeight = child.measuredHeight
		if (childHeight > 0) {
			val newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeight, View.MeasureSpec.EXACTLY)
			super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		}
	}
}
