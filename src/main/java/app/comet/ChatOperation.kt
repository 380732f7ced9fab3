package app.comet

/**
 * Operations of the chat-ntf file requests; the wire value is the constant's own name (toString).
 */
enum class ChatOperation {
    OP_FILE_DOWNLOAD,
    OP_FILE_UPLOAD,
    OP_FILE_GET_LIMITS
}
