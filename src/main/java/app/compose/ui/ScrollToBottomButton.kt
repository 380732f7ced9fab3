/*
 * Draws a clickable circle with a down-arrow icon, and over it an unread-count badge anchored at
 * the outer box's top end. The circle is inset 8 dp from the top and end, so the badge overlaps
 * the circle's corner. Only the circle runs onClick, which does nothing by default.
 */
package app.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources4.ChatDrawableIds
import app.theme.AppTheme
import color.TextSizes
import color.responsiveSize

/**
 * Round button that scrolls the chat to its newest message; while messages are unread their count
 * shows in a badge at its top end.
 */
@Composable
internal fun ScrollToBottomButton(
    unreadCount: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { }
) {
    val colors = AppTheme.colors
    Box(modifier = modifier) {
        // Padding comes before size, clip and clickable, so the inset lies outside the circle and
        // only the clipped circle takes taps.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(top = 8.dp, end = 8.dp)
                .size(48.dp.responsiveSize(72.dp))
                .clip(CircleShape)
                .background(colors.cardBackground)
                .clickable(onClick = onClick)
        ) {
            Icon(
                painter = painterResource(id = ChatDrawableIds.ic_scroll_down),
                contentDescription = null,
                tint = colors.accent,
                modifier = Modifier.size(24.dp.responsiveSize(36.dp))
            )
        }
        // A count of zero or less hides the badge. A count of 3 shows "3" on an accent pill, drawn
        // last so it sits on top.
        if (unreadCount > 0) {
            Text(
                text = unreadCount.toString(),
                color = colors.buttonContent,
                fontSize = TextSizes.adaptive(12.sp, 16.sp),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .background(colors.accent)
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            )
        }
    }
}
