/*
 * Converts one raw CometD chat message into chat messages and incoming events for the current
 * user. convert first drops system-chat and hidden messages. It then classifies the sender with
 * resolveSenderType and branches on the message type. Text and file messages become Message
 * entries, joins and leaves go through joinEvent or leaveEvent, and idle close becomes a
 * session-expired event. The class holds no state, and each call builds new lists.
 */
package app.chat.message

import app.bayeux.toIncomingFileMessage
import app.bayeux.toIncomingTextMessage
import app.comet.MessageType
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.engine.daldario.network.models.CometdMessageSender
import de.lanvivex.chat.engine.daldario.network.models.CometdRawMessage

class MessageMapper {

    fun convert(message: CometdRawMessage, currentUser: User): MessagesOrEvents {
        val cometUser = message.from

        // Both skip checks run before the sender is classified, so skipped messages never reach
        // the type branches and return empty lists.
        if (cometUser.nickname == SYSTEMCHATID || message.messageType == CometdRawMessage.MessageType.CSHiddenMessage) {
            return MessagesOrEvents()
        }

        val userType = resolveSenderType(message)
        val messages = mutableListOf<Message>()
        val events = mutableListOf<Event.Incoming>()

        when (MessageType.fromValue(message.type)) {
            MessageType.Message -> messages.add(message.toIncomingTextMessage(userType, currentUser))
            MessageType.FileUploaded -> messages.add(message.toIncomingFileMessage(userType, currentUser))
            MessageType.ParticipantJoined ->
                joinEvent(cometUser, userType)?.let { events.add(it) }
            MessageType.ParticipantLeft ->
                leaveEvent(cometUser, userType)?.let { events.add(it) }
            // Typing by the client itself produces no event; any other sender type, including None
            // and Bot, produces one.
            MessageType.TypingStarted -> if (userType != User.Type.Client) {
                events.add(Event.Support.Typing.Started(cometUser.nickname))
            }
            MessageType.TypingStopped -> if (userType != User.Type.Client) {
                events.add(Event.Support.Typing.Stopped)
            }
            MessageType.IdleClose -> events.add(Event.System.SessionExpired())

            // remaining message types are ignored
            else -> {
            }


        }

        return MessagesOrEvents(messages = messages, events = events)
    }



    /**
     * The checks run in order and the first match wins. For example, a sender nicknamed
     * "Translater" is None even if its type says otherwise, and "supportBOT" is Bot because the
     * keyword match ignores case. Only when no check matches is from.type used.
     */
    private fun resolveSenderType(message: CometdRawMessage): User.Type {
        if (message.from.nickname == TRANSLATER) return User.Type.None
        if (message.from.nickname.contains(BOT_KEYWORD, ignoreCase = true)) return User.Type.Bot
        val eventStyle = message.eventAttributes
            ?.gctiSystem
            ?.partInfo
            ?.style
        if (eventStyle == BOT_STYLE) return User.Type.Bot
        return User.Type[message.from.type]
    }

    /**
     * Clients map to Event.User.Joined, Support and Bot to Event.Support.Joined, and any other
     * type such as None to null, so convert adds nothing. Only participant id, nickname and type
     * are taken from the sender; the other fields are empty strings or null.
     */
    private fun joinEvent(sender: CometdMessageSender, userType: User.Type): Event.Incoming? = when (userType) {
        User.Type.Client -> User(
                sender.participantId,
                sender.nickname,
                "",
                "",
                null,
                userType,
                ""
            ).let { Event.User.Joined(it) }
        User.Type.Support,
        User.Type.Bot -> Event.Support.Joined(
            User(
                sender.participantId,
                sender.nickname,
                "",
                "",
                null,
                userType,
                ""
            )
        )
        else -> null
    }

    /**
     * Same mapping as joinEvent, but it produces Left events.
     */
    private fun leaveEvent(sender: CometdMessageSender, userType: User.Type): Event.Incoming? = when (userType) {
        User.Type.Client -> User(
                sender.participantId,
                sender.nickname,
                "",
                "",
                null,
                userType,
                ""
            ).let { Event.User.Left(it) }

        User.Type.Support,
        User.Type.Bot -> Event.Support.Left(
            User(
                sender.participantId,
                sender.nickname,
                "",
                "",
                null,
                userType,
                ""
            )
        )
        else -> null
    }

    companion object {
        /**
         * BOT_KEYWORD is matched as a substring ignoring case, while BOT_STYLE must equal the
         * participant style exactly.
         */
        private const val BOT_KEYWORD = "Bot"
        private const val BOT_STYLE = "BOT"
        private const val TRANSLATER = "Translater"
        private const val SYSTEMCHATID = "systemchatid"
    }
}
