package de.lanvivex.chat.engine.daldario.network.models

import de.lanvivex.chat.engine.daldario.network.models.structured.DaldarioStructuredContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of a cometd response's "messages": the sender, its position in the transcript, the
 * entry type ("Message", "FileUploaded", "ParticipantJoined", ...) and what the type carries.
 */
@Serializable
@ConsistentCopyVisibility
data class CometdRawMessage internal constructor(
    internal val from: CometdMessageSender,
    val index: Long = 0L,
    val type: String = "",
    val messageType: MessageType = MessageType.Unknown,
    val text: String? = null,
    val utcTime: Long? = null,
    val userData: UserData? = null,
    val eventAttributes: EventAttributes? = null,
) {
    /**
     * Why a participant left, read from GCTI_SYSTEM's "quit-reason-code"; null for an entry without
     * one. Code 8 is the expired session (the older adapter raises SessionExpireException for it);
     * the tree names no other code.
     */
    val quitReason: QuitReason?
        get() = when (eventAttributes?.gctiSystem?.quitReasonCode) {
            8 -> QuitReason.SessionExpired
            else -> null
        }

    enum class QuitReason {
        SessionEnded,
        RemovedByServer,
        Inactivity,
        SessionExpired,
    }

    /**
     * Read by constant name; anything else is Unknown (MessageTypeSerializer).
     */
    @Serializable(with = MessageTypeSerializer::class)
    enum class MessageType {
        CSHiddenMessage,
        Unknown,
    }

    /**
     * A file entry's description, and the upload limits a limits request answers with. The
     * hyphenated keys are the server's; a limit of 0 is none.
     */
    @Serializable
    data class UserData(
        @SerialName("file-id")
        val fileId: String = "",
        @SerialName("file-name")
        val fileName: String = "",
        @SerialName("file-size")
        val fileSize: Long = 0L,
        @SerialName("upload-file-types")
        val uploadFileTypes: String = "",
        @SerialName("upload-max-file-size")
        val uploadMaxFileSize: Long = 0L,
        @SerialName("upload-max-total-size")
        val uploadMaxTotalSize: Long = 0L,
        @SerialName("used-upload-max-total-size")
        val usedUploadMaxTotalSize: Long = 0L,
        @SerialName("upload-max-files")
        val uploadMaxFiles: Int = 0,
        @SerialName("used-upload-max-files")
        val usedUploadMaxFiles: Int = 0,
    )

    @Serializable
    data class EventAttributes(
        @SerialName("GCTI_SYSTEM")
        val gctiSystem: GctiSystem? = null,
        val structuredContent: StructuredContent? = null,
    ) {
        @Serializable
        data class GctiSystem(
            @SerialName("party-info")
            val partInfo: PartInfo? = null,
            @SerialName("quit-reason-code")
            val quitReasonCode: Int = -1,
        )

        @Serializable
        data class PartInfo(
            val style: String? = null,
        )

        @Serializable
        data class StructuredContent(
            val daldarioChat: DaldarioChatStructure? = null,
        )

        /**
         * The "content" string holds the structured content's JSON (DaldarioChatStructureSerializer).
         */
        @Serializable(with = DaldarioChatStructureSerializer::class)
        data class DaldarioChatStructure(
            val content: DaldarioStructuredContent,
        )
    }
}
