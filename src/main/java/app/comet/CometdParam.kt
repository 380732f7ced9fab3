package app.comet

/**
 * Keys of the data the chat client publishes on its CometD channel; the wire key is [value]
 * (toString), e.g. PRM_SECURE_KEY is sent as "secureKey".
 */
enum class CometdParam(private val value: String) {
    PRM_OPERATION("operation"),
    PRM_MESSAGE("message"),
    PRM_MESSAGE_TYPE("messageType"),
    PRM_SECURE_KEY("secureKey"),
    PRM_ALIAS("alias"),
    PRM_TRS_POS("transcriptPosition"),
    PRM_NICKNAME("nickname"),
    PRM_EMAIL("emailAddress"),
    PRM_SUBJECT("subject"),
    PRM_USERDATA("userData"),
    PRM_CHATID("chatId"),
    PRM_USER_ID("userId"),
    PRM_EVENT_ATTRIBUTES("eventAttributes");

    override fun toString(): String = value
}
