/*
 * Draws one chat bubble for a file message and marks the message as read when the bubble first
 * enters composition. The isOutgoing flag picks the bubble shape. A model whose uri is not
 * Uri.EMPTY gets a progress indicator with the file name and size beside it. Any other model shows
 * only the name. A time and status line sits under that row, and taps reach onClick only while
 * model.isLoading is false.
 */
package chat.incoming

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ui.FileLoadingProgress
import app.compose.ui.MessageTimeStatusIndicator
import app.chat.compose.incomingBubbleShape
import app.chat.compose.outgoingBubbleShape
import app.chat.model.ChatMessageModels
import app.theme.AppTheme
import color.adaptiveDp
import color.adaptiveSp
import support.ui.layout.Paddings

@Composable
internal fun IncomingFileMessage(
    model: ChatMessageModels.IncomingFileMessageUiModel,
    isOutgoing: Boolean,
    onMessageRead: () -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val bubbleColors = AppTheme.colors
    val bubblePadding = Paddings.incomingMessagePadding()
    // isOutgoing changes only the clip shape; colors, padding and content stay the same in both
    // directions.
    val incomingShape = if (isOutgoing) outgoingBubbleShape() else incomingBubbleShape()

    // Keyed on Unit, so onMessageRead fires once per entry into composition, not on each
    // recomposition; leaving composition and coming back fires it again.
    LaunchedEffect(Unit) {
        onMessageRead()
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bubblePadding)
    ) {
        // Modifier order matters here: clip before background gives the fill the bubble shape, and
        // clickable after clip keeps the touch feedback inside that shape. The padding applied
        // after clickable still counts as tappable area.
        Column(
            modifier = Modifier
                .focusable()
                .fillMaxWidth()
                .clip(incomingShape)
                .background(bubbleColors.background)
                // No clicks while the file is loading
                .clickable(enabled = !model.isLoading, onClick = onClick)
                .padding(horizontal = adaptiveDp(16.dp, 24.dp))
                .padding(top = adaptiveDp(16.dp, 24.dp), bottom = adaptiveDp(8.dp, 12.dp))
                .align(Alignment.TopStart)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The check uses equality with Uri.EMPTY, so any other Uri value, even one that
                // points nowhere, takes the branch with progress and size.
                if (model.uri != Uri.EMPTY) {
                    // showProgress follows model.isLoading, the same flag that turns off clicks on
                    // the bubble.
                    FileLoadingProgress(
                        colorTrack = bubbleColors.primary,
                        colorProgress = bubbleColors.highlight,
                        progress = adaptiveDp(48.dp, 72.dp),
                        showProgress = model.isLoading
                    )
                    Column(
                        modifier = Modifier.padding(start = adaptiveDp(12.dp, 18.dp))
                    ) {
                        // The name may wrap to two lines before it is cut with an ellipsis, but
                        // the size below is kept to one line.
                        Text(
                            text = model.name,
                            color = bubbleColors.textPrimary,
                            fontSize = adaptiveSp(16.sp, 22.sp),
                            fontWeight = FontWeight.Medium,
                            lineHeight = adaptiveSp(19.sp, 26.sp),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Spacer(modifier = Modifier.height(adaptiveDp(4.dp, 6.dp)))
                        Text(
                            text = model.size,
                            color = bubbleColors.textPrimary,
                            fontSize = adaptiveSp(16.sp, 22.sp),
                            lineHeight = adaptiveSp(19.sp, 26.sp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                } else {
                    Text(
                        text = model.name,
                        color = bubbleColors.textPrimary,
                        fontSize = adaptiveSp(16.sp, 22.sp),
                        fontWeight = FontWeight.Medium,
                        lineHeight = adaptiveSp(19.sp, 26.sp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            Spacer(modifier = Modifier.height(adaptiveDp(8.dp, 12.dp)))

            // align(Alignment.End) works because the parent is a Column. It pushes the time and
            // status to the end edge, whatever width the row above takes.
            MessageTimeStatusIndicator(
                time = model.deliveredAt,
                timeColor = bubbleColors.text,
                status = model.status,
                modifier = Modifier.align(Alignment.End),
            )

        }
    }
}
