/*
 * Draws Material 3's circular progress indicator, with a transparent track by default.
 */
package app.ui.core

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A spinning progress circle in [color] over [trackColor]. */
@Composable
fun AppProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = Color.Transparent,
) {
    // No progress value is passed, so the spinning, indeterminate form is used, and only the
    // moving arc shows over the transparent track.
    CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth, trackColor = trackColor)
}
