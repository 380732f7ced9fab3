/*
 * Wraps four ARGB channels in mutable properties and packs them into an Android color int with
 * Color.argb, caching the result in cachedColor. toArgb rebuilds the int when cachedColor is -1 or
 * isDirty is set. The alpha update methods set isDirty, but plain assignment to a channel property
 * does not. Constructors and factories build new instances from an int, another color or null, and
 * scale returns a darker copy instead of changing this one.
 */
package app.ui.drawing

import android.graphics.Color

/**
 * A class that does an abstraction around [Color] with mutable channels and a cached ARGB value.
 */
class MutableColor(
    override var alpha: Int = 255,
    override var red: Int = 0,
    override var green: Int = 0,
    override var blue: Int = 0
) : AbstractColor(alpha, red, green, blue) {
    /**
     * A constructor to be able to create a [MutableColor], when values are stored in the integer.
     */
    constructor(argb: Int) : this() {
        // Takes the top, second, third and low bytes, so 0x80FF0000 gives alpha 128, red 255,
        // green 0 and blue 0.
        alpha = Color.alpha(argb)
        red = Color.red(argb)
        green = Color.green(argb)
        blue = Color.blue(argb)
    }

    /**
     * Copies the channels only, so the new instance starts with cachedColor at -1.
     */
    constructor(color: AbstractColor) : this() {
        alpha = color.alpha
        red = color.red
        green = color.green
        blue = color.blue
    }

    fun copy(
        alpha: Int = this.alpha,
        red: Int = this.red,
        green: Int = this.green,
        blue: Int = this.blue
    ) = MutableColor(alpha, red, green, blue)

    /**
     * Creates a new [MutableColor] scaled down by [percentage] Ex. 0.95f -> 5%
     * The percentage should be between 0 and 1.
     */
    fun scale(percentage: Float) = MutableColor(this).apply {
        // Each product truncates toward zero, so red 200 at 0.95 becomes 190. Alpha is left
        // unchanged.
        this.red = (this.red * percentage).toInt()
        this.green = (this.green * percentage).toInt()
        this.blue = (this.blue * percentage).toInt()

        // Clamping keeps results within 0..255 when percentage is above 1 or negative.
        this.red = clampChannel(this.red)
        this.green = clampChannel(this.green)
        this.blue = clampChannel(this.blue)
    }

    /**
     * Alpha 10 minus 30 clamps to 0. isDirty is set even when alpha stays the same.
     */
    fun decreaseAlpha(change: Int) = apply {
        this.alpha = clampChannel(this.alpha - change)
        isDirty = true
    }

    fun updateAlphaFraction(fraction: Float) = apply {
        // A fraction of 0.5 gives 127 after truncation. The result is not clamped, so fractions
        // outside 0..1 give alpha outside 0..255.
        val newAlpha = (fraction * 255f).toInt()
        if (newAlpha != this.alpha) isDirty = true
        this.alpha = newAlpha
    }

    fun updateAlpha(alpha: Int) = apply {
        if (alpha != this.alpha) isDirty = true
        this.alpha = alpha
    }

    fun toArgb(): Int {
        return when (cachedColor) {
            -1 -> {
                cachedColor = Color.argb(this.alpha, this.red, this.green, this.blue)
                cachedColor
            }
            else -> {
                when (isDirty) {
                    true -> {
                        cachedColor = Color.argb(alpha, red, green, blue)
                        isDirty = false
                        cachedColor
                    }
                    false -> cachedColor
                }
            }
        }
    }

    /**
     * Compares the channels only. cachedColor and isDirty do not affect equality, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableColor) return false

        if (alpha != other.alpha) return false
        if (green != other.green) return false
        if (red != other.red) return false
        if (blue != other.blue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alpha
        result = 31 * result + red
        result = 31 * result + green
        result = 31 * result + blue
        return result
    }

    override fun toString() = "MutableColor(alpha=$alpha, red=$red, green=$green, blue=$blue)"

    companion object {
        private val WHITE = MutableColor(alpha = 255, red = 255, green = 255, blue = 255)

        private val BLACK = MutableColor(alpha = 255, red = 0, green = 0, blue = 0)

        private val RED = MutableColor(alpha = 255, red = 255, green = 0, blue = 0)

        private val GREEN = MutableColor(alpha = 255, red = 0, green = 255, blue = 0)

        private val BLUE = MutableColor(alpha = 255, red = 0, green = 0, blue = 255)

        private val YELLOW = MutableColor(alpha = 255, red = 255, green = 255, blue = 0)

        private val MAGENTA = MutableColor(alpha = 255, red = 255, green = 0, blue = 255)

        private val TRANSPARENT = MutableColor()

        val white: AbstractColor get() = WHITE

        /**
         * A null color goes to the int constructor with 0, so all four channels are 0. By
         * contrast, fromBoxedArgb with null gives opaque black.
         */
        fun fromColor(color: AbstractColor?) = color?.run {
            MutableColor(
                alpha = alpha, red = red, green = green, blue = blue
            )
        } ?: MutableColor(0)

        fun fromBoxedArgb(argb: Int?) = argb?.run {
            MutableColor(this)
        } ?: MutableColor()
    }
}
