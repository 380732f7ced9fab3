/*
 * Builds the parameter map sent to the CometD server for each outgoing chat event. buildParams
 * branches on the event type. Connect delegates to buildStartChatParams, which derives the
 * nickname and user data from the injected config. The other events carry an operation code plus
 * session values the caller passes in, and user and car data are serialized with the given Json.
 * Any event without a branch throws IllegalStateException through error.
 */
package app.chat.message

import app.comet.CometdOperation.OP_CUSTOM_NOTICE
import app.comet.CometdOperation.OP_DISCONNECT
import app.comet.CometdOperation.OP_READ_RECEIPT
import app.comet.CometdOperation.OP_REQUEST_CHAT
import app.comet.CometdOperation.OP_REQUEST_NOTIFICATIONS
import app.comet.CometdOperation.OP_START_TYPING
import app.comet.CometdOperation.OP_STOP_TYPING
import app.comet.CometdOperation.OP_UPDATE_NICKNAME
import app.comet.CometdOperation.OP_UPDATE_USERDATA
import app.comet.CometdParam
import app.comet.CometdParam.PRM_ALIAS
import app.comet.CometdParam.PRM_CHATID
import app.comet.CometdParam.PRM_EMAIL
import app.comet.CometdParam.PRM_MESSAGE
import app.comet.CometdParam.PRM_NICKNAME
import app.comet.CometdParam.PRM_OPERATION
import app.comet.CometdParam.PRM_SECURE_KEY
import app.comet.CometdParam.PRM_SUBJECT
import app.comet.CometdParam.PRM_TRS_POS
import app.comet.CometdParam.PRM_USERDATA
import app.comet.CometdParam.PRM_USER_ID
import app.chat.cometd.CometdConfig
import app.chat4.ReadMessageEvent
import app.event.UpdateNicknameEvent
import de.lanvivex.chat.api.models.CarData
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.UserData
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class MessagePayloadBuilder(
    private val config: CometdConfig
) {

    /**
   * Builds Comet payload for a given event. Unknown events cause an IllegalStateException.
   */
  fun buildParams(
    event: Event.Outgoing,
    position: Int,
    alias: String,
    secureKey: String,
    json: Json
  ): Map<CometdParam, Any?> = when (event) {
    Event.System.Connect -> buildStartChatParams()
    // The transcript position sent is one less than the position passed in; for example, 10 is
    // sent as 9.
    Event.System.Reconnect -> mapOf(
      PRM_OPERATION to OP_REQUEST_NOTIFICATIONS.toString(),
      PRM_TRS_POS to position - 1,
      PRM_ALIAS to alias,
      PRM_SECURE_KEY to secureKey
    )
    Event.System.Disconnect -> mapOf(
      PRM_OPERATION to OP_DISCONNECT.toString(),
      PRM_ALIAS to alias,
      PRM_SECURE_KEY to secureKey
    )
    is Event.User.Typing.Started -> mapOf(
      PRM_OPERATION to OP_START_TYPING.toString(),
      PRM_MESSAGE to "typing Start",
      PRM_SECURE_KEY to secureKey
    )
    // Both typing branches send a fixed message text and the secure key but no alias.
    Event.User.Typing.Stopped -> mapOf(
      PRM_OPERATION to OP_STOP_TYPING.toString(),
      PRM_MESSAGE to "typing End",
      PRM_SECURE_KEY to secureKey
    )
    is Event.System.UpdateUserData -> {
      // Round-trips UserData through a JsonElement into a Map of String to String. Decoding throws
      // SerializationException if a field encodes to a JSON null, object or array.
      val userDataMap = json.encodeToJsonElement(UserData.serializer(), event.userData)
        .let { json.decodeFromJsonElement(
          MapSerializer(String.Companion.serializer(),
            String.Companion.serializer()
          ), it)
        }
      mapOf(
        PRM_OPERATION to OP_UPDATE_USERDATA.toString(),
        PRM_USERDATA to userDataMap,
        PRM_SECURE_KEY to secureKey
      )
    }
    is Event.System.UpdateCarData -> {

        // Car data travels as JSON text in the message parameter of a custom notice, along with
        // the chat and customer ids.
        val carDataJson = json.encodeToJsonElement(CarData.serializer(), event.carData).toString()



      mapOf(
        PRM_OPERATION to OP_CUSTOM_NOTICE.toString(),
        PRM_MESSAGE to carDataJson,
        PRM_CHATID to event.chatId,
        PRM_USER_ID to event.customerId,
        PRM_SECURE_KEY to secureKey
      )
    }
    is UpdateNicknameEvent -> {
      mapOf(
        PRM_OPERATION to OP_UPDATE_NICKNAME.toString(),
        PRM_NICKNAME to event.nickname,
        PRM_SECURE_KEY to secureKey
      )
    }
    is ReadMessageEvent -> {
      // The read receipt puts the message id into the transcript position parameter.
      mapOf(
        PRM_OPERATION to OP_READ_RECEIPT.toString(),
        PRM_TRS_POS to event.messageId,
        PRM_SECURE_KEY to secureKey
      )
    }
    else -> error("Unhandled event: $event")
  }

    /**
     * For example, first "Ana" and last "" give "Ana " with a trailing space. If both are empty
     * the result " " is blank, so "Guest" is used.
     */
    private fun buildStartChatParams(): Map<CometdParam, Any?> {
        val nick = "${config.user.firstName} ${config.user.lastName}"
            .takeIf { it.isNotBlank() } ?: "Guest"
        val userData = mutableMapOf<String, Any?>().apply {
            // Tags go in first, so the preset ud_ keys below replace any tag with the same key.
            putAll(config.tags)
            // Platform preset
            put("ud_firstname", config.user.firstName)
            put("ud_lastname", config.user.lastName)
            put("ud_app_type", "android")
            put("ud_langauge", config.department)
            // Sent as the string "true" or "false", the inverse of the guest flag.
            put("ud_isAuthorized", (!config.user.isGuest).toString())
        }

        // A null email is sent as an empty string, and the user data is copied into a read-only
        // map.
        return mapOf(
            PRM_OPERATION to OP_REQUEST_CHAT.toString(),
            PRM_NICKNAME to nick,
            PRM_EMAIL to (config.user.email ?: ""),
            PRM_SUBJECT to config.subject,
            PRM_USERDATA to userData.toMap()
        )
    }
}
