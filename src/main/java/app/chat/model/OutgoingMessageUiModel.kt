/*
 * Groups the text, image and file variants of outgoing message rows under one sealed parent, so a
 * `when` over an OutgoingMessageUiModel can cover every case without an else branch. Each variant
 * is a data class that overrides the base properties, so equals and copy include id, index, error,
 * status and senderType along with its own fields. Only the file variant adds a name and so gets
 * isPdf.
 */
package app.chat.model

import android.net.Uri
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User

internal sealed class OutgoingMessageUiModel(
    id: Long,
    index: Long,
    error: Boolean,
    status: MessageImpressionStatus,
    senderType: User.Type,
) : MessageUiModel(id, index, error, status, senderType) {

    /**
     * Plain text row; `time` is a display string, not a timestamp.
     */
    data class OutgoingTextMessageUiModel(
        override val id: Long,
        override val index: Long,
        override val error: Boolean,
        override val status: MessageImpressionStatus,
        override val senderType: User.Type,
        val text: String,
        val time: String,
    ) : OutgoingMessageUiModel(id, index, error, status, senderType)

    /**
     * Image row whose picture comes from a Uri; `loading` tracks whether the image is still in
     * progress, separately from the error flag.
     */
    data class OutgoingImageMessageUiModel(
        override val id: Long,
        override val index: Long,
        override val error: Boolean,
        override val status: MessageImpressionStatus,
        override val senderType: User.Type,
        val imageModel: Uri,
        val loading: Boolean,
        val time: String,
    ) : OutgoingMessageUiModel(id, index, error, status, senderType)

    /**
     * The overridden `name` satisfies NamedFile, and `weight` is a preformatted string.
     * Constructor order differs from the siblings, with name, weight and uri before error, so
     * callers using positional arguments must follow this order.
     */
    data class OutgoingFileMessageUiModel(
        override val id: Long,
        override val index: Long,
        override val name: String,
        val weight: String,
        val uri: Uri,
        override val error: Boolean,
        override val status: MessageImpressionStatus,
        override val senderType: User.Type,
        val loading: Boolean,
        val time: String
    ) : OutgoingMessageUiModel(id, index, error, status, senderType), NamedFile
}
