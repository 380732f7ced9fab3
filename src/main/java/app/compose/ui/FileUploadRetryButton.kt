/*
 * Draws a round, clickable retry button: a 40% alpha grey box sized by responsiveDp(48.dp, 72.dp),
 * with a white refresh icon centred in it. Taps go to onClick, which does nothing by default.
 */
package app.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import color.responsiveDp
import app.resources4.ChatDrawableIds
import app.theme.AppTheme
import app.ui.shape.RoundedShapes

@Composable
internal fun FileUploadRetryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { }
) {
    // The same responsiveDp pair sets both the size and the argument to RoundedShapes.rounded, so
    // the two stay in step when the responsive value changes.
    Box(
        modifier = modifier
            .size(
                responsiveDp(48.dp, 72.dp)
            )
            .background(
                color = AppTheme.colors.greyDisabled.copy(alpha = 0.4f),
                shape = RoundedShapes.rounded(
                    responsiveDp(48.dp, 72.dp)
                )
            ).clickable(onClick = onClick),
    ) {
        // The padding is uneven, so the glyph sits slightly right of centre. For example, 14 + 24
        // + 10 fills the 48dp box and puts the glyph's centre at 26dp instead of 24dp.
        Icon(
            painter = painterResource(id = ChatDrawableIds.ic_refresh_new),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = responsiveDp(14.dp, 19.dp),
                    end = responsiveDp(10.dp, 16.dp)
                )
                .size(
                    responsiveDp(24.dp, 36.dp)
                ),
            tint = Color.White
        )
    }
}
