package app.chat.message

import app.comet.CometdParsedResponse
import org.cometd.bayeux.Message as BayeuxMessage

/**
 * Turns a Bayeux message received from the chat server into its messages, events and session data.
 */
interface MessageConverter {
    fun parse(message: BayeuxMessage): Result<CometdParsedResponse>
}
