/*
 * A checked text view whose drawables on all four sides are loaded, sized and tinted from XML
 * attributes or from setters. readAttributes stores per-side colours, a shared fallback colour and
 * an icon size, then sizes and tints each drawable before installing all four together. Later
 * changes go through setDrawableAt, which sizes the new drawable, replaces one slot while keeping
 * the other three, and tints that slot with its stored colour. The colour and size setters only
 * store values, so they affect drawables set afterwards and leave the ones already shown
 * unchanged.
 */
package de.lanvivex.ui.component.text

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import dimension.DimensionConverter
import app.resources8.ViewStyleables

/**
 * Display drawables on all four sides of the AppCompatCheckedTextView:
 *
 * ```
 * <View
 *      drawableStart="@drawable/drawable"
 *      drawableTop="@drawable/drawable"
 *      drawableEnd="@drawable/drawable"
 *      drawableBottom="@drawable/drawable"/>
 * ```
 *
 * Adjust the size of the icons:
 *
 * ```
 * <View
 *      widthIcon=15dp
 *      heightIcon=15dp
 *      drawableStart="@drawable/drawable"
 *      drawableTop="@drawable/drawable"
 *      drawableEnd="@drawable/drawable"
 *      drawableBottom="@drawable/drawable"/>
 * ```
 *
 */
public open class CompatTextView : AppCompatCheckedTextView {

    /**
     * Per-side tint colours. In readAttributes, Color.TRANSPARENT (0) counts as unset, and
     * colorIcon is used in its place.
     */
    private var colorStart: Int = 0
    private var colorTop: Int = 0
    private var colorEnd: Int = 0
    private var colorBottom: Int = 0
    private var colorIcon: Int = 0
    /**
     * Icon size in pixels, where 0 means not set; setIconBounds shows how one or both zero values
     * are handled.
     */
    private var iconWidth: Int = 0
    private var iconHeight: Int = 0

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle) {
        readAttributes(attrs)
    }

    public fun tintBottom(color: Int) {
        // compoundDrawables is ordered left, top, right, bottom, so index 3 is the bottom slot,
        // and an empty slot makes applyTint do nothing.
        applyTint(compoundDrawables[3], color)
    }

    public fun tintEnd(color: Int) {
        applyTint(compoundDrawables[2], color)
    }

    public fun tintStart(color: Int) {
        applyTint(compoundDrawables[0], color)
    }

    public fun tintTop(color: Int) {
        applyTint(compoundDrawables[1], color)
    }

    protected fun applyTint(image: Drawable?, color: Int) {
        image?.also {
            // SRC_ATOP paints the colour only over the drawable's opaque pixels and keeps its
            // shape. mutate comes first so the filter stays on this drawable and doesn't reach
            // others that share its state.
            val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            it.mutate().colorFilter = filter
        }
    }

    private fun loadDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? {
        // Id 0 means no drawable. A lookup that throws also yields null instead of propagating,
        // and setDrawableAt then clears the slot.
        return when (drawableId) {
            0 -> null
            else -> runCatching { context.getDrawable(drawableId)?.apply { mutate() } }.getOrNull()
        }
    }

    /**
     * Reads the typed array for `CompatTextView`.
     */
    protected fun readAttributes(attrs: AttributeSet?) {
        // The constructor that takes only a context passes null here, so every field stays 0 and
        // no drawables are installed.
        attrs ?: return

        val attrsArray = context.obtainStyledAttributes(
            attrs,
            ViewStyleables.CompatTextView,
            0,
            0
        )

        // Transparent is the default so that an unset attribute can be detected; a colour set to
        // transparent on purpose is handled the same as an unset one.
        colorIcon = attrsArray.getColor(ViewStyleables.CompatTextView_colorIcon, Color.TRANSPARENT)
        colorStart =
            attrsArray.getColor(ViewStyleables.CompatTextView_colorIconStart, Color.TRANSPARENT)
        colorTop =
            attrsArray.getColor(ViewStyleables.CompatTextView_colorIconTop, Color.TRANSPARENT)
        colorEnd =
            attrsArray.getColor(ViewStyleables.CompatTextView_colorIconEnd, Color.TRANSPARENT)
        colorBottom =
            attrsArray.getColor(ViewStyleables.CompatTextView_colorIconBottom, Color.TRANSPARENT)
        iconWidth = attrsArray.getDimensionPixelSize(ViewStyleables.CompatTextView_widthIcon, 0)
        iconHeight = attrsArray.getDimensionPixelSize(ViewStyleables.CompatTextView_heightIcon, 0)

        val drawableStart =
            attrsArray.getDrawable(ViewStyleables.CompatTextView_drawableStart)?.mutate()
        val drawableEnd =
            attrsArray.getDrawable(ViewStyleables.CompatTextView_drawableEnd)?.mutate()
        val drawableTop =
            attrsArray.getDrawable(ViewStyleables.CompatTextView_drawableTop)?.mutate()
        val drawableBottom =
            attrsArray.getDrawable(ViewStyleables.CompatTextView_drawableBottom)?.mutate()

        // A per-side colour wins over colorIcon: with colorIconStart unset and colorIcon red, the
        // start icon is tinted red. If both are unset the tint is transparent, and SRC_ATOP leaves
        // the pixels as they were.
        if (drawableStart != null) {
            setIconBounds(drawableStart)
            applyTint(drawableStart, colorStart.takeIf { it != Color.TRANSPARENT } ?: colorIcon)
        }

        if (drawableEnd != null) {
            setIconBounds(drawableEnd)
            applyTint(drawableEnd, colorEnd.takeIf { it != Color.TRANSPARENT } ?: colorIcon)
        }

        if (drawableTop != null) {
            setIconBounds(drawableTop)
            applyTint(drawableTop, colorTop.takeIf { it != Color.TRANSPARENT } ?: colorIcon)
        }

        if (drawableBottom != null) {
            setIconBounds(drawableBottom)
            applyTint(drawableBottom, colorBottom.takeIf { it != Color.TRANSPARENT } ?: colorIcon)
        }

        // setCompoundDrawables draws each drawable at the bounds set above rather than at its
        // intrinsic size, which is why every drawable is bounded first; null sides stay empty.
        setCompoundDrawables(drawableStart, drawableTop, drawableEnd, drawableBottom)
        attrsArray.recycle()
    }

    /**
     * Set icon bounds from settings.
     */
    private fun setIconBounds(drawable: Drawable?) {
        drawable ?: return

        when {
            // With both sizes set the bounds are width by height. With only one set the icon is
            // square: iconWidth 40 and iconHeight 0 gives 40x40. With neither set, the drawable's
            // minimum size is used.
            iconWidth != 0 && iconHeight != 0 ->
                drawable.setBounds(0, 0, iconWidth, iconHeight)

            iconWidth != 0 && iconHeight == 0 ->
                drawable.setBounds(0, 0, iconWidth, iconWidth)

            iconWidth == 0 && iconHeight != 0 ->
                drawable.setBounds(0, 0, iconHeight, iconHeight)

            else -> drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
    }

    /**
     * Put drawable at index 0 - start, 1 - top, 2 - end, 3 - bottom.
     */
    protected fun setDrawableAt(drawable: Drawable?, position: Int) {
        // Bounds come from the current iconWidth and iconHeight, so setWidthIcon and setHeightIcon
        // take effect only on drawables set after them.
        setIconBounds(drawable)
        // A position outside 0 to 3 changes only the drawable's bounds and leaves the view as it
        // was.
        when (position) {
            0 -> {
                setCompoundDrawables(
                    drawable,
                    compoundDrawables[1],
                    compoundDrawables[2],
                    compoundDrawables[3]
                )
                // This tint uses only the stored side colour, without the colorIcon fallback that
                // readAttributes applies.
                tintStart(colorStart)
            }
            1 -> {
                setCompoundDrawables(
                    compoundDrawables[0],
                    drawable,
                    compoundDrawables[2],
                    compoundDrawables[3]
                )
                tintTop(colorTop)
            }
            2 -> {
                setCompoundDrawables(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    drawable,
                    compoundDrawables[3]
                )
                tintEnd(colorEnd)
            }
            3 -> {
                setCompoundDrawables(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    compoundDrawables[2],
                    drawable
                )
                tintBottom(colorBottom)
            }
        }
    }

    public fun setColorBottom(@ColorInt colorBottom: Int) {
        this.colorBottom = colorBottom
    }

    public fun setColorEnd(@ColorInt colorEnd: Int) {
        this.colorEnd = colorEnd
    }

    public fun setColorStart(@ColorInt colorStart: Int) {
        this.colorStart = colorStart
    }

    public fun setColorTop(@ColorInt colorTop: Int) {
        this.colorTop = colorTop
    }

    public fun setDrawableBottom(drawable: Drawable?) {
        setDrawableAt(drawable, 3)
    }

    public fun setDrawableEnd(drawable: Drawable?) {
        setDrawableAt(drawable, 2)
    }

    public fun setDrawablePadding(padding: Int) {
        // The value passes through DimensionConverter.dp before use, whereas setWidthIcon and
        // setHeightIcon store their values unconverted and use them directly as bounds.
        compoundDrawablePadding = DimensionConverter.dp(padding, context)
    }

    public fun setDrawableStart(drawable: Drawable?) {
        setDrawableAt(drawable, 0)
    }

    public fun setDrawableTop(drawable: Drawable?) {
        setDrawableAt(drawable, 1)
    }

    public fun setHeightIcon(@Dimension heightIcon: Int) {
        this.iconHeight = heightIcon
    }

    public fun setWidthIcon(@Dimension widthIcon: Int) {
        this.iconWidth = widthIcon
    }

    /**
     * Resource id 0, or a load that fails, clears the bottom slot.
     */
    public fun setDrawableBottom(@DrawableRes drawable: Int) {
        val toSet = loadDrawable(context, drawable)
        setDrawableAt(toSet, 3)
    }

    public fun setDrawableEnd(@DrawableRes drawable: Int) {
        val toSet = loadDrawable(context, drawable)
        setDrawableAt(toSet, 2)
    }

    public fun setDrawableStart(@DrawableRes drawable: Int) {
        val toSet = loadDrawable(context, drawable)
        setDrawableAt(toSet, 0)
    }

    public fun setDrawableTop(@DrawableRes drawable: Int) {
        val toSet = loadDrawable(context, drawable)
        setDrawableAt(toSet, 1)
    }

    /**
     * setDrawableAt first tints the drawable with the stored colorBottom. The explicit colour then
     * replaces that filter, and the stored colorBottom stays unchanged.
     */
    public fun setDrawableBottom(drawable: Drawable, color: Int) {
        setDrawableAt(drawable, 3)
        tintBottom(color)
    }

    public fun setDrawableEnd(drawable: Drawable, color: Int) {
        setDrawableAt(drawable, 2)
        tintEnd(color)
    }

    public fun setDrawableStart(drawable: Drawable, color: Int) {
        setDrawableAt(drawable, 0)
        tintStart(color)
    }

    public fun setDrawableTop(drawable: Drawable, color: Int) {
        setDrawableAt(drawable, 1)
        tintTop(color)
    }
}
