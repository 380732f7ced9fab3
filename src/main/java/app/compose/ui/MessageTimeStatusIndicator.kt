/*
 * Shows a message's time text followed by an animated status icon. MessageTimeStatusIndicator
 * decides whether the icon is visible. MessageStatusIcon then picks a spinner for Loading, or a
 * drawable chosen by the failed flag and the status. Both use adaptiveDp/adaptiveSp pairs for
 * their sizes.
 */
package app.compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.lanvivex.chat.api.models.MessageImpressionStatus

import app.resources4.ChatDrawableIds
import color.adaptiveDp
import color.adaptiveSp

@Composable
fun MessageTimeStatusIndicator(
    time: String,
    timeColor: Color,
    status: MessageImpressionStatus,
    modifier: Modifier = Modifier,
    isFailed: Boolean = false,
    spacing: Dp = 0.dp,
) {
    Row(
        modifier = Modifier.padding(spacing).then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = time,
            color = timeColor,
            fontSize = adaptiveSp(14.sp, 22.sp)
        )
        AnimatedVisibility(
            visible = status != MessageImpressionStatus.Empty || isFailed
        ) {
            MessageStatusIcon(status, isFailed)
        }
    }
}

@Composable
private fun MessageStatusIcon(
    status: MessageImpressionStatus,
    isFailed: Boolean,
) {
    Row(
        modifier = Modifier
            .height(adaptiveDp(24.dp, 36.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The gap lives inside the animated content, so it appears and disappears together with
        // the icon.
        Spacer(modifier = Modifier.width(4.dp))
        // Loading wins over isFailed here: Loading with isFailed true still shows the white
        // spinner, not the failed icon.
        if (status == MessageImpressionStatus.Loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(adaptiveDp(24.dp, 36.dp)),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                painter = painterResource(
                    when {
                        // isFailed is checked first, so a failed message with status Read or
                        // Delivered shows the failed icon.
                        isFailed -> ChatDrawableIds.ic_message_failed
                        status == MessageImpressionStatus.Delivered -> ChatDrawableIds.ic_message_delivered
                        status == MessageImpressionStatus.Read -> ChatDrawableIds.ic_message_read
                        else -> ChatDrawableIds.ic_message_read
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(adaptiveDp(24.dp, 36.dp)),
                tint = if (isFailed) Color.Unspecified else Color.White
            )
        }
    }
}
