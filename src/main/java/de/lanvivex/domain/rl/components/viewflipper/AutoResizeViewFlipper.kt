/*
 * Wraps a view flipper so that its size follows one of three strategies, chosen by the
 * arvf_resizeMode XML attribute. Each constructor reads the attribute and then posts
 * applyResizeMode, which calls the chosen strategy's applyTo on this flipper. In the default mode,
 * the strategy is applied again each time a flip animation starts.
 */
package de.lanvivex.domain.rl.components.viewflipper

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import de.lanvivex.ui.component.layout.ViewFlipp
import domainui.R
import resizemode.IResizeMode
import resizemode.ResizeModeLargestChild
import resizemode.ResizeModeNothing
import resizemode.ResizeModeSmallestChild

class AutoResizeViewFlipper : ViewFlipp {

    /**
     * Stays ResizeModeNothing when no attributes are given or when the value is neither 1 nor 2.
     */
    private var resizeMode: IResizeMode = ResizeModeNothing

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        applyAttributes(attributeSet)
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        attributeSet?.run {
            val typedArray = resources.obtainAttributes(
                attributeSet,
                R.styleable.AutoResizeViewFlipper
            )
            // Example: arvf_resizeMode=2 maps to ResizeModeLargestChild, and a missing attribute
            // reads as 0, which gives the default.
            resizeMode = when (typedArray?.getInt(R.styleable.AutoResizeViewFlipper_arvf_resizeMode, 0)) {
                1 -> ResizeModeSmallestChild
                2 -> ResizeModeLargestChild
                else -> ResizeModeNothing
            }
            typedArray?.recycle()
        }
        // Runs even when attributeSet is null, so the code-only constructor still applies the
        // default mode once.
        post { applyResizeMode() }
    }

    fun applyResizeMode() {
        resizeMode.applyTo(this)
    }

    override fun onAnimationStart(animation: Animation) {
        super.onAnimationStart(animation)
        // Only the default mode is re-applied on every flip animation.
        if (resizeMode is ResizeModeNothing) {
            post { applyResizeMode() }
        }
    }

}
