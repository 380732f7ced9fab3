/*
 * Connects the app's chat layer to the Daldario client library by forwarding send, typing and
 * connection calls to a DaldarioChatClient and handling the library's callbacks. init must run
 * first: it creates the settings instance, writes the settings and then builds the client that
 * later calls reach through a nullable field. Entry callbacks are posted to the main looper, and
 * Sender decides which entries are shown or acted on.
 */
package de.lanvivex.chat.chat

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.daldario.gms.mobile.client.ChatHandler
import com.daldario.gms.mobile.client.SettingsHandler
import com.daldario.gms.mobile.data.api.pojo.ChatV2
import com.daldario.gms.mobile.data.api.pojo.DialogResponse
import com.daldario.gms.mobile.data.api.pojo.EntryType
import com.daldario.gms.mobile.utils.PreferenceType
import com.daldario.gms.mobile.utils.ScenarioType
import com.daldario.gms.mobile.utils.SettingsManager
import de.lanvivex.chat.event.Joined
import de.lanvivex.chat.event.Left
import de.lanvivex.chat.event.Typing
import de.lanvivex.chat.daldario.DaldarioChatClient
import de.lanvivex.chat.model.ImageMessage
import de.lanvivex.chat.model.Message
import de.lanvivex.chat.model.MessageStatus
import de.lanvivex.chat.model.SupportMessage
import de.lanvivex.chat.model.SystemMessage
import de.lanvivex.chat.model.TextMessage
import de.lanvivex.chat.model.User
import kotlinx.coroutines.launch

class DaldarioChatManager : BaseChat(), ChatHandler, SettingsHandler {

    private var settingsManager: SettingsManager? = null
    private var chatClient: DaldarioChatClient? = null

    /**
     * createInstance has to come before applySettings, which reads that instance back through
     * getInstance; the client is created only after the settings are written.
     */
    override fun init(context: Context, lifecycle: LifecycleOwner, config: ConfigBuilder) {
        super.init(context, lifecycle, config)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        settingsManager = SettingsManager.createInstance(context, this)
        applySettings(config)
        chatClient = DaldarioChatClient(context, this)
    }

    override fun connect() {
        super.connect()
        // The client call runs in coroutineScope, so connect returns without waiting for it.
        coroutineScope.launch {
            chatClient?.connect()
        }
    }

    override fun disconnect() {
        super.disconnect()
        coroutineScope.launch {
            chatClient?.disconnect()
        }
    }

    override fun send(message: Message) {
        super.send(message)

        // Text is sent as a chat message and images as a file transfer; any other Message type is
        // not sent but is still added locally below.
        if (message is TextMessage) {
            chatClient?.sendMessage(message.message)
        } else if (message is ImageMessage) {
            try {
                chatClient?.transferFile(message.uri)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                message.status = MessageStatus.FAILING
            }
        }
        // Every sent message is also passed to receivedMessage, so the user's own entry appears
        // whatever the send outcome.
        this.receivedMessage(message)
    }

    override fun userTyping(typing: Boolean) {
        super.userTyping(typing)
        if (typing) {
            chatClient?.startTyping()
        } else {
            chatClient?.stopTyping()
        }
    }

    override fun supportTyping(typing: Boolean) {
        // Repeated reports of the same state are dropped, so Typing is emitted only when the
        // support typing flag changes.
        if (this.supportTyping == typing) {
            return
        }
        super.supportTyping(typing)
        supportEvent.b(Typing(typing))
    }

    /**
     * Highest entry index handled so far; because it starts at 0, an entry with index 0 or below
     * is never processed.
     */
    private var lastIndex: Int = 0
    override fun onMessage(response: ChatV2?) {
        // Skip entries that were already handled
        response?.let {
            // Only newer entries pass: with lastIndex 5, index 5 is ignored, while index 6 is
            // handled and becomes the new mark.
            if (it.index.toInt() <= lastIndex) {
                return
            } else {
                lastIndex = it.index
            }
        }
        val name = response?.from?.nickname ?: ""
        val type = response?.from?.type
        // Agent entries use their participant id as the user id; entries from any other sender
        // type reuse the local user's id.
        val sender: Any? = if (Sender.get(type!!) == Sender.AGEND) {
            response?.from?.participantId
        } else {
            user.id
        }
        val chatUser = User(sender.toString(), name)
        Handler(Looper.getMainLooper()).post {
            response?.let { chatV2 ->
                chatV2.type?.let {
                    when (it) {
                        // Only agent text is added here, since the user's own messages were
                        // already added by send.
                        EntryType.MESSAGE -> {
                            if (Sender.get(chatV2.from.type) == Sender.AGEND) {
                                val message1 = SupportMessage(chatV2.text, chatUser)
                                message1.status = MessageStatus.RECEIVED
                                this.addMessage(message1)
                            }
                        }
                        EntryType.PARTICIPANT_JOINED -> {
                            // Join, leave and typing react to any non-client sender, including an
                            // unknown type that maps to NONE.
                            if (Sender.get(chatV2.from.type) != Sender.CLIENT) {
                                support = chatUser
                                supportEvent.b(Joined)
                            }
                        }
                        EntryType.PARTICIPANT_LEFT -> {
                            if (Sender.get(chatV2.from.type) != Sender.CLIENT) {
                                supportEvent.b(Left)
                            }
                        }
                        EntryType.TYPING_STARTED -> {
                            if (Sender.get(chatV2.from.type) != Sender.CLIENT) {
                                supportTyping(true)
                            }
                        }
                        EntryType.TYPING_STOPPED -> {
                            if (Sender.get(chatV2.from.type) != Sender.CLIENT) {
                                supportTyping(false)
                            }
                        }
                        EntryType.FILE_UPLOADED -> {
                            if (Sender.get(chatV2.from.type) == Sender.AGEND) {
                                val fileId = chatV2.text
                                downloadFile(fileId)
                            }
                        }
                        else -> {
                        }
                    }
                    Unit
                }
            }
        }
    }

    override fun onFileUploaded(uri: Uri?) {
        uri.toString()
        Handler(Looper.getMainLooper()).post {
        }
    }

    override fun onError(ex: Exception?) {
        ex?.printStackTrace()
    }

    /**
     * The string is parsed as a Uri and added as a received image message; null adds nothing.
     */
    override fun onFileDownloaded(`is`: String?) {
        Handler(Looper.getMainLooper()).post {
            `is`?.let {
                val uri = Uri.parse(it)
                val message1 = ImageMessage(uri)
                message1.status = MessageStatus.RECEIVED
                this.addMessage(message1)
                Toast.makeText(context, "File Uploaded " + `is`, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Each map value becomes a system message from an empty User; keys are ignored and iteration
     * order sets message order.
     */
    override fun availableTimeslots(availableTimeslots: Map<String, String>?) {
        Handler(Looper.getMainLooper()).post {
            availableTimeslots?.entries?.forEach {
                val message = SystemMessage(it.value, User())
                message.status = MessageStatus.RECEIVED
                receivedMessage(message)
            }
        }
    }

    override fun dial(response: DialogResponse?) {
    }

    fun downloadFile(fileId: String) {
        chatClient?.downloadFile(fileId)
    }

    /**
     * Unlike disconnect, this calls the client directly on the caller's thread, not in a
     * coroutine.
     */
    override fun suspend() {
        super.suspend()
        chatClient?.disconnect()
    }

    /**
     * Saves fixed connection settings for the chat-V2 scenario, then the user's details, with the
     * configured name stored as user, first and last name alike. The config is kept in the
     * companion field, so the last one applied is shared by all instances.
     */
    fun applySettings(config: ConfigBuilder) {
        val manager = SettingsManager.getInstance()
        manager.saveString(PreferenceType.HOSTNAME, "chat-gateway.example")
        manager.saveString(PreferenceType.APP, "daldario")
        manager.saveInt(PreferenceType.PORT, 443)
        manager.saveString(PreferenceType.SERVICE_NAMEV2, "customer-support")
        manager.saveBoolean(PreferenceType.SECURE_PROTOCOL, true)
        manager.saveBoolean(PreferenceType.REQUEST_CODE, false)
        manager.saveBoolean(PreferenceType.PUSH_NOTIFICATION, false)
        manager.saveInt(PreferenceType.SCENARIO, ScenarioType.CHAT_V2.ordinal)

        manager.saveString(PreferenceType.USER_NAME, config.user.name)
        manager.saveString(PreferenceType.FIRSTNAME, config.user.name)
        manager.saveString(PreferenceType.LAST_NAME, config.user.name)
        manager.saveString(PreferenceType.EMAIL, config.user.email)
        manager.saveString(PreferenceType.SUBJECT, "Not Subject")

        configBuilder = config
    }

    companion object {

        @JvmStatic
        var configBuilder: ConfigBuilder? = null
    }
}
