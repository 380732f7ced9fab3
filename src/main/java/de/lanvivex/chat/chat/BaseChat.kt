/*
 * Holds the in-memory chat transcript, publishes it through LiveData and mirrors each change into
 * history stored through Prefs. init stores the context and config and wires the observers. When a
 * session is flagged active, init also rebuilds the transcript from stored history. Support events
 * posted to supportEvent become system, waiting or typing items in the list, and addMessage keeps
 * a typing item last. Session state is a single boolean preference that connect, disconnect and
 * suspend switch.
 */
package de.lanvivex.chat.chat

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import de.lanvivex.chat.R
import de.lanvivex.chat.event.Event
import de.lanvivex.chat.event.Joined
import de.lanvivex.chat.event.Left
import de.lanvivex.chat.event.Typing
import de.lanvivex.chat.event.Waiting
import de.lanvivex.chat.model.ImageMessage
import de.lanvivex.chat.model.Message
import de.lanvivex.chat.model.SupportMessage
import de.lanvivex.chat.model.SystemMessage
import de.lanvivex.chat.model.TempMessage
import de.lanvivex.chat.model.TempMessageType
import de.lanvivex.chat.model.TextMessage
import de.lanvivex.chat.model.TypingMessage
import de.lanvivex.chat.model.User
import de.lanvivex.chat.model.WaitingMessage
import de.lanvivex.chat.util.Prefs
import de.lanvivex.chat.util.RunDelay
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseChat : Chat {

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance. init sets it, and
         * reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var user: User
        const val TAG = "Chat"
        /**
         * Page size used by getMessage.
         */
        const val OFFSET = 20
    }

    protected var config: ConfigBuilder? = null
    protected var context: Context? = null
    val messageList = arrayListOf<Message>()
    /**
     * Stored copy of the transcript. Unlike the restored messageList it keeps TypingMessage
     * entries, which loadMessages skips when rebuilding.
     */
    private var messageTempList = arrayListOf<TempMessage>()
    protected var supportTyping = false
    protected var userTyping = false
    private var dataMessage = MutableLiveData<ArrayList<Message>>()
    protected var supportEvent = MutableLiveData<Event>()
    protected val supportDelayTyping = RunDelay()
    val jobs = arrayListOf<CoroutineScope>()
    private val loggingExceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler()
    /**
     * Coroutines launched here run on the main thread after the current call returns. Uncaught
     * failures go to the logging handler instead of being thrown.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + loggingExceptionHandler)
    var support: User? = null
    /**
     * The dataMessage observer calls this with the whole list, not just the change. While it is
     * null, updates are dropped.
     */
    var observeMessage : ((messageList: ArrayList<Message>) -> Unit)? = null

    override fun init(context: Context, lifecycle: LifecycleOwner, config: ConfigBuilder) {
        Log.d(TAG, "init")
        this.context = context
        user = config.user
        this.config = config

        observe(lifecycle, context)
        loadMessages(context)
    }

    private fun observe(lifecycle: LifecycleOwner, context: Context) {
        dataMessage.observe(lifecycle, {
            observeMessage?.invoke(it)
        })

        // Events are ignored while no support user is set. Each handled event becomes a list item
        // that names the support user.
        supportEvent.observe(lifecycle, { event ->
            support?.let { user ->
                val message = context.resources.let { resources ->
                    when (event) {
                        is Typing -> {
                            val messageIs =
                                TypingMessage(
                                    resources.getString(
                                        R.string.is_typing,
                                        user.name
                                    ), user
                                )
                            // Typing(false) removes a TypingMessage built with the same text and
                            // user. The return skips addMessage, so nothing is added.
                            if (event.isTyping) {
                                messageIs
                            } else {
                                removeMessage(messageIs)
                                return@observe
                            }
                        }
                        is Joined -> SystemMessage(
                            resources.getString(R.string.joined_the_chat, user.name),
                            user
                        )
                        is Left -> SystemMessage(
                            resources.getString(R.string.left_the_chat, user.name),
                            user
                        )
                        is Waiting -> WaitingMessage(event.count)
                    }
                }
                addMessage(message)
            }
        })
    }

    private fun loadMessages(context: Context) {
        // History is restored only when the session flag was left true, for example by suspend.
        // Otherwise the list starts empty.
        if (Prefs.getBoolean(context, "PREF_ACTIVE_SESSION", false)) {
            messageTempList = Prefs.getHistory(context)
            messageTempList.forEach {
                getMessageFromTempMessage(it)?.let { message ->
                    messageList.add(message)
                }
            }
            dataMessage.value = messageList
        }
    }

    /**
     * Stored typing entries map to null, so a restored list never contains a stale indicator.
     * Images are rebuilt from the URI string kept in text.
     */
    private fun getMessageFromTempMessage(temp: TempMessage): Message? {
        val message = when (temp.type) {
            TempMessageType.TextMessage -> TextMessage(temp.text)
            TempMessageType.ImageMessage -> ImageMessage(Uri.parse(temp.text))
            TempMessageType.SupportMessage -> SupportMessage(temp.text, temp.user)
            TempMessageType.SystemMessage -> SystemMessage(temp.text, temp.user)
            TempMessageType.TypingMessage -> null
            TempMessageType.WaitingMessage -> WaitingMessage(temp.text)
        }
        return message
    }

    protected fun addMessage(message: Message) {
        // Keep the typing indicator as the last item while support is typing
        val supportIsTyping =
            messageList.isNotEmpty() && supportTyping && messageList.last() is TypingMessage
        // Example: with [A, Typing] and support typing, adding B gives [A, B, Typing].
        if (supportIsTyping) {
            messageList.add(messageList.size - 1, message)
        } else {
            messageList.add(message)
        }
        dataMessage.value = messageList
        // The same flag is passed on so the stored history uses the same insertion position.
        saveMessage(message, supportIsTyping)
    }

    protected fun removeMessage(message: Message) {
        messageList.remove(message)
        dataMessage.value = messageList
        removeTempMessage(message)
    }

    private fun removeTempMessage(message: Message) {
        coroutineScope.launch {
            val tempMessage = TempMessage(
                message.text,
                message.user,
                message.createdAt,
                message.status,
                getTempMessageType(message)
            )
            // The entry to remove is rebuilt from the message's fields, and then the whole
            // remaining list is written back.
            messageTempList.remove(tempMessage)
            context?.let {
                Prefs.putHistory(it, messageTempList)
            }
        }
    }

    override fun connect() {
        Log.d(TAG, "connect")
        // An already active session is left unchanged, so reconnecting after suspend keeps the
        // stored history.
        if (context?.let { Prefs.getBoolean(it, "PREF_ACTIVE_SESSION", false) } == true) {
            return
        }
        context?.let {
            Prefs.putBoolean(it, "PREF_ACTIVE_SESSION", true)
        }
    }

    override fun getUser(): User {
        Log.d(TAG, "getUser")
        return user
    }

    override fun disconnect() {
        Log.d(TAG, "disconnect")
        context?.let {
            Prefs.putBoolean(it, "PREF_ACTIVE_SESSION", false)
        }
    }

    override fun send(message: Message) {
        Log.d(TAG, "sendMessage $message")
        // Only stamps the sender. Adding the message and delivering it are left to subclasses.
        message.user = user
    }

    override fun receivedMessage(message: Message) {
        Log.d(TAG, "receivedMessage $message")
        // Appended at the very end, without the typing-indicator adjustment that addMessage makes.
        messageList.add(message)
        saveMessage(message)
        dataMessage.value = messageList
    }

    private fun saveMessage(message: Message, isTyping:Boolean = false) {
        coroutineScope.launch {
            val tempMessage = TempMessage(
                message.text,
                message.user,
                message.createdAt,
                message.status,
                getTempMessageType(message)
            )
            if (isTyping) {
                // Mirrors addMessage: the entry goes before the last stored one, which is the
                // typing item in that case.
                messageTempList.add(messageTempList.size - 1, tempMessage)
            } else {
                messageTempList.add(tempMessage)
            }
            context?.let {
                Prefs.putHistory(it, messageTempList)
            }
        }
    }

    private fun getTempMessageType(message: Message) = when (message) {
        is TextMessage -> TempMessageType.TextMessage
        is ImageMessage -> TempMessageType.ImageMessage
        is SupportMessage -> TempMessageType.SupportMessage
        is SystemMessage -> TempMessageType.SystemMessage
        is TypingMessage -> TempMessageType.TypingMessage
        is WaitingMessage -> TempMessageType.WaitingMessage
    }

    /**
     * Page 1 is the newest OFFSET messages.
     */
    override fun getMessage() = getMessage(1)

    override fun getMessage(page: Int): ArrayList<Message> {
        Log.d(TAG, "userTyping $page")
        val listSize = messageList.size
        // Lists of up to OFFSET items are returned as the live messageList itself. Longer ones are
        // returned as a copied slice.
        return if (listSize <= OFFSET)
            messageList
        else {
            // Example: with 50 messages, page 1 gives fromIndex 30 and returns the last 20. Page 3
            // gives -10, which is clamped to 0, so all 50 are returned.
            val fromIndex = (listSize - (page * OFFSET)).let {
                if (it < 0) 0 else it
            }
            val toIndex = listSize
            ArrayList(messageList.subList(fromIndex, toIndex))
        }
    }

    override fun userTyping(isTyping: Boolean) {
        Log.d(TAG, "userTyping $isTyping")
        userTyping = isTyping
    }

    override fun supportTyping(isTyping: Boolean) {
        Log.d(TAG, "supportTyping $isTyping")
        supportTyping = isTyping
        supportDelayTyping.removeCallbacks()
        // Each typing call restarts a 2000 ms timer that resets typing to false. The override is called,
        // so subclasses still emit their events.
        if (isTyping) supportDelayTyping.postDelayed({ supportTyping(false) }, 2000)
    }

    /**
     * Marks the session active and saves the config, so a later init restores the history instead
     * of starting empty.
     */
    override fun `suspend`() {
        context?.let {
            Prefs.putBoolean(it, "PREF_ACTIVE_SESSION", true)
            config?.let { configBuilder -> Prefs.putConfig(it, configBuilder) }
        }
    }
}
