/*
 * Renders a text message bubble inside OutgoingMessageTemplate, which receives the modifier, model
 * and onClick. The bubble shape is chosen from isIncoming. The body shows model.text through
 * HtmlAutolinkText, followed by a time and status line that is marked failed when model.error is
 * set.
 */
package app.ui.outgoing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ui.MessageTimeStatusIndicator
import app.text2.HtmlAutolinkText
import color.adaptive
import color.adaptiveDp
import app.theme.AppTheme
import app.chat.compose.incomingBubbleShape
import app.chat.compose.outgoingBubbleShape
import app.chat.model.OutgoingMessageUiModel.OutgoingTextMessageUiModel

@Composable
internal fun OutgoingTextMessage(
    modifier: Modifier = Modifier,
    model: OutgoingTextMessageUiModel,
    isIncoming: Boolean,
    onClick: () -> Unit = {}
) {
    val colors = AppTheme.colors

    OutgoingMessageTemplate(modifier, model, onClick) {

        val shape = if (isIncoming) {
            incomingBubbleShape()

        } else {
            outgoingBubbleShape()
        }

        // Clip comes first, so the ripple and the background follow the bubble shape. Padding
        // comes after background, so the padded margin stays filled. Unlike the file bubble, this
        // column has no fillMaxWidth, so its width follows its content.
        Column(
            modifier = Modifier
                .clip(shape)
                // Clicks on the bubble are consumed without an action, except on a failed message
                .clickable(enabled = !model.error) {}
                .focusable()
                .background(colors.background)
                .padding(horizontal = 16.dp.adaptiveDp(24.dp))
                .padding(
                    top = 16.dp.adaptiveDp(24.dp),
                    bottom = 8.dp.adaptiveDp(12.dp)
                ),
            horizontalAlignment = Alignment.Start
        ) {

            // lineHeight is fixed at 26.sp and is not passed through adaptive the way fontSize is,
            // so the spacing does not scale with the alternative font size.
            HtmlAutolinkText(
                text = model.text,
                color = colors.textColor,
                fontSize = 16.sp.adaptive(22.sp),
                lineHeight = 26.sp
            )

            Spacer(modifier = Modifier.height(4.dp.adaptiveDp(6.dp)))

            // Placed at the end edge, overriding the column's start alignment. The trailing comma
            // after isFailed is allowed by Kotlin.
            MessageTimeStatusIndicator(
                time = model.time,
                timeColor = colors.secondaryText,
                status = model.status,
                modifier = Modifier.align(Alignment.End),
                isFailed = model.error,
            )
        }
    }
}
