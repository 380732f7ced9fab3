/*
 * Turns a shadow progress value, mapped from the minShadow–maxShadow range, into a blur filter and
 * a faded copy of a shadow color. Both return null for zero or negative progress, so no shadow is
 * drawn then. It also holds fixed-fraction size helpers.
 */
package app.shadow

import android.graphics.BlurMaskFilter
import dimens.Dimens
import app.ui.drawing.MutableColor
import app.range.RangeUtils
import kotlin.math.abs
import kotlin.math.roundToInt

object ShadowStyle {
    // Нижняя и верхняя граница дистанции тени для расчёта размытия и цвета
    val minShadow = Dimens.dpToPx(0)
    val maxShadow = Dimens.dpToPx(24)

    val defaultShadowColor: MutableColor
        get() = MutableColor(0x30000000)

    // Создание BlurMaskFilter в зависимости от прогресса
    fun createBlurFilter(progress: Float): BlurMaskFilter? {
        return if (progress <= 0f) {
            null
        } else {
            BlurMaskFilter(
                RangeUtils.mapRange(
                    progress,
                    minShadow,
                    maxShadow,
                    1f,
                    60f
                ),
                BlurMaskFilter.Blur.NORMAL
            )
        }
    }

    // Копия цвета тени с прозрачностью в зависимости от прогресса
    fun applyShadow(color: MutableColor, progress: Float): MutableColor? {
        return if (progress <= 0f) {
            null
        } else {
            val progressMap = RangeUtils.mapRange(
                progress,
                minShadow,
                maxShadow,
                0f,
                1f
            )
            // For a non-negative progressMap this reduces to 50 − 40·progressMap. So 0 gives 50,
            // 0.5 gives 30 and 1 gives 10, and the shadow fades as the distance grows.
            val alpha = (50f - abs(progressMap * 50f) + progressMap * 10f).roundToInt()

            color.copy().updateAlpha(alpha)
        }
    }

    fun ninetyPercent(size: Float): Float = size * 0.9f

    /**
     * Equals 0.1275·size, so a size of 100 gives 12.75.
     */
    fun positiveInset(size: Float): Float = (size - size * 0.15f) * 0.15f

    fun negativeQuarter(size: Float): Float = size * -0.25f

    fun thirtyFivePercent(size: Float): Float = size * 0.35f

    /**
     * Equals −0.1725·size, so a size of 100 gives −17.25.
     */
    fun negativeInset(size: Float): Float = (size - size * -0.15f) * -0.15f

    fun negativeThirtyFourPercent(size: Float): Float = size * -0.34f
}
