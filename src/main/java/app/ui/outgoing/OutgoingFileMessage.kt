/*
 * Renders a file message bubble inside OutgoingMessageTemplate, which receives the modifier, model
 * and onClick while this code supplies the bubble content. The bubble shape comes from isIncoming.
 * When the model has a URI, the body shows a loading indicator beside the file name and weight;
 * when the URI is Uri.EMPTY, it shows only the name. A time and status line closes the bubble and
 * is marked as failed from model.error.
 */
package app.ui.outgoing

import app.text.AppText
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ui.FileLoadingProgress
import app.compose.ui.MessageTimeStatusIndicator
import color.adaptive
import color.adaptiveDp
import app.theme.AppTheme
import app.chat.compose.incomingBubbleShape
import app.chat.compose.outgoingBubbleShape
import app.chat.model.OutgoingMessageUiModel.OutgoingFileMessageUiModel

@Composable
internal fun OutgoingFileMessage(
    model: OutgoingFileMessageUiModel,
    isIncoming: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    val colors = AppTheme.colors

    OutgoingMessageTemplate(modifier, model, onClick) {

        // Incoming and outgoing bubbles share the same layout here; only the clip shape differs.
        val shape = if (isIncoming) {
            incomingBubbleShape()

        } else {
            outgoingBubbleShape()
        }

        // Modifier order matters: clip comes before background and clickable, so the fill and the
        // touch ripple stay inside the bubble shape. Padding comes after background, so the padded
        // margin is filled too. A tap on this body runs onLongClick, while onClick is handed to
        // the template.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .focusable()
                .clip(shape)
                .background(colors.background)
                .clickable(onClick = onLongClick)
                .padding(horizontal = 16.dp.adaptiveDp(24.dp))
                .padding(
                    top = 16.dp.adaptiveDp(24.dp),
                    bottom = 8.dp.adaptiveDp(12.dp)
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A model whose uri equals Uri.EMPTY gets only its name. Otherwise the indicator
                // and the name-and-weight column are laid out side by side and centred vertically.
                if (model.uri != Uri.EMPTY) {

                    // The track uses the full text colour and the progress uses the same colour at
                    // 15% opacity. showProgress follows model.loading.
                    FileLoadingProgress(
                        colorTrack = colors.textColor,
                        colorProgress = colors.textColor.copy(alpha = 0.15f),
                        progress = 48.dp.adaptiveDp(72.dp),
                        showProgress = model.loading
                    )

                    Column(
                        modifier = Modifier.padding(
                            start = 12.dp.adaptiveDp(18.dp)
                        )
                    ) {
                        // Long names wrap to at most two lines and then end in an ellipsis. The
                        // weight below is cut to a single line.
                        AppText(
                            text = model.name,
                            color = colors.textColor,
                            fontSize = 16.sp.adaptive(22.sp),
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Spacer(modifier = Modifier.height(4.dp.adaptiveDp(6.dp)))
                        AppText(
                            text = model.weight,
                            color = colors.textColor,
                            fontSize = 16.sp.adaptive(22.sp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                } else {
                    // Same styling as the name in the URI branch, so a file without a URI keeps
                    // the same title look.
                    AppText(
                        text = model.name,
                        color = colors.textColor,
                        fontSize = 16.sp.adaptive(22.sp),
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }

            Spacer(modifier = Modifier.height(4.dp.adaptiveDp(6.dp)))
            // The column aligns its children to the start, so this indicator overrides that to sit
            // at the end edge under the content.
            MessageTimeStatusIndicator(
                time = model.time,
                timeColor = colors.secondaryText,
                status = model.status,
                modifier = Modifier.align(Alignment.End),
                isFailed = model.error
            )
        }
    }
}
