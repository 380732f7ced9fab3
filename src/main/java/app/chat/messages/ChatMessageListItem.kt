/*
 * Renders one message row by matching the model's concrete type to an incoming or outgoing
 * composable. Each row gets a test tag made from a prefix and the message id, so received message
 * 7 is tagged "elemReceivedMessage_7" and sent message 7 is tagged "elemSentMessage_7". Every UI
 * callback goes to a private helper below. The helper casts the item back to the type its branch
 * matched, wraps the data in a ChatEvent, and passes it to onChatAction.
 */
package app.chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.chat.model.ChatMessageModels.IncomingFileMessageUiModel as IncomingFile
import app.chat.model.ChatMessageModels.IncomingImageMessageUiModel as IncomingImage
import app.chat.model.ChatMessageModels.IncomingMessage2 as IncomingList
import app.chat.model.ChatMessageModels.IncomingTextMessageUiModel as IncomingText
import app.chat.model.MessageUiModel
import app.chat.model.OutgoingMessageUiModel.OutgoingFileMessageUiModel
import app.chat.model.OutgoingMessageUiModel.OutgoingImageMessageUiModel
import app.chat.model.OutgoingMessageUiModel.OutgoingTextMessageUiModel
import app.chat.session.ChatEvent
import app.ui.outgoing.OutgoingFileMessage
import app.ui.outgoing.OutgoingImageMessage
import app.ui.outgoing.OutgoingTextMessage
import chat.incoming.IncomingFileMessage
import chat.incoming.IncomingImageMessage
import chat.incoming.IncomingListMessage
import chat.incoming.IncomingTextMessage
import compose.testtag.testTag

/**
 * The enabled flag goes to a different parameter for each type: isFirst for incoming text,
 * isGrouped as its negation for lists, hasTail for incoming images and isSelected for outgoing
 * images. Incoming files, outgoing files and outgoing text do not use it.
 */
@Composable
internal fun ChatMessageListItem(
    item: MessageUiModel,
    enabled: Boolean,
    onChatAction: (ChatEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    when (item) {
        is IncomingText -> IncomingTextMessage(
            model = item,
            isFirst = enabled,
            onMessageRead = { onReceivedItemClick(onChatAction, item) },
            onSuggestionClicked = { onReceivedTextChanged(onChatAction, item, it) },
            modifier = modifier.testTag(
                LocalContext.current,
                "elemReceivedMessage_${item.id}"
            )
        )

        is IncomingList -> {
            // The option is looked up by id and the first match is used. If no option has that id,
            // nothing is sent.
            IncomingListMessage(
                model = item,
                isGrouped = !enabled,
                onMessageRead = { onReceivedImageClick(onChatAction, item) },
                // The lists give the chosen entry's id; the entry's action goes on.
                onOptionClicked = { id ->
                    item.options.firstOrNull { it.id == id }?.let { onReceivedImageSelected(onChatAction, it.action) }
                },
                modifier = modifier.testTag(
                    LocalContext.current,
                    "elemReceivedMessage_${item.id}"
                )
            )
        }

        is IncomingFile -> IncomingFileMessage(
            model = item,
            isOutgoing = false,
            onMessageRead = { onReceivedFileClick(onChatAction, item) },
            modifier = modifier.testTag(
                LocalContext.current,
                "elemReceivedMessage_${item.id}"
            ),
            onClick = { handleOpenReceivedFile(item, onChatAction) }
        )

        is IncomingImage -> IncomingImageMessage(
            model = item,
            hasTail = enabled,
            onMessageRead = { onReceivedVideoClick(onChatAction, item) },
            modifier = modifier.testTag(
                LocalContext.current,
                "elemReceivedMessage_${item.id}"
            ),
            onClick = { handleOpenAttachment(item, onChatAction) }
        )

        is OutgoingFileMessageUiModel -> OutgoingFileMessage(
            model = item,
            isIncoming = false,
            modifier = modifier.testTag(
                LocalContext.current,
                "elemSentMessage_${item.id}"
            ),
            onClick = { onSentItemClick(onChatAction, item) },
            onLongClick = { sentItemAction(item, onChatAction) }
        )

        is OutgoingImageMessageUiModel -> OutgoingImageMessage(
            model = item,
            isSelected = enabled,
            modifier = modifier.testTag(
                LocalContext.current,
                "elemSentMessage_${item.id}"
            ),
            onRetry = { onSentImageClick(onChatAction, item) },
            onClick = { handleOpenSentAttachment(item, onChatAction) }
        )

        is OutgoingTextMessageUiModel -> OutgoingTextMessage(
            model = item,
            isIncoming = false,
            modifier = modifier.testTag(
                LocalContext.current,
                "elemSentMessage_${item.id}"
            ),
            onClick = { onSentTextClick(onChatAction, item) }
        )

        else -> {
            // Any model outside the seven matched types throws an IllegalStateException while the
            // list is composed.
            error("Unknown message type: $item")
        }
    }
}

/**
 * Tapping an outgoing text sends Retry with its id. The cast holds only because this helper is
 * called from the OutgoingTextMessageUiModel branch, and any other item would throw
 * ClassCastException.
 */
private fun onSentTextClick(onChatAction: (ChatEvent) -> Unit, item: MessageUiModel) {
    onChatAction(ChatEvent.MessageAction.Retry((item as OutgoingTextMessageUiModel).id))
}

/**
 * The image is opened only when imageModel is non-null. If it is null, the tap sends nothing.
 */
private fun handleOpenSentAttachment(item: MessageUiModel, onChatAction: (ChatEvent) -> Unit) {
    (item as OutgoingImageMessageUiModel).imageModel?.also { uri ->
        onChatAction(ChatEvent.FileAction.OpenImage(uri))
    }
}

/**
 * The outgoing image's retry callback sends Retry with the message id.
 */
private fun onSentImageClick(onChatAction: (ChatEvent) -> Unit, item: MessageUiModel) {
    onChatAction(ChatEvent.MessageAction.Retry((item as OutgoingImageMessageUiModel).id))
}

/**
 * Reports the incoming image as read with NotifyRead and its id.
 */
private fun onReceivedVideoClick(onChatAction: (ChatEvent) -> Unit, item: MessageUiModel) {
    onChatAction(ChatEvent.MessageAction.NotifyRead((item as IncomingImage).id))
}

/**
 * apply makes isPdf and uri resolve on the cast file model. A PDF is opened, and any other file is
 * sent to be saved, using the same uri either way.
 */
private fun handleOpenReceivedFile(item: MessageUiModel, onChatAction: (ChatEvent) -> Unit) {
    (item as IncomingFile).apply {
        if (isPdf()) {
            onChatAction(ChatEvent.FileAction.OpenPdf(uri))
        } else {
            onChatAction(ChatEvent.FileAction.SaveFile(uri))
        }
    }
}

/**
 * Reports the incoming file as read with NotifyRead and its id.
 */
private fun onReceivedFileClick(onChatAction: (ChatEvent) -> Unit, item: MessageUiModel) {
    onChatAction(ChatEvent.MessageAction.NotifyRead((item as IncomingFile).id))
}

/**
 * Wraps the chosen option's action in ClickRichMessageListItem.
 */
private fun onReceivedImageSelected(
    onChatAction: (ChatEvent) -> Unit,
    item: IncomingList.ActionItem
) {
    onChatAction(ChatEvent.MessageAction.ClickRichMessageListItem(item))
}

/**
 * Reports the list message as read with NotifyRead and its id.
 */
private fun onReceivedImageClick(onChatAction: (ChatEvent) -> Unit, item: MessageUiModel) {
    onChatAction(ChatEvent.MessageAction.NotifyRead((item as IncomingList).id))
}

/**
 * A long press on an outgoing file chooses the same way as a received file. A PDF is opened with
 * OpenPdf, and anything else is saved with SaveFile.
 */
private fun sentItemAction(item: MessageUiModel, onChatAction: (ChatEvent) -> Unit) {
    val fileMessage = item as OutgoingFileMessageUiModel
    if (fileMessage.isPdf()) {
        onChatAction(ChatEvent.FileAction.OpenPdf(fileMessage.uri))
    } else {
        onChatAction(ChatEvent.FileAction.SaveFile(fileMessage.uri))
    }
}

/**
 * A plain tap on an outgoing file sends Retry, which differs from the long press that opens or
 * saves it.
 */
private fun onSentItemClick(onChatAction: (ChatEvent) -> Unit, item: MessageUiModel) {
    onChatAction(ChatEvent.MessageAction.Retry((item as OutgoingFileMessageUiModel).id))
}

/**
 * The clicked suggestion text is sent together with the message's index rather than its id.
 */
private fun onReceivedTextChanged(
    onChatAction: (ChatEvent) -> Unit,
    item: MessageUiModel,
    it: String
) {
    onChatAction(
        ChatEvent.MessageAction.SendText(
            it,
            (item as IncomingText).index
        )
    )
}

/**
 * Reports the incoming text as read with NotifyRead and its id.
 */
private fun onReceivedItemClick(onChatAction: (ChatEvent) -> Unit, item: MessageUiModel) {
    onChatAction(ChatEvent.MessageAction.NotifyRead((item as IncomingText).id))
}

/**
 * The incoming image opens only when its uri is non-null. If it is null, the tap does nothing.
 */
private fun handleOpenAttachment(item: MessageUiModel, onChatAction: (ChatEvent) -> Unit) {
    (item as IncomingImage).uri?.also { uri ->
        onChatAction(ChatEvent.FileAction.OpenImage(uri))
    }
}
