package de.lanvivex.ui.component.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import bullet.BulletProps
import app.resources8.ViewStyleables

/**
 * Text view with a bullet image shown as the start compound drawable.
 *
 */
class BulletTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    private var paddingApplied = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Props are applied from XML only when bulletImage is set. Otherwise setupBulletProps must
        // be called before the first size change.
        readBulletProps(attrs)?.apply { setupBulletProps(this) }
    }

    private var bulletProps: BulletProps? = null

    /**
     * Calculates image bounds, moves image to the center of the text and updates image offset.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Throws if bullet props were never set up.
        layoutBullet()
        super.setCompoundDrawablesRelative(getBulletProps().image, null, null, null)
        // Once shown, the compound drawable takes its own width plus compoundDrawablePadding. The
        // padding reserved in setupBulletProps is then dropped so the text is not shifted twice.
        removeBulletPadding()
    }

    private fun layoutBullet() {
        val fm = paint.fontMetricsInt

        val props = getBulletProps()
        val (bulletImage, offset) = props

        // Calculate offset relative to view center
        val viewHeight = paddingBottom + paddingTop + bulletImage.intrinsicHeight
        // TextView centers the start drawable vertically, so these bounds move it away from that
        // center. Example: paddings 8 + 8 and image 24 give 40; with measuredHeight 100 the result
        // is -60.
        val offsetFromCenter = viewHeight - measuredHeight

        // Calculate offset of the first line of the text relative to view center
        val firstRowHeight = fm.leading + fm.ascent + bulletImage.intrinsicHeight
        // Continuing the example: leading 0, ascent -30 and image 24 give -6, so this is -30 -
        // (-6) = -24, and then topOffset is added.
        val firstRowFromCenter = offsetFromCenter / 2 - firstRowHeight
        val finalOffset = firstRowFromCenter + offset

        bulletImage.setBounds(
            0,
            finalOffset,
            bulletImage.intrinsicWidth,
            finalOffset + bulletImage.intrinsicHeight
        )
    }

    /**
     * Adds left padding equal to the width of bullet image.
     */
    internal fun addBulletPadding() {
        paddingApplied = true
        // Calls super because the overridden setPaddingRelative would throw now that bulletProps
        // is set.
        super.setPaddingRelative(
            paddingStart + getBulletWidth(),
            paddingTop,
            paddingEnd,
            paddingBottom
        )
    }

    /**
     * Calculates bullet width by adding drawable width to compound drawable padding.
     */
    private fun getBulletWidth(): Int {
        return getBulletProps().image.intrinsicWidth + compoundDrawablePadding
    }

    /**
     * Removes left padding which was added for bullet image.
     */
    protected fun removeBulletPadding() {
        // The flag makes removal happen only once for each add, so the original padding is
        // restored exactly.
        if (paddingApplied) {
            super.setPaddingRelative(
                paddingStart - getBulletWidth(),
                paddingTop,
                paddingEnd,
                paddingBottom
            )
            paddingApplied = false
        }
    }

    /**
     * Must be called before bullet props initialization.
     */
    override fun setCompoundDrawablePadding(pad: Int) {
        // If the padding changed after setup, getBulletWidth would no longer match the width
        // already added, and removal would not restore the original padding.
        checkNotConfigured("Unable to change compound drawable padding after setting up bullet props")
        super.setCompoundDrawablePadding(pad)
    }

    /**
     * Must be called before bullet props initialization.
     */
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        checkNotConfigured("Unable to change padding after setting up bullet props")
        super.setPaddingRelative(start, top, end, bottom)
    }

    private fun checkNotConfigured(message: String) {
        if (bulletProps != null) {
            throw IllegalStateException(message)
        }
    }

    /**
     * Sets up bullet by providing Drawable image and a vertical offset. Can be called only once.
     *
     * @param props BulletProps instance.
     */
    public fun setupBulletProps(props: BulletProps) {
        if (bulletProps != null) {
            throw IllegalStateException("Unable to set up bullet props more than once")
        }
        // Must be assigned before addBulletPadding, because getBulletWidth reads it.
        bulletProps = props
        addBulletPadding()
    }

    private fun readBulletProps(attrs: AttributeSet?): BulletProps? {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            ViewStyleables.ParagraphTextView,
            0,
            0
        )
        val bulletImage = array.getDrawable(ViewStyleables.ParagraphTextView_bulletImage)
        // Top offset defaults to 0 when only the image is given.
        val topOffset = array.getDimensionPixelOffset(
            ViewStyleables.ParagraphTextView_bulletImageTopOffset,
            0
        )
        array.recycle()

        return bulletImage?.let {
            BulletProps(it, topOffset)
        }
    }

    private fun getBulletProps(): BulletProps {
        return bulletProps ?: throw IllegalStateException(
            "Bullet props instance is not initialized yet. " +
                "You can specify it either using app:bulletImage and app:bulletImageTopOffset " +
                "(optional) or by setupBulletProps() method programmatically."
        )
    }
}
