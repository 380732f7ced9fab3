/*
 * Draws a rounded square whose side is progress, filled with colorProgress. It shows a colorTrack
 * spinner while showProgress is true, and a centred white file icon otherwise.
 */
package app.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import color.responsiveDp
import app.resources4.ChatDrawableIds
import app.ui.shape.RoundedShapes

@Composable
internal fun FileLoadingProgress(
    modifier: Modifier = Modifier,
    colorTrack: Color,
    colorProgress: Color,
    progress: Dp,
    showProgress: Boolean
) {
    // The background is applied before the padding, so the fill covers the whole size. The 2dp
    // inset used while loading only narrows the space the spinner may use: for example, a progress
    // of 48dp leaves 44dp.
    Box(
        modifier = modifier
            .size(progress)
            .background(
                color = colorProgress,
                shape = RoundedShapes.rounded(progress)
            ).padding(if (showProgress) 2.dp else 0.dp)
    ) {
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center),
                color = colorTrack,
                strokeWidth = 3.dp
            )
        } else {
            // The icon's size comes from responsiveDp(48.dp, 72.dp), not from progress, so it does
            // not scale with the box. Its null contentDescription keeps it out of accessibility
            // announcements.
            Icon(
                painter = painterResource(id = ChatDrawableIds.ic_message_file),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(
                        responsiveDp(48.dp, 72.dp)
                    ),
                tint = Color.White
            )
        }
    }
}
