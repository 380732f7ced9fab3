/*
 * Lays out an outgoing chat message. The caller's content sits in a full-width row. When the model
 * reports an error, the whole column becomes tappable to retry and shows an end-aligned failure
 * notice below the content.
 */
package app.ui.outgoing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.model.OutgoingMessageUiModel
import app.resources4.ChatStringIds
import app.theme.AppTheme
import app.text.AppText
import color.responsiveDp
import color.responsiveSp
import support.ui.layout.Paddings

@Composable
internal fun OutgoingMessageTemplate(
    modifier: Modifier = Modifier,
    model: OutgoingMessageUiModel,
    onRetrySendClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val colors = AppTheme.colors
    Column(
        modifier = modifier
            .padding(Paddings.outgoingMessagePadding())
            .then(
                other = if (model.error) {
                    Modifier.clickable(onClick = onRetrySendClick)
                } else {
                    Modifier
                },
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) caps the content at the row's width but lets it shrink to
            // its own size instead of stretching.
            Box(
                modifier = Modifier.weight(1f, fill = false),
                content = { content() },
            )
        }
        // This reads the same error flag as the click modifier, so the notice appears exactly when
        // a tap retries sending.
        if (model.error) {
            AppText(
                text = stringResource(id = ChatStringIds.failed_to_send_tap_to_retry),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = responsiveDp(8.dp, 12.dp)),
                color = colors.error,
                fontSize = responsiveSp(16.sp, 22.sp),
            )
        }
    }
}
