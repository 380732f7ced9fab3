package app.chat.daldario

import app.services.ChatService
import de.lanvivex.chat.engine.daldario.services.transcription.responses.TranscriptionResponse

/**
 * The chat's transcript service: asks the server to send the chat's transcript to the given address.
 */
interface DaldarioChatService : ChatService {
    suspend fun getTranscript(requestId: String): Result<TranscriptionResponse>
}
