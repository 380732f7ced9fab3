package app.comet

/**
 * The type of one entry of a chat response ("Message", "FileUploaded", ...), read by its name;
 * [fromValue] gives null for a type not listed here.
 */
enum class MessageType {
    Message,
    FileUploaded,
    ParticipantJoined,
    ParticipantLeft,
    TypingStarted,
    TypingStopped,
    IdleClose,
    CustomNotice;

    companion object {
        fun fromValue(value: String): MessageType? = entries.firstOrNull { it.name == value }
    }
}
