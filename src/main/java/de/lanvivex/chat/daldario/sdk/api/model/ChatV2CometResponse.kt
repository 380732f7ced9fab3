/*
 * Holds one comet message: a channel name and a payload of chat messages, end flag, identifiers,
 * next position and errors. The private setters mean no other code can assign these properties.
 */
package de.lanvivex.chat.daldario.sdk.api.model

/**
 * Chat 2 comet response
 */
class ChatV2CometResponse {
    var channel: String? = null
        private set
    var data: ChatV2CometData? = null
        private set

    data class ChatV2CometData(
        val messages: List<ChatV2Response> = ArrayList(),
        val chatEnded: Boolean,
        val statusCode: Int? = null,
        val alias: String = "",
        val secureKey: String = "",
        val userId: String = "",
        private val text: String? = null,
        val nextPosition: Int = 0,
        val errors: List<ApiError>? = null,
        )

    /**
     * The data part prints through the data class toString, which includes the private text field.
     */
    override fun toString(): String {
        return "ChatV2CometResponse{" +
                "channel='" + channel + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }
}
