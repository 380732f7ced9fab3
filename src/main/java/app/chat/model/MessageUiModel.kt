/*
 * Shared base for message rows, holding index, error flag, impression status and sender type
 * beside the sortable id.
 */
package app.chat.model

import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User

internal abstract class MessageUiModel(
    id: Long,
    open val index: Long,
    open val error: Boolean,
    open val status: MessageImpressionStatus,
    open val senderType: User.Type
) : ChatListItem(id) {

    interface NamedFile {
        val name: String

        /**
         * The suffix match is case-sensitive, so "scan.PDF" gives false.
         */
        fun isPdf() = name.endsWith(".pdf")
    }

}
