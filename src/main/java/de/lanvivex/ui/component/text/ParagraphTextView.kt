package de.lanvivex.ui.component.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.properties.Delegates

import unnamed.BulletProps
import unnamed.ColorResolver
import unnamed.ContextResources
import unnamed.DimenPixels
import unnamed.DimenValues
import unnamed.R

/**
 * A text view for paragraphs with a leading bullet image.
 */
public class ParagraphTextView @JvmOverloads constructor(context: Context,
                                                         attributeSet: AttributeSet? = null) : AppCompatTextView(context, attributeSet) {

    /**
     * Props for drawing the bullet.
     *
     * If a property of the bullet is changed, the custom view is invalidated.
     */
    var bulletProps: BulletProps by Delegates.observable(BulletProps(), onChange = { _, old, new ->
        if (new != old) {
            new.image?.let { image ->
                setupBounds(image)
                setCompoundDrawablesRelative(image, null, null, null)
            }
            invalidate()
        }
    })

    init {
        readAttributes(attributeSet)
        // This runs after the superclass has applied the XML attributes, so this colour, text size
        // and padding override any set there.
        applyDefaultStyle()
    }

    /**
     * Sets the bounds of the [bulletImage] to vertically center the image to the first row of the text.
     *
     * @param bulletImage **The bullet image.**
     */
    private fun setupBounds(bulletImage: Drawable) {
        val metrics = paint.fontMetricsInt
        // Integer division truncates. Example: image height 12, no padding, measured height 40
        // gives (12 - 40) / 2 = -14. With ascent -14 and leading 0, firstRowBounds = -14 - (12 + 0
        // - 14) = -12. An offset of 4 then gives bounds top -8, bottom 4.
        val verticalCenterDiff = ((bulletImage.intrinsicHeight + paddingTop + paddingBottom) - measuredHeight) / 2
        val firstRowBounds = verticalCenterDiff - (bulletImage.intrinsicHeight + metrics.leading + metrics.ascent)
        val verticalCenter = (firstRowBounds + bulletProps.offset)
        bulletImage.setBounds(0, verticalCenter, bulletImage.intrinsicWidth, verticalCenter + bulletImage.intrinsicHeight)
    }

    /**
     * Extracts default values defined by attributes.
     *
     * @param attributeSet **The incoming attributes.**
     */
    fun readAttributes(attributeSet: AttributeSet?) {
        val attrs = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ParagraphTextView, 0, 0)
        bulletProps = BulletProps(
            image = attrs.getDrawable(
                R.styleable.ParagraphTextView_bulletImage
            ) ?: ContextResources.getDrawable(context, R.drawable.ic_check_orange_12dp),
            offset = attrs.getDimensionPixelOffset(R.styleable.ParagraphTextView_bulletImageTopOffset, DimenPixels.of(context).get(R.dimen.size_4))
        )
        // Recycle only after both values are read. The TypedArray must not be used afterwards.
        attrs.recycle()
    }

    /**
     * Apply default [ParagraphTextView] styling.
     */
    fun applyDefaultStyle() {
        setTextColor(ColorResolver.resolve(context, R.color.dark_grey))
        // The textSize setter takes scaled pixels, so 12F means 12sp.
        this.textSize = 12F
        this.compoundDrawablePadding = DimenValues.of(context).get(R.dimen.size_6).toInt()
    }

    /**
     * Re-configure the view if the size changes.
     *
     * @param width **Width.**
     * @param height **Height.**
     * @param oldWidth **Start width.**
     * @param oldHeight **Start height.**
     */
    public override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        // The bounds depend on measuredHeight and padding, so they are recomputed on every size
        // change. Without an image nothing is set.
        bulletProps.image?.let { image ->
            setupBounds(image)
            setCompoundDrawablesRelative(image, null, null, null)
        }
    }

}
