package supportchatui

import android.content.Context
import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository.ConnectionState
import app.chat.data.ChatRepository
import app.chat.data.RouteDestination
import app.chat.model.ChatListItem
import app.chat.model.ChatMessageModels.IncomingMessage2.ActionItem
import app.chat.session.ChatEvent
import app.chat.session.ChatScreenState
import app.chat.session.ChatStateHolder
import app.chat.session.DialogState
import app.chat.session.MessageDateGrouper
import app.chat.session.MessagesListUpdateReason
import app.chat.session.SnackbarState
import app.files.MediaFileSaver
import app.util2.Clock
import chat.Either2
import chatsession.ChatSessionManager
import chattracking.ChatTracking
import app.chat4.ChatIdKey
import app.services.ServiceRegistry
import app.session2.SessionRepository2
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.FileDescriptor
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import de.lanvivex.chat.api.models.shouldBeConsideredUnread
import de.lanvivex.chat.api.models.toFileSizeString
import de.lanvivex.support.service.DaldarioChatConfig
import dispatchers.DispatcherProvider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import supportchat.ChatConnection
import app.chat.ChatRepository as ChatEngine

/**
 * The chat screen's view model: starts the session for the screen's config, binds the chat service
 * and follows its engine (connection status, messages, events) into the screen state; the screen's
 * actions send messages and files, drive the dialogs and lead to the other screens through
 * [destinations].
 */
class ChatViewModel(
    private val chatConnection: ChatConnection,
    private val chatSessionManager: ChatSessionManager,
    private val chatRepository: ChatRepository,
    private val chatSettings: Any?,
    private val createChatMessageMapper: (Message) -> ChatListItem,
    private val chatTracking: ChatTracking,
    private val dispatcher: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val state = MutableStateFlow(ChatScreenState(text = savedStateHandle.get<String>(KEY_INPUT_TEXT).orEmpty()))
    private val stateHolder = ChatStateHolder(state)

    val uiState: StateFlow<ChatScreenState> = state

    /** Where the screen leads next: image viewer, links, the support screen, the chat list. */
    val destinations: SharedFlow<RouteDestination>
        get() = chatRepository.destinations

    private var appContext: Context? = null
    private var config: DaldarioChatConfig? = null
    private var engine: ChatEngine? = null

    /** The session's messages by creation time (a message's list id); a Replacement takes its original's place. */
    private val messages = LinkedHashMap<Long, Message>()

    /** Each message mapped once, as it arrives, under the same key. */
    private val items = LinkedHashMap<Long, ChatListItem>()

    /** Counts the messages received; the list is grouped again when it changes. */
    private val messagesVersion = MutableStateFlow(0)

    /** Creation times of the received messages not yet read. */
    private val unread = HashSet<Long>()

    /** The agent who joined the chat: the end screen rates their support. */
    private var supportUser: User? = null

    fun onStart() = chatTracking.trackChatScreen()

    /**
     * Runs once per view model: a screen without a chat config (Left) shows the session as over;
     * otherwise the session starts and the engine connects.
     */
    fun initialize(context: Context, chatConfig: Either2) {
        if (appContext != null) return
        appContext = context.applicationContext
        val sessionConfig = (chatConfig as? Either2.Right)?.value as? DaldarioChatConfig
        if (sessionConfig == null) {
            viewModelScope.launch { stateHolder.updateState(dialogState = DialogState.DialogDismissed) }
            return
        }
        config = sessionConfig
        chatSessionManager.start(sessionConfig)
        viewModelScope.launch {
            stateHolder.updateState(isWaitingForConnection = true)
            // A burst of messages (a history page) is grouped once: the version is conflated.
            launch { messagesVersion.collect { if (it > 0) showMessages() } }
            connect(context.applicationContext)
        }
    }

    /**
     * Binds the chat service once and connects its engine; a failure to bind or to connect shows
     * the retry snackbar (Reload tries again) instead of escaping the view model's scope.
     */
    private suspend fun connect(context: Context) {
        try {
            val chatEngine = engine ?: chatConnection.connect(context).also { chatEngine ->
                engine = chatEngine
                viewModelScope.launch { chatEngine.status.collect(::onStatus) }
                viewModelScope.launch { chatEngine.getMessages().collect(::onMessage) }
                viewModelScope.launch { chatEngine.getEvents().collect(::onEvent) }
            }
            chatEngine.connect()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateHolder.updateState(isWaitingForConnection = false, snackbarState = SnackbarState.SnackbarRetry)
        }
    }

    /** Saves an attachment to shared storage; the snackbar then offers to open it. */
    fun saveFile(uri: Uri) {
        val context = appContext ?: return
        viewModelScope.launch(dispatcher.io()) {
            val result = MediaFileSaver(context, dispatcher).saveFile(uri)
            stateHolder.updateState(
                snackbarState = result.fold(
                    onSuccess = { SnackbarState.FileDownloaded(it.fileName, it.sharedFileUri, it.mimeType) },
                    onFailure = { SnackbarState.SnackbarDismissed },
                )
            )
        }
    }

    fun onAction(action: ChatEvent) {
        viewModelScope.launch {
            when (action) {
                is ChatEvent.TextInput -> {
                    savedStateHandle[KEY_INPUT_TEXT] = action.text
                    stateHolder.updateState(inputText = action.text)
                }
                is ChatEvent.MessageAction.SendText -> sendText(action.message)
                is ChatEvent.MessageAction.Retry -> retry(action.id)
                is ChatEvent.MessageAction.SendFile -> sendFile(action)
                is ChatEvent.MessageAction.NotifyRead -> markRead(listOf(action.id))
                // The list reached its end, or its scroll-to-bottom button was pressed: all is read.
                ChatEvent.MessageAction.ScrollToBottom, ChatEvent.MessageAction.ScrollToTop -> markRead(unread.toList())
                is ChatEvent.MessageAction.ClickRichMessageListItem -> when (val item = action.action) {
                    ActionItem.None -> Unit
                    is ActionItem.TextBack -> sendText(item.message)
                    // The repository's calls each lead to a screen (DeeplinkEventEmitter): this one opens the link.
                    is ActionItem.Url -> chatRepository.sendTextMessage(item.link)
                }
                ChatEvent.LoadAction.LoadMore -> loadPage()
                ChatEvent.LoadAction.CancelLoad -> stateHolder.updateState(isPageLoading = false)
                ChatEvent.LoadAction.Reload -> {
                    stateHolder.updateState(dialogState = NO_DIALOG)
                    appContext?.let { connect(it) }
                }
                // Leads to the image viewer (ImageViewerDestination).
                is ChatEvent.FileAction.OpenImage -> chatRepository.sendAttachment(action.uri)
                is ChatEvent.FileAction.SaveFile -> saveFile(action.uri)
                // The screen opens PDFs in its own preview.
                is ChatEvent.FileAction.OpenPdf -> Unit
                // The input's media button: the upload dialog.
                ChatEvent.BooleanAction.Confirm -> stateHolder.updateState(dialogState = DialogState.DialogAlert)
                // The toolbar's close button: asks before ending the chat.
                ChatEvent.BooleanAction.Dismiss -> stateHolder.updateState(dialogState = DialogState.DialogConfirm)
                // The toolbar's back button leaves the screen (EmptyDestination: back); the session goes on.
                ChatEvent.BooleanAction.Cancel -> chatRepository.loadChats()
                ChatEvent.BooleanAction.Acknowledge -> stateHolder.updateState(dialogState = NO_DIALOG)
                ChatEvent.BooleanAction.Close -> closeChat(openGuestForm = false)
                is ChatEvent.DialogTextInput -> stateHolder.updateState(
                    dialogState = DialogState.SendTranscript(action.text, Patterns.EMAIL_ADDRESS.matcher(action.text).matches())
                )
                is ChatEvent.SendTranscript -> {
                    engine?.sendEvent(Event.User.RequestTranscription(action.email))
                    stateHolder.updateState(dialogState = NO_DIALOG)
                }
                is ChatEvent.RequestChatClose -> closeChat(action.shouldOpenGuestForm)
                // The snackbar was hidden.
                ChatEvent.NavigationAction.Back -> stateHolder.updateState(snackbarState = SnackbarState.SnackbarEmpty)
                ChatEvent.ReturnToChats -> chatRepository.loadChats()
            }
        }
    }

    private suspend fun onStatus(status: ConnectionState) {
        val connected = status == ConnectionState.Connected
        val lost = status is ConnectionState.Disconnected &&
            status.reason != ConnectionState.DisconnectReason.ClosedByUser
        stateHolder.updateState(
            isWaitingForConnection = status == ConnectionState.Connecting || status == ConnectionState.Idle,
            isAddMediaButtonActive = connected,
            snackbarState = if (lost) SnackbarState.SnackbarRetry else state.value.snackbarState,
        )
        if (connected && messages.isEmpty()) loadPage()
    }

    private suspend fun onMessage(message: Message) {
        messages[message.createdAt] = message
        items[message.createdAt] = createChatMessageMapper(message)
        if (message.shouldBeConsideredUnread) unread += message.createdAt
        messagesVersion.value++
    }

    private suspend fun onEvent(event: Event) {
        when (event) {
            is Event.Support.Joined -> {
                supportUser = event.user
                stateHolder.updateState(title = event.user.nickname)
            }
            is Event.Support.Left -> stateHolder.updateState(title = "")
            is Event.System.ChatEnded, is Event.System.SessionExpired ->
                stateHolder.updateState(dialogState = DialogState.DialogDismissed, isAddMediaButtonActive = false)
            is Event.System.InvalidEmail -> stateHolder.updateState(dialogState = DialogState.DialogProgress)
            is Event.System.TranscriptionRequested ->
                if (event.transcriptionRequested) stateHolder.updateState(dialogState = DialogState.SendTranscript("", false))
        }
    }

    private suspend fun showMessages() {
        val items = MessageDateGrouper().groupByDate(this.items.values, emptyMap())
        stateHolder.updateState(
            messages = items.toImmutableList(),
            messagesListUpdateReason = MessagesListUpdateReason.Default(),
            unreadMessagesCount = unread.size,
        )
    }

    private suspend fun markRead(ids: Collection<Long>) {
        unread -= ids.toSet()
        stateHolder.updateState(unreadMessagesCount = unread.size)
    }

    /** The next page of the session's history, older than what is shown. */
    private suspend fun loadPage() {
        val chatEngine = engine ?: return
        stateHolder.updateState(isPageLoading = true)
        chatEngine.loadHistory(offset = messages.size)
        stateHolder.updateState(isPageLoading = false, currentPageIndex = state.value.currentPageIndex + 1)
    }

    private suspend fun sendText(text: String) {
        val chatEngine = engine ?: return
        val user = config?.user ?: return
        if (text.isBlank()) return
        val now = Clock.now()
        chatEngine.sendOutgoingMessage(
            Message.TextMessage(
                text = text.trim(),
                index = nextIndex(),
                sender = user,
                createdAt = now,
                deliveredAt = now,
                type = OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sending),
                impressionStatus = MessageImpressionStatus.Loading,
            )
        )
        savedStateHandle[KEY_INPUT_TEXT] = ""
        stateHolder.updateState(inputText = "")
    }

    private suspend fun sendFile(action: ChatEvent.MessageAction.SendFile) {
        val chatEngine = engine ?: return
        val user = config?.user ?: return
        stateHolder.updateState(dialogState = NO_DIALOG)
        val length = try {
            appContext?.contentResolver?.openAssetFileDescriptor(action.uri, "r")?.use { it.length } ?: -1L
        } catch (e: Exception) {
            stateHolder.updateState(snackbarState = SnackbarState.SnackbarDismissed)
            return
        }
        if (length > MAX_FILE_SIZE) {
            stateHolder.updateState(snackbarState = SnackbarState.SnackbarError)
            return
        }
        val now = Clock.now()
        chatEngine.sendOutgoingMessage(
            Message.OutgoingFileMessage(
                name = action.fileName,
                size = if (length >= 0) length.toFileSizeString() else "",
                contentDescriptor = FileDescriptor(action.uri, action.mimeType),
                index = nextIndex(),
                sender = user,
                createdAt = now,
                deliveredAt = now,
                type = OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sending),
                impressionStatus = MessageImpressionStatus.Loading,
            )
        )
    }

    /** Sends a message that failed to go out once more. */
    private suspend fun retry(id: Long) {
        val chatEngine = engine ?: return
        val failed = messages[id] ?: return
        val status = (failed.type as? OutgoingMessage.Type)?.status
        if (status != OutgoingMessage.OutgoingStatus.SendingFailed) return
        val sending = OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sending)
        when (failed) {
            is Message.TextMessage -> chatEngine.sendOutgoingMessage(failed.copy(type = sending))
            is Message.OutgoingFileMessage -> chatEngine.sendOutgoingMessage(failed.copy(type = sending))
            else -> Unit
        }
    }

    /**
     * Ends the session and leads to the end screen, where an agent's support is rated, or else to the support screen
     * (its guest form when asked).
     */
    private suspend fun closeChat(openGuestForm: Boolean) {
        stateHolder.updateState(dialogState = NO_DIALOG)
        val chatId = ServiceRegistry.getService(SessionRepository2::class).get(ChatIdKey)
        engine?.disconnect()
        engine = null
        appContext?.let(chatConnection::disconnect)
        chatSessionManager.end()
        val user = config?.user
        val agent = supportUser
        if (!openGuestForm && user != null && agent != null && chatId.isNotEmpty()) {
            chatRepository.createConversation(user, agent, chatId)
        } else {
            chatRepository.setNotificationsEnabled(openGuestForm)
        }
    }

    private fun nextIndex(): Long = (messages.values.maxOfOrNull { it.index } ?: -1L) + 1

    override fun onCleared() {
        appContext?.let(chatConnection::disconnect)
    }

    private companion object {
        const val KEY_INPUT_TEXT = "chat_input_text"

        /** Attachments above 10 MB are not sent. */
        const val MAX_FILE_SIZE = 10L * 1024 * 1024

        /** DialogStateHandler draws nothing for this state. */
        val NO_DIALOG: DialogState = DialogState.DialogError2
    }
}
