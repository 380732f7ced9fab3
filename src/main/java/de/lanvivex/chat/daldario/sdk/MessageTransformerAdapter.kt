/*
 * Turns one Bayeux comet message into a Result. It returns a Failure carrying a chat exception for
 * server failure, session expiry or chat end, and otherwise a Success holding the chat entries to
 * display. Along the way it copies the alias, user id, secure key, next position and chat id from
 * the response into the shared `ChatProperty` object. Later reads of `ChatProperty` therefore
 * reflect the latest parsed response, even when parse ends in a Failure after that point.
 */
package de.lanvivex.chat.daldario.sdk

import android.util.Log
import com.google.gson.Gson
import de.lanvivex.chat.daldario.sdk.api.ApiUtils
import de.lanvivex.chat.daldario.sdk.api.model.ChatV2CometResponse
import de.lanvivex.chat.daldario.sdk.api.model.ChatV2Response
import de.lanvivex.chat.daldario.sdk.api.model.EntryType
import de.lanvivex.chat.model.CustomProprerty
import de.lanvivex.chat.model.Failure
import de.lanvivex.chat.model.Result
import de.lanvivex.chat.model.Success
import de.lanvivex.chat.model.exception.ChatEndedException
import de.lanvivex.chat.model.exception.DisconectedException
import de.lanvivex.chat.model.exception.SessionExpireException
import unnamed.BayeuxMessage

class MessageTransformerAdapter {

    private val gson = ApiUtils.provideGson()

    fun parse(message: BayeuxMessage): Result<Any> {
        val messages = mutableListOf<Any>()
        var quitCodeEqual8 = false

        // The value is compared as a string, so both a boolean false and the text "false" match.
        val successful = message["successful"]?.toString()
        if (successful == "false") {
            return Failure(DisconectedException(message["error"].toString()))
        }

        val chatV2response = try {
            gson.fromJson(message.toJson(), ChatV2CometResponse::class.java)
        } catch (e: Exception) {
            // A JSON mapping error becomes a Failure that carries only the original exception's
            // message.
            return e.printStackTrace().run { Failure(Exception(e.message)) }
        }

        // Error codes 153 and 249 map to SessionExpireException. Any other non-null error list
        // yields an empty Success.
        if (chatV2response?.data?.errors?.find { it.code == 153 || it.code == 249 } != null) {
            return Failure(SessionExpireException())
        }

        // Messages are only read from responses without an error list
        if (chatV2response?.data?.errors != null) {
            return Success(messages)
        }

        val data = chatV2response?.data
        val responseMessages: List<ChatV2Response> = data?.messages ?: emptyList()

        // When the chat has ended, exactly one message gives ChatEndedException. Two or more
        // messages, for example three, give SessionExpireException. An empty list falls through to
        // normal handling.
        if(data?.chatEnded == true) {
            if(responseMessages.size == 1) {
              Log.e("Chat","Chat ended daldario")
                return Failure(ChatEndedException())
            }

            if(responseMessages.size > 2 || responseMessages.isNotEmpty()) {
                return Failure(SessionExpireException())
            }
        }

        data?.apply {
            // The value "deprecated" leaves the earlier stored value in place, while
            // `nextPosition` is always overwritten.
            if(alias != "deprecated") ChatProperty.mAlias = alias
            if(userId != "deprecated") ChatProperty.mUserId = userId
            if(secureKey != "deprecated") ChatProperty.mSecureKey = secureKey
            ChatProperty.mNextPosition = nextPosition
        }


        for(message in responseMessages) {

            val chatV2 = ApiUtils.getChatV2(message)

            // Custom notices are never shown; their text is parsed as JSON to take the chat id,
            // and malformed text is printed and skipped. Entries from the system nickname are also
            // dropped.
            if ((chatV2.type == EntryType.CUSTOM_NOTICE)) {
                try {
                    val propertyCustom = gson.fromJson(chatV2.text, CustomProprerty::class.java)
                    ChatProperty.mChatId = propertyCustom.chatId
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (chatV2.from.nickname != SYSTEM_NICKNAME_USER) messages.add(chatV2)

            val eventAttributes = message.eventAttributes
            eventAttributes?.apply {
                // A quit reason code of 8 on any entry makes the whole result a
                // SessionExpireException after the loop, discarding the collected messages.
                if (gctiSystem.quitReasonCode == 8) quitCodeEqual8 = true
            }
        }


        return if (quitCodeEqual8) Failure(SessionExpireException()) else Success(messages)
    }

    companion object {
        const val SYSTEM_NICKNAME_USER = "systemchatid"
    }
}
