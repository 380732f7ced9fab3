package app.chat.model

import android.net.Uri
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User

/**
 * Sealed set of incoming messages, as the mappers build them: createdAt is the row's id, isFailed
 * its error flag, type the sender's type. An incoming message has reached the app, so its status is
 * Delivered unless given.
 */
internal sealed class ChatMessageModels(
    id: Long,
    index: Long,
    error: Boolean,
    status: MessageImpressionStatus,
    senderType: User.Type,
) : MessageUiModel(id, index, error, status, senderType) {

    data class IncomingTextMessageUiModel(
        val createdAt: Long,
        override val index: Long,
        val isFailed: Boolean,
        val type: User.Type,
        val text: String,
        val nick: String,
        val deliveredAt: String,
        val isGreetingMessage: Boolean,
        val quickReplies: List<String>,
        override val status: MessageImpressionStatus = MessageImpressionStatus.Delivered,
    ) : ChatMessageModels(createdAt, index, isFailed, status, type)

    data class IncomingImageMessageUiModel(
        val createdAt: Long,
        override val index: Long,
        val isFailed: Boolean,
        val type: User.Type,
        val uri: Uri,
        val nick: String,
        val isLoading: Boolean,
        val deliveredAt: String,
        override val status: MessageImpressionStatus = MessageImpressionStatus.Delivered,
    ) : ChatMessageModels(createdAt, index, isFailed, status, type)

    /**
     * size is the file's size as the message gives it, shown as is.
     */
    data class IncomingFileMessageUiModel(
        val createdAt: Long,
        override val index: Long,
        val isFailed: Boolean,
        val type: User.Type,
        override val name: String,
        val size: String,
        val uri: Uri,
        val nick: String,
        val isLoading: Boolean,
        val deliveredAt: String,
        override val status: MessageImpressionStatus = MessageImpressionStatus.Delivered,
    ) : ChatMessageModels(createdAt, index, isFailed, status, type), NamedFile

    /**
     * A list message (a list or horizontal-list extension). Vertical unless an orientation is given;
     * the sub-texts are those of a horizontal list.
     */
    data class IncomingMessage2(
        val createdAt: Long,
        override val index: Long,
        val isFailed: Boolean,
        val type: User.Type,
        val title: String,
        val description: String,
        val nick: String,
        val deliveredAt: String,
        val options: List<ListItem>,
        val xOrientation: Orientation2 = Orientation2.VERTICAL,
        val leftSubText: String = "",
        val rightSubText: String = "",
        override val status: MessageImpressionStatus = MessageImpressionStatus.Delivered,
    ) : ChatMessageModels(createdAt, index, isFailed, status, type) {

        enum class Orientation2 { VERTICAL, HORIZONTAL }

        data class ListItem(
            val id: String,
            val title: String,
            val subtexts: List<String>,
            val type: String,
            val image: String,
            val action: ActionItem,
        )

        /**
         * What a list item does when clicked: nothing, send a text back, or open a link.
         */
        sealed class ActionItem {
            object None : ActionItem()
            data class TextBack(val message: String) : ActionItem()
            data class Url(val link: String) : ActionItem()
        }
    }
}
