/*
 * Draws a bookmark-shaped wishlist toggle with a drop shadow and a star icon. A hand-drawn ripple
 * delays the click until the ripple has grown out. updateStyle recomputes colours, sizes and icon
 * bounds from checked and the cached size; it runs in each constructor, on size changes and in
 * setChecked. onTouchEvent writes the ripple state that onDraw reads. On release, a posted
 * Runnable grows radius on the view's handler until it reaches endRadius, then calls the stored
 * click listener.
 */
package de.lanvivex.ui.component.button

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import unnamed.UiColors
import unnamed.UiDimens
import unnamed.UiDrawables

class WishlistView : AppCompatImageView {

    /**
     * Size cached by onSizeChanged. Until then both are 0, so icon bounds set in the constructors
     * end at minus shadowRadius.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    private var color = 0
    private var checked = false
    private var notchSize = 0
    private val path = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shadowColor = 0
    /**
     * Replaced by a dimension resource in updateStyle; it insets both the path and the icon.
     */
    private var shadowRadius = 4
    private var icon: Drawable? = null
    private var clickListener : View.OnClickListener? = null

    /**
     * Ripple state: the circle is drawn only while radius is above 0 and below endRadius.
     */
    var radius = 0F
    /**
     * Used in speed = endRadius / duration * 10. For example, endRadius 50 gives a step of 5 px
     * per tick, about 10 ticks.
     */
    val duration: Float = 100F
    var endRadius: Float = 0F
    var speed: Float = 1F
    var touchAction = 0
    var rippleX: Float = 0F
    var rippleY: Float = 0F
    val ripplePaint = Paint()
    var mHandler: Handler? = null

    private fun updateStyle() {
        shadowColor = ContextCompat.getColor(context, UiColors.transparent40)
        color = ContextCompat.getColor(context, if (checked) UiColors.yellow_wishlist else android.R.color.white)
        shadowRadius = resources.getDimensionPixelSize(UiDimens.size_3)
        notchSize = resources.getDimensionPixelSize(UiDimens.size_8)
        // Shadow layers on filled paths need software rendering on many Android versions, so the
        // view switches to a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        fillPaint.setShadowLayer(
            shadowRadius.toFloat(),
            0f,
            0f,
            shadowColor
        )
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = color
        // Checked pairs the white outline star with the yellow fill; unchecked pairs the plain
        // outline with a white fill.
        @DrawableRes val iconRes = if (checked) UiDrawables.ic_star_outline_white else UiDrawables.ic_star_outline
        icon = ContextCompat.getDrawable(context, iconRes)
        icon?.setBounds(
            shadowRadius,
            shadowRadius,
            viewWidth - shadowRadius,
            viewHeight - shadowRadius
        )
        invalidate()
        // Clears the image view's own background so only the drawn path shows.
        setBackgroundColor(0)
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        updateStyle()
        // The content description becomes the text "true" or "false".
        contentDescription = "${this.checked}"
    }

    fun isChecked() = checked

    fun toggle() {
        setChecked(!checked)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Builds a bookmark outline with a V notch. Both sides are inset by shadowRadius, and the
        // bottom centre rises by notchSize. For a 40x60 view with shadow 3 and notch 8: (3,0),
        // (3,57), (20,49), (37,57), (37,0).
        path.reset()
        path.moveTo(shadowRadius.toFloat(), 0f)
        path.lineTo(shadowRadius.toFloat(), (viewHeight - shadowRadius).toFloat())
        path.lineTo(
            (viewWidth / 2).toFloat(),
            (viewHeight - notchSize - shadowRadius).toFloat()
        )
        path.lineTo(
            (viewWidth - shadowRadius).toFloat(),
            (viewHeight - shadowRadius).toFloat()
        )
        path.lineTo((viewWidth - shadowRadius).toFloat(), 0f)
        path.lineTo(shadowRadius.toFloat(), 0f)
        canvas.drawPath(path, fillPaint)
        icon?.draw(canvas)
        if (radius > 0 && radius < endRadius) {
            canvas.drawCircle(rippleX, rippleY, radius, ripplePaint)
            // While touchAction is ACTION_UP, each draw requests another, so the radius grown by
            // the Runnable keeps appearing. A cancel or move ends this loop.
            if (touchAction == MotionEvent.ACTION_UP) {
                invalidate()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        updateStyle()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false

        rippleX = event.x
        rippleY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!isClickable) {
                    return false
                }

                // Stops a parent, such as a scroll container, from taking over the gesture while
                // the finger is down.
                parent.requestDisallowInterceptTouchEvent(true)

                // The press already sets ACTION_UP here, which starts the redraw loop in onDraw.
                touchAction = MotionEvent.ACTION_UP

                // Distance from the touch point to the nearest edge. A touch at (10,30) in a 40x60
                // view gives min(30,10,30,30) = 10, so the circle stays inside the view.
                endRadius = minOf(
                    width.toFloat() - rippleX,
                    rippleX,
                    rippleY,
                    height.toFloat() - rippleY
                )

                ripplePaint.alpha = 90

                // While pressed, the ripple shows at a quarter of its full radius.
                radius = endRadius / 4

                invalidate()
                return true
            }

            MotionEvent.ACTION_UP -> {
                if (!isClickable) {
                    return false
                }

                // A gesture that a move out of bounds has already cancelled fires no click.
                if (touchAction == MotionEvent.ACTION_CANCEL) {
                    return false
                }

                parent.requestDisallowInterceptTouchEvent(false)

                touchAction = MotionEvent.ACTION_UP

                radius = 1F
                endRadius = minOf(
                    width.toFloat() - rippleX,
                    rippleX,
                    rippleY,
                    height.toFloat() - rippleY
                )
                // The ripple restarts at 1 px and grows by speed on each tick.
                speed = endRadius / duration * 10


                // Grows the ripple step by step and fires the click once it is fully expanded
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        if (radius < endRadius) {
                            radius += speed
                            // Alpha falls linearly from 90 toward 0. At half of endRadius it is
                            // 45.
                            ripplePaint.alpha = 90 - (radius / endRadius * 90).toInt()
                            // Reposts with a 1 ms delay, so growth follows handler scheduling
                            // rather than the frame rate.
                            handler.postDelayed(this, 1)
                        } else {
                            // The click fires only when the ripple finishes, and only if the view
                            // is still enabled at that moment.
                            if (clickListener != null && isEnabled) {
                                clickListener?.onClick(this@WishlistView)
                            }
                        }
                    }
                }, 10)

                invalidate()
                return false
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                touchAction = MotionEvent.ACTION_CANCEL
                radius = 0F
                invalidate()
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Leaving the bounds cancels the ripple and releases the parent. A later ACTION_UP
                // then returns at the cancel check.
                if (rippleX < 0 || rippleX > width || rippleY < 0 || rippleY > height) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    touchAction = MotionEvent.ACTION_CANCEL
                    radius = 0F
                    invalidate()
                    return true
                }

                touchAction = MotionEvent.ACTION_MOVE
                invalidate()
                return true
            }
        }

        return false
    }

    /**
     * Also kept locally so the delayed ripple Runnable can invoke it.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)

        clickListener = listener
    }

    constructor(context: Context) : super(context) {
        updateStyle()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        updateStyle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        updateStyle()
    }
}
