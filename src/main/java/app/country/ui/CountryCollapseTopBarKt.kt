/*
 * Draws a two-layer collapsing top bar whose look follows a collapse fraction read from an
 * optional CollapseState, with 0 used when no state is given. The composable derives a container
 * color, alphas and a translation from that fraction. It stacks two TopAppBarLayout instances in a
 * Box: large content that fades out and a title that fades in. After composition a side effect
 * writes a computed offset limit into the state, and the large layer reads the state's current
 * offset while measuring to change its height.
 */
package app.country.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.country.R
import app.theme.AppTheme
import app.resources6.DimenResources
import compose.testtag.testTag
import app.ui.components.AppCard
import app.text.AppText
import app.ui.components.CollapseColors
import app.ui.components.CollapseState
import app.ui.components.TopCollapseDefaults
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutLinearInEasing
import kotlin.ranges.coerceAtLeast

/**
 * Horizontal padding around the content box of layouts whose clearSemantics is false; also
 * subtracted in ContentOffset.
 */
val SpacingSmall = 4.dp
/**
 * Gives 12.dp, which together with the 4.dp padding puts that content 16.dp from the start edge.
 */
private val ContentOffset = 16.dp - SpacingSmall
/**
 * Converted to whole pixels and used as the bottom padding term of the offset limit.
 */
private val CollapsedHeight = 28.dp

/**
 * Both control points sit at x 0.8 with low y, so the output stays small until the fraction nears
 * 1 and the title appears late.
 */
private val easing = CubicBezierEasing(0.8f, 0.0f, 0.8f, 0.15f)

@Composable
fun CountryCollapseTopBar(
    modifier: Modifier = Modifier,
    paddingValues: WindowInsets = TopCollapseDefaults.windowInsets,
    colors: CollapseColors = TopCollapseDefaults.containerColor(),
    state: CollapseState? = null,
) {
    val palette = AppTheme.colors
    val contentOffsetDp = 56.dp
    val collapsedHeightDp = 446.dp
    val density = LocalDensity.current
    val collapsedHeight = with(density) { collapsedHeightDp.toPx() }
    val contentOffset = with(density) { contentOffsetDp.toPx() }
    val bottomPadding = with(density) { CollapsedHeight.roundToPx() }
    // Keeps the state's offset limit in sync with the measured heights after composition.
    SideEffect {
        updateStateOffset(state, collapsedHeight, contentOffset, bottomPadding)
    }

    // A fraction of 0 counts as expanded, so a missing state or inner state leaves the bar
    // expanded.
    val fraction = state?.state?.fraction() ?: 0f
    val containerColor = lerp(
        colors.start(),
        colors.end(),
        FastOutLinearInEasing.transform(fraction)
    )
    val titleAlpha = easing.transform(fraction)
    val expandedAlpha = 1f - fraction
    // Split at 0.5 chooses which layer is hidden from accessibility: below it the title is
    // cleared, from 0.5 up the large content is.
    val expanded = fraction < 0.5f
    val collapsed = !expanded
    // Translation is in pixels, so at full collapse the large layer moves by only half a pixel.
    val titleTranslation = fraction * 0.5f

    AppCard(
        modifier = modifier,
        color = containerColor
    ) {
        Box {
            // Large layer: horizontal insets only, height capped at 446.dp minus 56.dp (390.dp),
            // then changed by the state's offset. Its alpha is applied here and again inside the
            // layout, so at fraction 0.5 it shows at 0.25.
            TopAppBarLayout(
                modifier = Modifier
                    .windowInsetsPadding(paddingValues.only(WindowInsetsSides.Horizontal))
                    .heightIn(max = collapsedHeightDp - contentOffsetDp)
                    .graphicsLayer {
                        this.translationY = titleTranslation
                        this.alpha = expandedAlpha
                    },
                offset = { state?.state?.currentOffsetValue() ?: 0f },
                changeFraction = expandedAlpha,
                collapsed = collapsed,
                clearSemantics = true,
                content = CountryTopBarComposables.topBarContent
            )

            // Title layer: full insets, at most 56.dp tall, and an offset of zero, so its height
            // is not shifted.
            TopAppBarLayout(
                modifier = Modifier
                    .windowInsetsPadding(paddingValues)
                    .heightIn(max = contentOffsetDp)
                    .graphicsLayer {
                        this.alpha = titleAlpha
                    },
                offset = { 0f },
                changeFraction = titleAlpha,
                collapsed = expanded,
                content = {
                    AppText(
                        text = stringResource(R.string.please_select_country),
                        modifier = Modifier
                            .padding(end = dimensionResource(DimenResources.size_16))
                            .padding(vertical = dimensionResource(DimenResources.size_16))
                            .testTag(LocalContext.current, "tvToolbar"),
                        color = palette.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.sp
                    )
                }
            )
        }
    }
}

/**
 * The limit is contentOffset minus (collapsedHeight - contentOffset - bottomPadding); at density 1
 * that is 56 - (446 - 56 - 28) = -306 px. It is written only when a state exists and the value
 * differs.
 */
private fun updateStateOffset(
    state: CollapseState?,
    collapsedHeight: Float,
    contentOffset: Float,
    bottomPadding: Int,
) {
    val current = state?.state?.offsetOrNull()
    val next = contentOffset - (collapsedHeight - contentOffset - bottomPadding)
    if (current != next && state != null) {
        state.state?.setOffset(next)
    }
}

@Composable
private fun TopAppBarLayout(
    modifier: Modifier,
    offset: () -> Float,
    changeFraction: Float,
    collapsed: Boolean,
    clearSemantics: Boolean = false,
    content: @Composable () -> Unit
) {
    // Rebuilt only when offset or clearSemantics change; offset is called inside measure, so its
    // value is read at layout time.
    val measurePolicy = remember(offset, clearSemantics) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val extraWidth =
                    if (constraints.maxWidth == Constraints.Infinity) constraints.maxWidth
                    else constraints.maxWidth.coerceAtLeast(minimumValue = 0)

                // Only the child tagged "content" is measured, with min width dropped; first
                // throws if that child is missing.
                val contentPlaceable = measurables
                    .first { it.layoutId == "content" }
                    .measure(constraints.copy(minWidth = 0, maxWidth = extraWidth))

                val offsetFloat = offset()
                // NaN counts as 0, and other values truncate toward zero, so -10.7 becomes -10.
                val offsetPx = if (!offsetFloat.isNaN()) offsetFloat.toInt() else 0

                // A bounded height shifts by the offset, e.g. max 390 px with offset -100 gives
                // 290 px; an unbounded one is kept.
                val extraHeight =
                    if (constraints.maxHeight == Constraints.Infinity) {
                        constraints.maxHeight
                    } else {
                        constraints.maxHeight + offsetPx
                    }

                // Content is centered vertically within the offset-adjusted height.
                return layout(constraints.maxWidth, extraHeight) {
                    // For a 290 px layout and 100 px content, y is 95.
                    contentPlaceable.placeRelative(
                        x = (if (clearSemantics) 0 else ContentOffset.roundToPx()).coerceAtLeast(minimumValue = 0),
                        y = (extraHeight - contentPlaceable.height) / 2
                    )
                }
            }
        }
    }

    // The content child is hidden from accessibility while collapsed is true and drawn at
    // changeFraction alpha.
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = {
            val c = if (collapsed) Modifier.clearAndSetSemantics {} else Modifier
            Box(
                modifier = Modifier
                    .layoutId("content")
                    .padding(
                        horizontal = if (clearSemantics) {
                            // With clearSemantics the content gets no horizontal padding and
                            // starts at x 0.
                            0.dp
                        } else {
                            SpacingSmall
                        },
                    )
                    .then(
                        c
                    )
                    .graphicsLayer(
                        alpha = changeFraction,
                    )
            ) {
                content()
            }
        }
    )
}
