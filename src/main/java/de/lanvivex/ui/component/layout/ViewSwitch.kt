/*
 * ViewSwitcher that picks slide animations by direction before each switch: next slides in from
 * the right and out to the left, and previous does the reverse.
 */
package de.lanvivex.ui.component.layout

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import app.resources8.AnimationResIds

class ViewSwitch : ViewSwitcher
{
	constructor(context: Context) : super(context)
	{
		applyAttributes()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	{
		applyAttributes(attrs)
	}

	fun applyAttributes(attrs: AttributeSet? = null)
	{
	}

	override fun showNext()
	{
		// Animations are loaded anew on each call and replace any set elsewhere, so the direction
		// matches the call.
		inAnimation = AnimationUtils.loadAnimation(context, AnimationResIds.slide_in_right)
		outAnimation = AnimationUtils.loadAnimation(context, AnimationResIds.slide_out_left)
		super.showNext()
	}

	override fun showPrevious()
	{
		inAnimation = AnimationUtils.loadAnimation(context, AnimationResIds.slide_in_left)
		outAnimation = AnimationUtils.loadAnimation(context, AnimationResIds.slide_out_right)
		super.showPrevious()
	}
}
