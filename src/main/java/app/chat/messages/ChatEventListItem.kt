/*
 * Renders one chat event row by choosing the composable that matches the model's concrete type.
 * Join and leave rows get the caller's modifier stretched to full width, while the typing row gets
 * the caller's modifier unchanged.
 */
package app.chat.messages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.event.JoinedChatElement
import app.chat.event.LeftChatElement
import app.chat.event.SupportIsTypingChatElement
import app.chat.model.ChatElementModel
import app.chat.model.JoinedChatElementModel
import app.chat.model.LeftChatElementModel
import app.chat.model.SupportIsTypingChatElementModel

@Composable
internal fun ChatEventListItem(
    item: ChatElementModel,
    modifier: Modifier = Modifier
) {
    when (item) {
        is JoinedChatElementModel -> JoinedChatElement(item,modifier.fillMaxWidth())
        is LeftChatElementModel -> LeftChatElement(item,modifier.fillMaxWidth())
        is SupportIsTypingChatElementModel -> SupportIsTypingChatElement(item, modifier)
    }
}
