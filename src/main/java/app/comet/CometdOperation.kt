package app.comet

/**
 * Operations of the chat's CometD channel, sent under [CometdParam.PRM_OPERATION]; the wire value
 * is [value] (toString), e.g. OP_REQUEST_CHAT is sent as "requestChat".
 */
enum class CometdOperation(private val value: String) {
    OP_REQUEST_CHAT("requestChat"),
    OP_SEND_MESSAGE("sendMessage"),
    OP_START_TYPING("startTyping"),
    OP_STOP_TYPING("stopTyping"),
    OP_REQUEST_NOTIFICATIONS("requestNotifications"),
    OP_DISCONNECT("disconnect"),
    OP_UPDATE_NICKNAME("updateNickname"),
    OP_UPDATE_USERDATA("updateData"),
    OP_CUSTOM_NOTICE("customNotice"),
    OP_READ_RECEIPT("readReceipt");

    override fun toString(): String = value
}
