/*
 * Builds constraints whose minimum height fits a requested number of text lines. It measures a
 * one-line and a two-line sample paragraph once per instance and extrapolates linearly from them.
 * The companion's getOrCreate returns either the cache the caller passes in or the last one
 * created, if its inputs match, and otherwise creates and remembers a new one.
 */
package compose.units.text

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Measures the height of one and of two lines of text once per style and uses them to derive
 * the minimum height of constraints for a given number of lines.
 */
internal class ParagraphLayoutCache(
    val layoutDirection: LayoutDirection,
    val textStyle: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver
) {
    /**
     * getOrCreate stores the already resolved style in textStyle, so resolving it again here must
     * give the same style it compares against.
     */
    private val resolvedStyle = resolveDefaults(textStyle, layoutDirection)

    /**
     * NaN means not yet measured; both this value and lineSpacing are set together on the first
     * call.
     */
    private var singleLineHeight: Float = Float.NaN

    private var lineSpacing: Float = Float.NaN

    fun constraintsForLines(constraints: Constraints, lines: Int): Constraints {
        // Measuring happens only on the first call because style, density and resolver are fixed
        // for the lifetime of the instance.
        if (singleLineHeight.isNaN() || lineSpacing.isNaN()) {
            // make a pair of measurements to divide the line spacing
            val l1 = Paragraph(
                text = SampleText.singleLineText(),
                style = resolvedStyle,
                constraints = Constraints(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 1,
                overflow = TextOverflow.Clip
            ).height

            // The two-line height minus the one-line height gives the increment that each extra
            // line adds.
            val l2 = Paragraph(
                text = SampleText.multiLineText(),
                style = resolvedStyle,
                constraints = Constraints(),
                density = density,
                fontFamilyResolver = fontFamilyResolver,
                maxLines = 2,
                overflow = TextOverflow.Clip
            ).height

            singleLineHeight = l1
            lineSpacing = l2 - l1
        }

        // Example: l1 = 20 and l2 = 44 give lineSpacing 24, so 3 lines need 20 + 48 = 68, clamped
        // to the range 0 to maxHeight. Zero lines would give -4, which becomes 0. A single line
        // keeps the caller's minHeight unchanged.
        val newHeight = if (lines != 1) {
            Math.round(singleLineHeight + lineSpacing * (lines - 1))
                .coerceAtLeast(0)
                .coerceAtMost(constraints.maxHeight)
        } else {
            constraints.minHeight
        }

        // Widths and maxHeight pass through unchanged; only minHeight is replaced.
        return Constraints(
            minWidth = constraints.minWidth,
            maxWidth = constraints.maxWidth,
            minHeight = newHeight,
            maxHeight = constraints.maxHeight
        )
    }

    /**
     * There is a single slot shared by every caller, so a new cache with different inputs replaces
     * the previous one.
     */
    companion object {
        /**
         * The most recently created cache, reused when its inputs match.
         */
        private var current: ParagraphLayoutCache? = null

        /**
         * Returns [cache] or the most recently created cache if its inputs match, otherwise
         * creates a new one and remembers it.
         */
        fun getOrCreate(
            cache: ParagraphLayoutCache?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): ParagraphLayoutCache {
            // A match requires equal layout direction, an equal resolved style, an equal density
            // value and the same font resolver instance.
            if (cache != null &&
                layoutDirection == cache.layoutDirection &&
                resolveDefaults(style, layoutDirection) == cache.textStyle &&
                density.density == cache.density.density &&
                fontFamilyResolver === cache.fontFamilyResolver
            ) {
                return cache
            }

            // This fallback lets a caller that passes null, or a stale cache, reuse an instance
            // that was already measured.
            val last = current
            if (last != null &&
                layoutDirection == last.layoutDirection &&
                resolveDefaults(style, layoutDirection) == last.textStyle &&
                density.density == last.density.density &&
                fontFamilyResolver === last.fontFamilyResolver
            ) {
                return last
            }

            // The Density is rebuilt from its two numbers, so the cache holds its own object
            // rather than the caller's.
            return ParagraphLayoutCache(
                layoutDirection = layoutDirection,
                textStyle = resolveDefaults(style, layoutDirection),
                density = Density(density.density, density.fontScale),
                fontFamilyResolver = fontFamilyResolver,
            ).also { current = it }
        }
    }
}
