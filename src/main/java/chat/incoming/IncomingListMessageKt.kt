/*
 * Draws one incoming chat message as a bubble holding an optional title, the HTML-capable
 * description and the delivery time with status, followed by an animated block of reply options
 * when the message has any. The read callback fires from an effect when the item enters
 * composition, not on each recomposition. Option clicks are passed straight to the caller with the
 * option string, and the model's orientation picks the option layout.
 */
package chat.incoming

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.compose.incomingBubbleShape
import app.chat.model.ChatMessageModels
import app.compose.ui.MessageTimeStatusIndicator
import app.text2.HtmlAutolinkText
import app.theme.AppTheme
import app.ui.outgoing.OutgoingHorizontalOptionMessageList
import app.ui.outgoing.OutgoingOptionMessageList
import color.adaptiveDp
import color.adaptiveSp
import support.ui.layout.Paddings

/**
 * When isGrouped is true the bubble is drawn without a tail, so only the first bubble of a group
 * gets the tail shape.
 */
@Composable
internal fun IncomingListMessage(
    model: ChatMessageModels.IncomingMessage2,
    isGrouped: Boolean,
    onMessageRead: () -> Unit,
    onOptionClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Трекинг прочтения сообщения
    LaunchedEffect(Unit) {
        // With a Unit key this runs once each time the composable enters composition; a new model
        // on recomposition does not call it again, but leaving and re-entering composition, as in
        // a lazy list, does.
        onMessageRead()
    }

    val colors = AppTheme.colors

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        // Контейнер сообщения
        Column(
            modifier = Modifier
                .padding(Paddings.incomingMessagePadding())
                // Пустой обработчик: клики внутри пузыря перехватываются
                .clickable(onClick = { })
                .focusable()
                .clip(incomingBubbleShape(hasTail = !isGrouped))
                .background(colors.messageBackground)
                .padding(horizontal = adaptiveDp(16.dp, 24.dp))
                .padding(top = adaptiveDp(16.dp, 24.dp), bottom = adaptiveDp(8.dp, 12.dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title skips both the text and its spacer, so the description sits directly
            // under the bubble's top padding.
            if (model.title.isNotEmpty()) {
                Text(
                    text = model.title,
                    modifier = Modifier.align(Alignment.Start),
                    color = colors.textPrimary,
                    fontSize = adaptiveSp(16.sp, 22.sp),
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(adaptiveDp(8.dp, 12.dp)))
            }

            HtmlAutolinkText(
                text = model.description,
                modifier = Modifier.align(Alignment.Start),
                color = colors.textPrimary,
                fontSize = adaptiveSp(16.sp, 22.sp),
                lineHeight = adaptiveSp(19.sp, 26.sp),
            )

            // The time and status line is always shown, right-aligned under the description, even
            // when the title is empty.
            Spacer(modifier = Modifier.height(adaptiveDp(8.dp, 12.dp)))

            MessageTimeStatusIndicator(
                time = model.deliveredAt,
                timeColor = colors.textSecondary,
                status = model.status,
                modifier = Modifier.align(Alignment.End),
            )
        }

        // Блок опций
        AnimatedVisibility(model.options.isNotEmpty()) {
            // The spacer lives inside the animated column, so the gap above the options appears
            // and disappears together with them.
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(adaptiveDp(8.dp, 12.dp)))
                // Only the horizontal layout uses leftSubText and rightSubText; every other
                // orientation value falls through to the vertical list, which ignores them.
                if (model.xOrientation == ChatMessageModels.IncomingMessage2.Orientation2.HORIZONTAL) {
                    OutgoingHorizontalOptionMessageList(
                        textLeft = model.leftSubText,
                        textRight = model.rightSubText,
                        options = model.options,
                        onOptionClicked = onOptionClicked,
                    )
                } else {
                    OutgoingOptionMessageList(
                        options = model.options,
                        onOptionClicked = onOptionClicked
                    )
                }
            }
        }
    }
}
