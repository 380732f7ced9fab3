package messaging

import app.chat.storage.ConfigStore
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.createCopy
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage

object MessageSendFailureHandler {

    /**
     * Handles the failure of sending a message.
     *
     * @param error The error that occurred.
     * @param message The message that failed to send.
     * @param configStore The configuration store.
     * @return The updated message.
     */
    suspend fun handleSendFailure(
        error: Throwable,
        message: OutgoingMessage,
        configStore: ConfigStore
    ): de.lanvivex.chat.api.models.message.Message {
        // Builds the failed form: status SendingFailed and impression status set to Empty.
        val failedMessage = message.createCopy(
            type = OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.SendingFailed),
            impressionStatus = MessageImpressionStatus.Empty,
        )
        // Stored before returning, so storage and the returned replacement show the same failed
        // state.
        configStore.message.saveMessage(failedMessage)

        return Message.Replacement(failedMessage)
    }
}
