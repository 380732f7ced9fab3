/*
 * Renders one incoming chat message as a themed bubble with autolinked text and its time and
 * status, then an animated block of quick-reply suggestions. It reports the message as read on
 * entering composition and passes suggestion taps to the caller.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.ui.MessageTimeStatusIndicator
import app.chat.model.ChatMessageModels
import app.theme.ThemeColors
import app.chat.compose.incomingBubbleShape
import color.TextSizes
import support.ui.layout.Paddings
import app.ui.outgoing.OutgoingTextSuggestionsMessage
import app.text2.HtmlAutolinkText
import app.theme.AppTheme

@Composable
internal fun IncomingTextMessage(
  model: ChatMessageModels.IncomingTextMessageUiModel,
  isFirst: Boolean,
  onMessageRead: () -> Unit,
  onSuggestionClicked: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Keyed on Unit, this runs once when the composable enters composition. Recomposition or a new
  // model in the same slot does not call onMessageRead again.
  LaunchedEffect(Unit) {
    onMessageRead()
  }
  val themeColors: ThemeColors = AppTheme.getColors()
  Column(modifier = modifier.fillMaxWidth()) {
    // An empty text drops the whole bubble, including time and status, while suggestions may still
    // show.
    if (model.text.isNotEmpty()) {
      // Modifier order matters here: the outer padding comes before clip, so it forms a margin
      // outside the bubble. The clip comes before background, so the fill takes the bubble shape.
      // The later paddings fall inside the fill.
      Column(
        modifier = Modifier
          .padding(Paddings.incomingMessagePadding())
          // Consumes clicks on the bubble without any action
          .clickable {}
          .focusable()
          .clip(incomingBubbleShape(hasTail = isFirst))
          .background(themeColors.messageBackground)
          .padding(horizontal = TextSizes.dpSize(16.dp, 24.dp))
          .padding(
            top = TextSizes.dpSize(16.dp, 24.dp),
            bottom = TextSizes.dpSize(8.dp, 12.dp),
          ),
        horizontalAlignment = Alignment.Start,
      ) {
        HtmlAutolinkText(
          text = model.text,
          modifier = Modifier.align(Alignment.Start),
          color = themeColors.text,
          fontSize = TextSizes.spSize(16.sp, 22.sp),
          lineHeight = TextSizes.spSize(19.sp, 26.sp),
        )
        Spacer(Modifier.height(TextSizes.dpSize(8.dp, 12.dp)))
        // Aligned to End, so the time and status sit at the bubble's right edge while the text
        // starts at the left.
        MessageTimeStatusIndicator(
          model.deliveredAt,
          themeColors.secondaryText,
          model.status,
          Modifier.align(Alignment.End),
        )
      }
    }
    // The spacer sits inside the animated block, so the gap above the suggestions appears and
    // collapses with them.
    AnimatedVisibility(visible = model.quickReplies.isNotEmpty()) {
      Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(TextSizes.dpSize(8.dp, 12.dp)))
        OutgoingTextSuggestionsMessage(model.quickReplies, onSuggestionClicked)
      }
    }
  }
}
