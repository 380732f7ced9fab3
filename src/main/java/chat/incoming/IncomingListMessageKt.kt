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

import app.chat.compose.BubbleShapes
import app.chat.model.ChatMessageModels
import app.compose.ui.MessageTimeStatusIndicator
import app.text2.HtmlAutolinkText
import app.theme.AppTheme
import app.ui.outgoing.OutgoingHorizontalOptionMessageList
import app.ui.outgoing.OutgoingOptionMessageList
import support.ui.adaptive.spacing
import support.ui.adaptive.textSize
import support.ui.layout.Paddings

/**
 * Incoming bubble with an optional title, HTML body, time and status, and an optional list of
 * options below it.
 */
@Composable
public fun IncomingListMessage(
    model: ChatMessageModels.IncomingMessage2,
    isGrouped: Boolean,
    onMessageRead: () -> Unit,
    onOptionClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Трекинг прочтения сообщения
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the message enters composition, not on
        // recomposition. It may run again after the message leaves and re-enters composition. A
        // new onMessageRead passed later is not picked up; the lambda from the first composition
        // is the one called.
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
                .padding(Paddings.incomingMessagePadding)
                // Пустой обработчик: клики внутри пузыря перехватываются
                .clickable(onClick = { })
                .focusable()
                .clip(if (isGrouped) BubbleShapes.continuous() else BubbleShapes.singleIncoming())
                .background(colors.messageBackground)
                .padding(horizontal = spacing(16.dp, 24.dp))
                .padding(top = spacing(16.dp, 24.dp), bottom = spacing(8.dp, 12.dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // When the title is empty, its spacer is skipped too, so the body starts right at the
            // bubble's top padding.
            if (model.title.isNotEmpty()) {
                Text(
                    text = model.title,
                    modifier = Modifier.align(Alignment.Start),
                    color = colors.textPrimary,
                    fontSize = textSize(16.sp, 22.sp),
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(spacing(8.dp, 12.dp)))
            }

            HtmlAutolinkText(
                html = model.text,
                modifier = Modifier.align(Alignment.Start),
                color = colors.textPrimary,
                size = textSize(16.sp, 22.sp),
                lineHeight = textSize(19.sp, 26.sp),
            )

            Spacer(modifier = Modifier.height(spacing(8.dp, 12.dp)))

            MessageTimeStatusIndicator(
                timeText = model.time,
                timeColor = colors.textSecondary,
                status = model.impressionStatus,
                modifier = Modifier.align(Alignment.End),
                showTimeAndStatus = model.showTimeAndStatus
            )
        }

        // Блок опций
        AnimatedVisibility(model.options.isNotEmpty()) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The gap sits inside AnimatedVisibility so it appears and disappears with the
                // options, leaving no trailing space when the list is empty.
                Spacer(modifier = Modifier.height(spacing(8.dp, 12.dp)))
                // Any orientation other than HORIZONTAL falls through to the vertical list.
                if (model.orientation == ChatMessageModels.IncomingMessage2.Orientation2.HORIZONTAL) {
                    // A null options title or "all" button text is passed as an empty string.
                    OutgoingHorizontalOptionMessageList(
                        title = model.optionsTitle ?: "",
                        btnAll = model.allOptionsButtonText ?: "",
                        options = model.options,
                        onOptionClick = onOptionClicked,
                    )
                } else {
                    OutgoingOptionMessageList(
                        optionItems = model.options,
                        onOptionClick = onOptionClicked
                    )
                }
            }
        }
    }
}
