/*
 * Draws a horizontal row of rounded dots, one for each page, and gives the dot at selectedPage the
 * active color and width. PageIndicator spaces the dots evenly and tells each dot whether it is
 * selected. PageIndicatorView animates color and width toward their targets over animationDuration
 * milliseconds, so a page change fades one dot out while the next fades in.
 */
package app.onboarding.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun PageIndicator(
    pageCount: Int,
    modifier: Modifier = Modifier,
    selectedPage: Int = 0,
    activeColor: Color = AppTheme.colors().indicator,
    inactiveColor: Color = AppTheme.colors().indicatorTrack,
    inactiveDotSize: Dp = 24.dp,
    activeDotSize: Dp = 24.dp,
    spacing: Dp = 12.dp,
    animationDuration: Int = 300
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // A pageCount of zero or less draws an empty row. A selectedPage outside 0 until pageCount
        // leaves every dot inactive.
        for (i in 0 until pageCount) {
            PageIndicatorView(
                selected = i == selectedPage,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                inactiveSize = inactiveDotSize,
                activeSize = activeDotSize,
                animationDuration = animationDuration
            )
        }
    }
}

@Composable
fun PageIndicatorView(
    selected: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    inactiveSize: Dp,
    activeSize: Dp,
    animationDuration: Int,
    modifier: Modifier = Modifier
) {
    val color by animateColorAsState(
        targetValue = if (selected) activeColor else inactiveColor,
        animationSpec = tween(durationMillis = animationDuration)
    )

    // With the default sizes, both are 24.dp, so the selected dot differs only in color. Setting
    // activeDotSize to 48.dp gives a 48×24 pill.
    val targetSize = if (selected) activeSize else inactiveSize

    // Only the width is animated; the height stays at the inactive size
    val dotSize by animateDpAsState(
        targetValue = targetSize,
        animationSpec = tween(durationMillis = animationDuration)
    )

    // The Canvas takes the animated width, so the Row moves the other dots along as the selected
    // dot grows or shrinks.
    Canvas(
        modifier = modifier.size(width = dotSize, height = inactiveSize)
    ) {
        drawRoundRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(width = dotSize.toPx(), height = inactiveSize.toPx()),
            cornerRadius = CornerRadius(inactiveSize.toPx(), inactiveSize.toPx())
        )
    }
}
