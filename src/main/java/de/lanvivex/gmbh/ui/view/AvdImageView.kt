/*
 * Plays an animated vector drawable on an image view, with the resource and the autoStart flag
 * taken from styled attributes. When a resource is given it is set as the image, a callback is
 * registered on it, and the animation starts 350 ms later on the main handler. On each end the
 * callback either restarts the animation when autoStart is on or stops it and unregisters, so it
 * plays once. Detaching stops the animation and unregisters the callback.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import de.lanvivex.gmbh.R
import de.lanvivex.kit.runnable.RunDelay
import unnamed.Logger
import unnamed.mainHandler

@Suppress("MemberVisibilityCanBePrivate")
class AvdImageView : AppCompatImageView {

    /**
     * This constructor skips init, so no drawable is set and autoStart stays false; a null context
     * throws here.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context,
                attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private var autoStart = false
    private var avdDrawable: AnimatedVectorDrawableCompat? = null
    private var animatable: Animatable? = null
    /**
     * The callback holds a direct reference to this view.
     */
    private val callback = DrawableCallback(this)

    private fun init(context: Context, attrs: AttributeSet?) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AvdImageView)
        // Attributes are read by index in the styleable array; a resource id of 0 means none was
        // given.
        val resId = styledAttrs.getResourceId(1, 0)
        autoStart = styledAttrs.getBoolean(0, false)
        // The typed array is recycled after both values are copied out.
        styledAttrs.recycle()
        if (resId != 0) {
            avdDrawable = AnimatedVectorDrawableCompat.create(this.context, resId)
            avdDrawable?.registerAnimationCallback(callback)
            setImageDrawable(avdDrawable)
            // The start runs through startAnimation, so it only takes effect if the current
            // drawable is Animatable by then.
            RunDelay(context.mainHandler()).postDelayed({
                startAnimation()
            }, 350)
        } else {
            Logger.log(TAG, "Resource c`not by empty")
        }
    }

    /**
     * Starts the current drawable if it is animatable.*/
    fun startAnimation() {
        // Copying the property into a local allows the smart cast to Animatable.
        val drawable = drawable
        if (drawable is Animatable) {
            // Kept so stopAnimation can reach it; before the first successful start, stopAnimation
            // does nothing.
            animatable = drawable
            animatable?.start()
        }
    }

    fun stopAnimation() {
        animatable?.stop()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        // Unregistering here stops a later animation end from restarting a detached view.
        avdDrawable?.unregisterAnimationCallback(callback)
        super.onDetachedFromWindow()
    }

    /**
     * Starts the animation again while auto start is on,
     * otherwise stops it and unregisters itself.*/
    private class DrawableCallback constructor(ownerRef: AvdImageView) : Animatable2Compat.AnimationCallback() {
        val reference = ownerRef
        override fun onAnimationStart(drawable: Drawable) {
            super.onAnimationStart(drawable)
        }

        override fun onAnimationEnd(drawable: Drawable) {
            super.onAnimationEnd(drawable)
            // With autoStart on, every end starts the animation again, so it loops until the view
            // is detached.
            if (reference.autoStart) {
                reference.startAnimation()
            } else {
                reference.stopAnimation()
                // With auto start off, the animation runs once and later ends no longer reach
                // this callback.
                reference.avdDrawable?.unregisterAnimationCallback(this)
            }
        }
    }

    companion object {
        private val TAG = AvdImageView::class.java.name
    }
}
