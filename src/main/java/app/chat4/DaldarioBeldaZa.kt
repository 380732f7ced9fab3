package app.chat4

import api.ApiProvider
import auth.AuthProvider
import app.util2.Clock
import connectivity.ConnectivityProvider
import de.lanvivex.chat.api.models.CarData
import de.lanvivex.chat.api.models.ChatHistoryEntry
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.UserData
import de.lanvivex.chat.api.models.createCopy
import de.lanvivex.chat.api.models.message.IncomingMessage
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import de.lanvivex.chat.api.models.shouldBeConsideredUnread
import de.lanvivex.chat.api.models.shouldSendReadReceipt
import de.lanvivex.chat.engine.daldario.models.ChatOpenParameters
import device.DeviceInfoProvider
import app.services.ServiceRegistry
import chat.engine.BaseChatEngine
import chat.engine.ChatEvent
import coroutines.startTicker
import app.history.HistoryRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.ChatLogger
import app.logging3.LogTag
import session.MessageObserver
import session.SessionChangePolicy
import state.ChatSessionState
import beldaza.DaldarioEngineReducer
import beldaza.DaldarioEngineState
import kotlin.time.Duration.Companion.seconds

class DaldarioBeldaZa(networkClient: NetworkClient) : BaseChatEngine<DaldarioSessionConfig>(networkClient),
    DaldarioEngine {

    companion object {
        val TAG = LogTag("DaldarioBeldaZa")
        private val TYPING_TIMEOUT = 1.seconds
        var isLoggingEnabled = false
            set(value) {
                field = value
                ChatLogger.instance.setEnabled(value)
            }
    }

    private var typingJob: Job? = null

    private var lastTransition: ChatEvent? = null

    // createdAt timestamps of messages that are still unread
    private val unreadTimestamps = HashSet<Long>()

    private val historyRepository: HistoryRepositoryImpl =
        HistoryRepositoryImpl(persistenceService = database, settingsService = settings)

    private val mutableState = MutableStateFlow(DaldarioEngineState.EMPTY)

    // every event the engine handles, the server's and its own (a requested transcript, the rate state)
    private val handledEvents = MutableSharedFlow<Event>(extraBufferCapacity = 64)
    val events: Flow<Event> get() = handledEvents

    init {
        networkClient.setDependencies(object : EngineDependencies {
            override val settings = this@DaldarioBeldaZa.settings
            override val database = this@DaldarioBeldaZa.database
            override val apiProvider = ServiceRegistry.getService(ApiProvider::class)
            override val authProvider = ServiceRegistry.getService(AuthProvider::class)
            override val deviceInfoProvider = ServiceRegistry.getService(DeviceInfoProvider::class)
            override val connectivityProvider = ServiceRegistry.getService(ConnectivityProvider::class)
        })
    }

    override val state: StateFlow<DaldarioEngineState>
        get() = mutableState

    override suspend fun onEvent(event: Event, fromUser: Boolean) {
        super.onEvent(event, fromUser)
        handledEvents.emit(event)
        if (event is Event.System.ChatEnded || event is Event.System.SessionExpired) {
            sendEvent(OutgoingUserEvent.INSTANCE)
        }
        val reducedState = DaldarioEngineReducer.reduce(mutableState.value, event, countUnread())
        mutableState.emit(
            reducedState.copy(
                chatId = settings.get(ChatIdKey).takeIf { it.isNotEmpty() }
            )
        )
    }

    override suspend fun onNewMessage(message: IncomingMessage) {
        super.onNewMessage(message)
        if (message !is Message.Replacement<*> && message.shouldBeConsideredUnread) {
            ChatLogger.instance.logger.d(tag = TAG.toString()) {
                "Adding unread message: ${message.createdAt}, message: $message"
            }
            unreadTimestamps.add(message.createdAt)
        }
        mutableState.emit(
            state.value.copy(
                chatId = settings.get(ChatIdKey).takeIf { it.isNotEmpty() },
                unreadMessagesCount = unreadTimestamps.size
            )
        )
    }

    override suspend fun sendMessage(message: Message): Result<Unit> {
        val indexedMessage = message.createCopy(settings.get(MessageIndexKey))
        val result = super.sendMessage(indexedMessage)
        result.onSuccess {
            sendUserDataUpdate()
            if (message !is Message.TextMessage) return result
            // the entered text was sent, so the stored draft is no longer needed
            settings.remove(LastEnteredMessageKey)
            mutableState.emit(mutableState.value.copy(lastMessageInput = null))
        }
        return result
    }

    override suspend fun disconnect() {
        super.disconnect()
        unreadTimestamps.clear()
        mutableState.emit(
            DaldarioEngineState(
                chatSessionState = ChatSessionState.DISCONNECTED,
                unreadMessagesCount = unreadTimestamps.size
            )
        )
        settings.remove(LastEnteredMessageKey)
        settings.remove(CurrentCountryKey)
        settings.remove(CurrentDepartmentKey)
        settings.remove(UserIdKey)
    }

    override suspend fun sendEvent(event: Event.Outgoing): Result<Unit> {
        when (event) {
            is Event.User.RequestTranscription -> {
                requestTranscription(event.email)
                return Result.success(Unit)
            }
            is Event.System.RequestRate -> {
                requestRate()
                return Result.success(Unit)
            }
            is Event.User.Typing.Started -> {
                settings.set(LastEnteredMessageKey, event.text)
                if (typingJob == null) {
                    super.sendEvent(event)
                }
                // restarted on every keystroke; once the timer fires, typing is reported as stopped
                typingJob?.cancel()
                typingJob = launchInScope { scope, _ ->
                    scope.startTicker(initialDelay = TYPING_TIMEOUT).collect {
                        typingJob = null
                        sendEvent(Event.User.Typing.Stopped)
                    }
                }
                return Result.success(Unit)
            }
            is ReadMessageEvent -> {
                if (unreadTimestamps.contains(event.messageId)) {
                    unreadTimestamps.remove(event.messageId)
                }
                mutableState.value = DaldarioEngineReducer.reduce(mutableState.value, event, countUnread())
                return sendReadReceipt(event.messageId)
            }
            OutgoingUserEvent.INSTANCE -> {
                mutableState.value = mutableState.value.copy(unreadMessagesCount = 0)
                val timestamps = HashSet(unreadTimestamps)
                unreadTimestamps.clear()
                launchInScope { scope, _ ->
                    timestamps.map { timestamp -> scope.async { sendReadReceipt(timestamp) } }
                        .forEach { it.await() }
                }
                return Result.success(Unit)
            }
            else -> return super.sendEvent(event)
        }
    }

    override suspend fun connect() {
        mutableState.value = mutableState.value.copy(chatSessionState = ChatSessionState.ACTIVE)
        MessageObserver.observe(database, this::onNewMessage)
        super.connect()
    }

    override suspend fun loadHistory(offset: Int, limit: Int): Result<List<ChatHistoryEntry>> {
        val result = historyRepository.fetch(
            offset,
            limit,
            lastTransition == ChatEvent.TransferGuestToUser
        )
        result.getOrDefault(emptyList())
            .filterIsInstance<ChatHistoryEntry.MessageEntry>()
            .forEach { entry ->
                if (entry.message.shouldBeConsideredUnread) {
                    ChatLogger.instance.logger.d(tag = TAG.toString()) {
                        "Adding unread message from history: ${entry.message.createdAt}, message: ${entry.message}"
                    }
                    unreadTimestamps.add(entry.message.createdAt)
                }
            }
        return result
    }

    override suspend fun sendOutgoingMessage(message: OutgoingMessage): Message {
        val stampedMessage = message.createCopy(Clock.now())
        if (message is Message.TextMessage) {
            settings.remove(LastEnteredMessageKey)
            mutableState.emit(mutableState.value.copy(lastMessageInput = null))
        }
        val result = super.sendOutgoingMessage(stampedMessage)
        if ((result.type as? OutgoingMessage.Type)?.status != OutgoingMessage.OutgoingStatus.SendingFailed) sendUserDataUpdate()
        return result
    }

    private suspend fun countUnread(): Int =
        minOf(database.message.unreadCount(), unreadTimestamps.size)

    private suspend fun sendReadReceipt(messageId: Long): Result<Unit> {
        val message = database.message.findById(messageId)
        if (message == null || message !is OutgoingMessage) {
            return Result.failure(IllegalArgumentException("Message with id $messageId not found"))
        }
        if (!message.shouldSendReadReceipt) return Result.success(Unit)
        return super.sendEvent(ReadMessageEvent(message.index)).mapCatching {
            onMessageUpdate(
                Message.Replacement(message.createCopy(impressionStatus = MessageImpressionStatus.Read))
            )
        }
    }

    override suspend fun resolveSessionTransition(
        previousConfig: DaldarioSessionConfig?,
        newConfig: DaldarioSessionConfig
    ): ChatEvent {
        // without a previous config, rebuild it from the stored user and settings
        val resolvedPrevious = if (previousConfig != null) {
            previousConfig
        } else {
            val storedUser = database.user.findById(settings.get(UserIdKey))
            if (storedUser == null) {
                null
            } else {
                DaldarioSessionConfig(
                    user = storedUser,
                    department = settings.get(CurrentDepartmentKey),
                    country = settings.get(CurrentCountryKey),
                    tags = newConfig.tags,
                    cometdConfig = newConfig.cometdConfig
                )
            }
        }
        val transition = SessionChangePolicy.resolveSessionTransition(settings.get(UserIdKey), resolvedPrevious, newConfig)
        val logMessage = when (transition) {
            ChatEvent.StartNewSession -> {
                onEvent(SystemMessageEvent.INSTANCE, false)
                database.clear()
                settings.remove(LastEnteredMessageKey)
                "Transferred from user to guest, clearing chat history"
            }
            ChatEvent.ContinueSessionIfExists -> "User status didn't change, continuing session"
            ChatEvent.TransferGuestToUser -> {
                database.user.save(newConfig.user)
                database.message.reassignToUser(newConfig.user)
                "Transferred from guest to user, clearing chat history"
            }
        }
        ChatLogger.instance.logger.d(tag = TAG.toString()) { logMessage }
        lastTransition = transition
        return transition
    }

    private suspend fun restoreState() {
        var restoredState = DaldarioEngineState(
            lastMessageInput = settings.get(LastEnteredMessageKey),
            chatId = settings.get(ChatIdKey)
        )
        database.event.getAll().forEach { event ->
            restoredState = DaldarioEngineReducer.reduce(restoredState, event, database.message.unreadCount())
        }
        setChatId(restoredState.chatId)
        mutableState.emit(restoredState)
    }

    override suspend fun startChat(config: DaldarioSessionConfig) {
        settings.set(OpenParametersKey, ChatOpenParameters.fromSessionConfig(config))
        super.startChat(config)
        ChatLogger.instance.logger.d(tag = TAG.toString()) { "Starting with config: $config" }
        settings.set(UserIdKey, config.user.id)
        settings.set(CurrentCountryKey, config.country)
        settings.set(CurrentDepartmentKey, config.department)
        database.user.save(config.user)
        restoreState()
    }

    override suspend fun sendCarDataUpdate(config: DaldarioSessionConfig) {
        val keys = setOf(
            "vin",
            "VehicleId",
            "ModelId",
            "MakerId",
            "MakerTitle",
            "ModelTitle",
            "VehicleTitle"
        )
        val userId = config.user.id.toString()
        val chatId = settings.get(ChatIdKey).takeIf { it.isNotEmpty() } ?: ""
        val carData = CarData("UpdateCustomData", config.tags.filterKeys { it in keys })
        sendEvent(Event.System.UpdateCarData(userId, chatId, carData))
    }

    // user data is sent only once, after the first successfully sent message
    private fun sendUserDataUpdate() {
        launchInScope { _, _ ->
            if (settings.get(HaveFirstMessageSentKey)) return@launchInScope
            settings.set(HaveFirstMessageSentKey, true)
            sendEvent(Event.System.UpdateUserData(UserData("2019-01-01 00:00:00.000", true)))
        }
    }
}
