/*
 * Runs a chat session over CometD. startSession chooses a reset, continue or guest-transfer path,
 * builds the Bayeux client and its channel collectors, and handshakes. connect then sends a
 * Connect or Reconnect event. Outgoing text, files and events become parameter maps published on
 * the configured channel. Each reply, and each message arriving on the subscribed channel, is
 * parsed and passed to handleResponse, which emits messages and events on shared flows and writes
 * session keys to the settings store. The status flow and the pendingActions history drive
 * queuing: responses that carry messages before Connected are held and replayed once updateStatus
 * reaches Connected.
 */
package app.chat.cometd

import android.content.Context
import android.net.Uri
import app.bayeux.BayeuxClientHolder
import app.bayeux.HandshakeFailureListener
import app.bayeux.factory.BayeuxClientFactory
import app.bayeux.factory.DefaultBayeuxClientFactory
import app.bayeux.openChannelFlow
import app.bayeux.sendAndAwait
import app.codec.encodeUrl
import app.chat4.AliasKey
import app.chat4.EngineDependencies
import app.chat4.NetworkClient
import app.chat4.ChatIdKey
import app.chat4.CometdUserIdKey
import app.chat4.NextPositionKey
import app.chat4.SecureKeyKey
import app.event.UpdateNicknameEvent
import app.chat.error.CometErrorHandler
import app.chat.exception.NotConnectedException
import app.chat.message.MessageConverter
import app.chat.message.MessagePayloadBuilder
import app.chat.message.MessageTransformer
import app.chat.message.SuggestedAnswerAttributes
import chat.engine.ChatEvent
import app.chat2.ChatConnectionState
import app.chat2.ChatConnectionState.Connected
import app.chat2.ChatConnectionState.Connecting
import app.chat2.ChatConnectionState.Disconnected
import app.chat2.ChatConnectionState.Idle
import chatconfig.NetworkConfig
import app.comet.CometdOperation
import app.comet.CometdParam
import app.comet.CometdParsedResponse
import app.comet.Properties
import app.comet.ReconnectAdvice
import coroutines.createJson
import app.logging3.LogTag
import app.logging3.LoggerHolder
import app.storage.ByteSaver
import app.storage.UriImporter
import app.util2.Clock
import app.chat.daldario.DaldarioChatService
import app.chat.survey.SurveyService
import app.scoping.ChatSessionLoader
import app.scoping.ScopedProvider
import app.services.ServiceRegistry
import app.upload2.ChatFileTransfer
import app.upload2.FileUploadService
import io.ktor.utils.io.toByteArray
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.FileDescriptor
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.IncomingMessage
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import de.lanvivex.chat.api.models.toFileSizeString
import java.util.Locale
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.cometd.bayeux.Message as BayeuxMessage
import org.cometd.bayeux.client.ClientSession
import app.bayeux.HandshakeSuccessListener
import app.chat4.HaveFirstMessageSentKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * [NetworkClient] built on the Bayeux/CometD protocol: it performs the handshake and connect,
 * subscribes to the meta and chat channels and exposes status, messages and events as flows.
 */
class CometClient(
    private val context: Context,
    private val bayeuxClientFactory: BayeuxClientFactory = DefaultBayeuxClientFactory(),
    private val backgroundScope: CoroutineScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
    private val json: Json = createJson()
) : NetworkClient {

    companion object {
        /**
         * Pause between failed attempts in handshake(), not a limit on a single attempt.
         */
        private val handshakeTimeout = 3.seconds
        private val tag by lazy { LogTag("CometClient") }
    }

    /**
     * uriStore copies and reads content URIs, and fileUploader writes downloaded bytes into app
     * storage; both are bound to the constructor's context.
     */
    private val uriStore = UriImporter(context)
    private val fileUploader = ByteSaver(context)
    private val errorHandler = CometErrorHandler

    /**
     * config is set by startSession, bayeuxClient and messageTransformer by initBayeuxClient, the
     * payload builder by initEventDelegate and serviceAccessor by setDependencies; reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var config: CometdConfig
    private lateinit var bayeuxClient: ClientSession
    private lateinit var messageTransformer: MessageConverter
    private lateinit var eventToMapTransformingDelegate: MessagePayloadBuilder
    private lateinit var serviceAccessor: EngineDependencies

    override fun setDependencies(dependencies: EngineDependencies) {
        serviceAccessor = dependencies
    }

    /**
     * A StateFlow skips a value equal to the current one, so calling updateStatus(Connected) twice
     * notifies collectors once while pendingActions records both.
     */
    private val statusState = MutableStateFlow<ChatConnectionState>(Idle)
    override val status: StateFlow<ChatConnectionState> = statusState

    /**
     * Created with no replay or buffer: emit suspends until every current collector takes the
     * value, and a value emitted with no collector is dropped.
     */
    private val incomingMessages = MutableSharedFlow<Message>()
    override val messages: Flow<Message> = incomingMessages

    private val incomingEvents = MutableSharedFlow<Event.Incoming>()
    override val events: Flow<Event.Incoming> = incomingEvents

    // Every status this client went through, newest last
    private val pendingActions = ArrayDeque<ChatConnectionState>()

    // Responses received while not connected, handled once connected
    private val pendingResponses = mutableListOf<CometdParsedResponse>()

    // The chat services ChatServicesInitializer registers; the engine hands the settings and store
    private fun getFileService() = ServiceRegistry.getService(FileUploadService::class) as ChatFileTransfer
    private fun getDatabase() = serviceAccessor.database
    private fun getBotRateService() = ServiceRegistry.getService(SurveyService::class)
    private fun getSessionApi() = ServiceRegistry.getService(ScopedProvider::class) as ChatSessionLoader
    private fun getStorage() = serviceAccessor.settings
    private fun getTranscriptionService() = ServiceRegistry.getService(DaldarioChatService::class)

    /**
     * The initialization check comes first, so this returns false instead of throwing before
     * initBayeuxClient has run.
     */
    private val isBayeuxConnected: Boolean
        get() = ::bayeuxClient.isInitialized && bayeuxClient.isConnected

    /**
     * Only the exact Connected state counts; Idle, Connecting and every Disconnected reason do
     * not.
     */
    private val isStatusReady: Boolean
        get() = statusState.value == Connected

    // region Initialization

    private fun initEventDelegate(config: CometdConfig) {
        eventToMapTransformingDelegate = MessagePayloadBuilder(config)
    }

    private fun initBayeuxClient(config: CometdConfig) {
        // Each call replaces both the client and its parser; callers follow it with
        // setupSubscriptions so the new client gets its channel collectors.
        bayeuxClient = bayeuxClientFactory.create(config, context)
        messageTransformer = MessageTransformer(config.user, json)
    }

    // endregion

    /**
     * Keeps a response with messages for later while not connected.
     */
    private fun queueIfDisconnected(force: Boolean, response: CometdParsedResponse): Boolean {
        // Worked case: status Connecting, force true and two messages means the response is stored
        // and true returned; a response with no messages, or one from Connect/Reconnect (force
        // false), returns false and is handled at once.
        if (!isStatusReady && force && response.messages.isNotEmpty()) {
            LoggerHolder.instance.logger.v(tag = tag.toString()) {
                "Received response with next position ${response.properties.nextPosition} while not connected, saving for later"
            }
            // Guarded because collectors on the default dispatcher can add while
            // flushPendingResponses swaps the list out under the same lock.
            synchronized(pendingResponses) { pendingResponses.add(response) }
            return true
        }
        return false
    }

    private suspend fun connect(isReconnect: Boolean = false): Result<Unit> {
        LoggerHolder.instance.logger.i(tag = tag.toString()) { "Connecting" }
        // Status goes to Connecting before the handshake, so responses with messages arriving
        // meanwhile are queued rather than emitted.
        updateStatus(Connecting)
        if (!bayeuxClient.isConnected) {
            handshake()
        }
        // Worked case: no stored secure key on a first connect gives Connect; a stored key, or
        // isReconnect true from handleMetaAdvice, gives Reconnect.
        val event: Event.Outgoing =
            if (!hasSession() && !isReconnect) Event.System.Connect else Event.System.Reconnect
        val result = sendEvent(event)
        result.onSuccess {
            // updateStatus(Connected) replays queued responses before ShouldWaitForConnection is
            // emitted.
            updateStatus(Connected)
            dispatchEvent(Event.System.ShouldWaitForConnection())
        }
        result.onFailure { cause ->
            updateStatus(Disconnected(Disconnected.DisconnectReason.FailedToConnect(cause)))
        }
        return result
    }

    /**
     * Copies a local file into the app storage.
     */
    suspend fun downloadFile(uri: Uri, fileName: String): Uri =
        uriStore.copyToFile(uri, fileName)

    /**
     * Tears down the old session before building a new one: a connected client goes through
     * disconnect, which ends with clearSession, otherwise clearSession runs alone. Both cancel the
     * background collectors, so subscriptions are set up again only afterwards, on the new client.
     */
    private suspend fun resetSession(config: CometdConfig) {
        if (isBayeuxConnected) {
            LoggerHolder.instance.logger.i(tag = tag.toString()) {
                "User status changed, need to clear session and reconnect"
            }
            disconnect()
        } else {
            LoggerHolder.instance.logger.i(tag = tag.toString()) {
                "User status changed, clearing previous session"
            }
            clearSession()
        }
        initBayeuxClient(config)
        setupSubscriptions(config.channel)
        handshake()
    }

    private suspend fun clearSession() {
        // Cancelling backgroundScope's children stops the channel collectors and running file
        // downloads; the stored keys and the database are then cleared in parallel, and awaitAll
        // fails if either step fails.
        pendingActions.clear()
        backgroundScope.coroutineContext.cancelChildren()
        coroutineScope {
            awaitAll(
                async { clearSessionKeys() },
                async { getDatabase().clear() }
            )
        }
    }

    /**
     * Downloads a file of the chat and saves it locally.
     */
    private suspend fun resolveFileUri(fileUri: String, fileName: String): Result<Uri> {
        // The server copy is requested with the stored secure key and the configured nickname,
        // read fully into memory and saved under fileName; a failure while saving also becomes a
        // failed Result through mapCatching.
        val fileService = getFileService()
        val secureKey = getStorage().get(SecureKeyKey)
        return fileService.uploadFile(secureKey, config.user.nickname, fileUri)
            .mapCatching { channel -> saveFile(fileName, channel.toByteArray()) }
    }

    private suspend fun sendDummyFlush() {
        // Publishes a userdata map holding the current time; the reply is returned by publishData
        // but not parsed.
        publishData(
            mapOf(CometdParam.PRM_USERDATA to mapOf("dummyFlushDB" to Clock.now().toString()))
        )
    }

    /**
     * Handshakes until the Bayeux client reports a session, waiting between failed attempts.
     */
    private suspend fun handshake() {
        // Only logs; the loop condition below repeats the same check, and the loop is skipped.
        if (isBayeuxConnected) {
            LoggerHolder.instance.logger.i(tag = tag.toString()) { "Handshake not needed, skipping" }
        }
        // The loop ends only when the client reports itself connected. A successful attempt that
        // still leaves isConnected false starts another attempt at once; a failed one waits
        // handshakeTimeout (3 s) first.
        var shouldHandshake = !isBayeuxConnected
        while (shouldHandshake) {
            // Captured so that the callback is registered on the client current at this attempt.
            val client = bayeuxClient
            val result = runCatching {
                suspendCoroutine<Unit> { continuation ->
                    LoggerHolder.instance.logger.d(tag = BayeuxClientHolder.client.toString()) { "Trying to handshake" }
                    try {
                        client.handshake(null, HandshakeFailureListener(continuation))
                    } catch (e: IllegalStateException) {
                        // An IllegalStateException thrown synchronously by handshake resumes the
                        // continuation with that error, so it is handled like any failed attempt.
                        continuation.resumeWithException(e)
                    }
                }
            }
            result.onSuccess {
                shouldHandshake = false
                LoggerHolder.instance.logger.i(tag = tag.toString()) { "Handshake successful" }
            }
            result.onFailure { cause ->
                LoggerHolder.instance.logger.d(tag = tag.toString()) {
                    "Handshake failed with cause: ${cause.message}"
                }
                delay(handshakeTimeout)
            }
            shouldHandshake = !isBayeuxConnected
        }
    }

    /**
     * A non-empty stored secure key is the only test for an existing session.
     */
    private suspend fun hasSession(): Boolean =
        getStorage().get(SecureKeyKey).isNotEmpty()

    /**
     * Outgoing messages are sent again; an incoming file is downloaded again and marked Received;
     * a Replacement is unwrapped and its inner message retried recursively.
     */
    override suspend fun retryMessage(message: Message): Result<Message> = when (message) {
        is Message.TextMessage -> sendMessage(message)
        is Message.OutgoingFileMessage -> sendMessage(message)
        is Message.IncomingFileMessage -> resolveFileUri(message.uri, message.name).mapCatching { uri ->
            message.copy(
                uri = uri.toString(),
                type = IncomingMessage.Type(IncomingMessage.IncomingStatus.Received)
            )
        }
        is Message.Replacement<*> -> retryMessage(message.message)
    }

    suspend fun readBytes(uri: Uri): ByteArray = uriStore.readBytes(uri)

    /**
     * Any failed result becomes success(false), so callers can't tell a failed request from a
     * negative answer.
     */
    override suspend fun requestTranscript(email: String): Result<Boolean> =
        getTranscriptionService().getTranscript(email)
            .mapCatching { it.results }
            .recover { false }

    suspend fun handleError(error: Throwable) = errorHandler.handle(error)

    override suspend fun disconnect() {
        // History is cleared first, so a later handleMetaAdvice finds no earlier Connected state
        // to restore.
        pendingActions.clear()
        // The Disconnect event is sent only while a secure key is stored; being a System event, it
        // passes sendEvent's status check.
        if (getStorage().get(SecureKeyKey).isNotEmpty()) {
            sendEvent(Event.System.Disconnect)
        }
        if (::bayeuxClient.isInitialized) bayeuxClient.disconnect()
        // Runs to the end even when called from a collector that clearSession cancels.
        withContext(NonCancellable) {
            clearSession()
            updateStatus(Disconnected(Disconnected.DisconnectReason.ChatEnded))
        }
    }

    /**
     * Emits an incoming event unless the client is disconnected.
     */
    private suspend fun dispatchEvent(event: Event.Incoming) {
        LoggerHolder.instance.logger.v(tag = tag.toString()) { "Received event: $event" }
        // Every Disconnected reason suppresses events, while Idle, Connecting and Connected let
        // them through.
        if (status.value !is Disconnected) {
            incomingEvents.emit(event)
        }
    }

    /**
     * The cast throws ClassCastException for any NetworkConfig that is not a CometdConfig.
     */
    override suspend fun start(config: NetworkConfig, mode: ChatEvent) =
        startSession(config as CometdConfig, mode)

    /**
     * Downloads an incoming file once, reporting its progress as message replacements.
     */
    private suspend fun handleIncomingFile(message: Message.IncomingFileMessage) {
        // A message already stored at its index is not downloaded again, so a replayed response
        // does not start a second download.
        if (getDatabase().message.loadChatHistory(message.index) != null) {
            return
        }
        // The first emit is the plain message with Downloading status; the later update comes
        // wrapped in Replacement, with either Received and the local URI or DownloadingFailed.
        incomingMessages.emit(
            message.copy(type = IncomingMessage.Type(IncomingMessage.IncomingStatus.Downloading))
        )
        val result = resolveFileUri(message.uri, message.name)
        result.onSuccess { uri ->
            val received = message.copy(
                uri = uri.toString(),
                type = IncomingMessage.Type(IncomingMessage.IncomingStatus.Received)
            )
            incomingMessages.emit(Message.Replacement(received))
        }
        result.onFailure {
            val failed = message.copy(
                type = IncomingMessage.Type(IncomingMessage.IncomingStatus.DownloadingFailed)
            )
            incomingMessages.emit(Message.Replacement(failed))
        }
    }

    override suspend fun getBotRateStatus(): Result<Boolean> =
        getBotRateService().checkBotRateStatus()
            .mapCatching { it.result }
            .recover { false }

    /**
     * Forwards incoming messages that were not sent by the client itself.
     */
    private suspend fun routeIncomingMessage(message: IncomingMessage) {
        when (message) {
            is Message.TextMessage -> {
                // Messages whose sender type is Client are not forwarded, for text and files
                // alike.
                if (message.sender.type != User.Type.Client) {
                    incomingMessages.emit(message)
                }
            }
            is Message.IncomingFileMessage -> {
                if (message.sender.type != User.Type.Client) {
                    // Launched on backgroundScope so the download does not hold up the rest of the
                    // response; clearSession cancels it together with the other children.
                    backgroundScope.launch { handleIncomingFile(message) }
                }
            }
            is Message.Replacement<*> -> incomingMessages.emit(message)
        }
    }

    /**
     * Handles errors, messages, events and session data of a server response.
     */
    private suspend fun handleResponse(response: CometdParsedResponse, canQueue: Boolean = true) {
        // Errors are handled before the queue check, so even a queued response reports them at
        // once. Codes 249 and 364 raise SessionExpired and InvalidEmail events, and every error is
        // logged.
        for (error in response.errors) {
            when (error.code) {
                249 -> dispatchEvent(Event.System.SessionExpired())
                364 -> dispatchEvent(Event.System.InvalidEmail)
            }
            LoggerHolder.instance.logger.e(tag = tag.toString()) { "Response error: $error" }
        }
        if (queueIfDisconnected(canQueue, response)) {
            return
        }
        // Only IncomingMessage entries are routed; other message types in the response are
        // skipped.
        for (message in response.messages.filterIsInstance<IncomingMessage>()) {
            routeIncomingMessage(message)
        }
        for (event in response.events) {
            dispatchEvent(event)
        }
        // The response's isChatEnded flag decides whether its next position is stored.
        storeSessionData(response.properties, response.isChatEnded)
    }

    /**
     * Only fields present in the response overwrite stored values; absent ones keep what is
     * stored. Once the chat has ended its next position is not kept.
     */
    private suspend fun storeSessionData(sessionData: Properties, ignoreNextPosition: Boolean = false) {
        sessionData.alias?.let { getStorage().set(AliasKey, it) }
        sessionData.secureKey?.let { getStorage().set(SecureKeyKey, it) }
        sessionData.chatId?.let { getStorage().set(ChatIdKey, it) }
        sessionData.userId?.let { getStorage().set(CometdUserIdKey, it) }
        // Worked case: nextPosition 12 with isChatEnded false stores 12; with isChatEnded true the
        // stored position stays as it was.
        sessionData.nextPosition
            ?.takeUnless { ignoreNextPosition }
            ?.let { getStorage().set(NextPositionKey, it) }
    }

    override suspend fun sendMessage(message: OutgoingMessage): Result<Message> {
        if (!isBayeuxConnected) {
            return Result.failure(NotConnectedException())
        }
        // A first message (index 0) resets the stored position to 1 before anything is sent.
        if (message.index == 0L) {
            getStorage().set(NextPositionKey, 1)
        }
        // attempt runs from 0 to 3, so connect is tried at most four times; each call handshakes
        // first if the client is not connected.
        var attempt = 0
        while (!isStatusReady && attempt <= 3) {
            connect()
            attempt++
        }
        if (!isStatusReady) {
            return Result.failure(NotConnectedException())
        }
        // Waits until a secure key is stored, because the text and file send paths read it from
        // storage.
        waitForClientId()
        return when (message) {
            is Message.TextMessage -> sendTextMessage(message)
            is Message.OutgoingFileMessage -> sendFileMessage(message)
        }
    }

    override suspend fun sendEvent(event: Event.Outgoing): Result<Unit> {
        val secureKey = getStorage().get(SecureKeyKey)
        // && binds tighter than ||, so every Event.System is sent, while other events need
        // Connected status and a stored key. Worked case: Disconnect while Connecting is sent; a
        // nickname update while Connecting fails with NotConnectedException.
        val shouldSend = isStatusReady && secureKey.isNotEmpty() || event is Event.System
        LoggerHolder.instance.logger.v(tag = tag.toString()) {
            "Requested for sending: $event, decision: $shouldSend"
        }
        if (!shouldSend) {
            return Result.failure(NotConnectedException())
        }
        // The stored position, alias and secure key are read just before building, so the payload
        // carries the latest stored session data.
        val data = eventToMapTransformingDelegate.buildParams(
            event,
            getStorage().get(NextPositionKey),
            getStorage().get(AliasKey),
            secureKey,
            json
        )
        val response = publishData(data)
        LoggerHolder.instance.logger.v(tag = tag.toString()) { "Sent: $event with result: $response" }
        // Replies to Connect and Reconnect pass canQueue false. They are handled at once rather
        // than queued, so their session data is stored before connect sets Connected.
        val result = messageTransformer.parse(response).mapCatching { parsed ->
            handleResponse(parsed, event !is Event.System.Connect && event !is Event.System.Reconnect)
        }
        result.onFailure { handleError(it) }
        return result
    }

    private suspend fun updateStatus(state: ChatConnectionState) {
        LoggerHolder.instance.logger.i(tag = tag.toString()) { "New status: $state" }
        // Recorded before emitting, so the history already holds the new state when collectors
        // react.
        pendingActions.addLast(state)
        statusState.emit(state)
        if (state is Connected) {
            // Reaching Connected is the only trigger for replaying queued responses.
            flushPendingResponses()
        }
    }

    suspend fun restartSession() {
        bayeuxClient.disconnect()
        // With StartNewSession, startSession clears the session and builds and handshakes a new
        // client. connect then runs again, and only on success is a SessionRestarted event saved
        // to the database.
        startSession(config, ChatEvent.StartNewSession)
        connect().onSuccess {
            getDatabase().event.saveEvent(Event.System.SessionRestarted())
        }
    }

    /**
     * Follows the reconnect advice of a /meta/connect response.
     */
    private suspend fun handleMetaAdvice(advice: Map<String, Any?>) {
        LoggerHolder.instance.logger.d(tag = tag.toString()) { "META_CONNECT advice: $advice" }
        // Advice without a string reconnect entry is ignored.
        val reconnect = advice["reconnect"] as? String ?: return
        // The advice text is upper-cased to match the enum names; for example, "handshake" becomes
        // HANDSHAKE.
        when (ReconnectAdvice.valueOf(reconnect.uppercase(Locale.getDefault()))) {
            ReconnectAdvice.HANDSHAKE -> {
                val client = bayeuxClient
                // Waits for a handshake reported through HandshakeSuccessListener; the handshake()
                // loop below then repeats until the client reports itself connected.
                suspendCoroutine<Unit> { continuation ->
                    client.handshake(null, HandshakeSuccessListener(continuation))
                }
            }
            ReconnectAdvice.NONE -> {
                disconnect()
                return
            }
            ReconnectAdvice.RETRY -> return
        }
        handshake()
        // Worked case: history [Connecting, Connected, Disconnected(NetworkLost)] yields
        // Connected, so connect(true) sends Reconnect; if the newest non-Disconnected entry is
        // Connecting, or the history is empty, no connect follows.
        val lastState = pendingActions.lastOrNull { it !is Disconnected }
        if (lastState == Connected) {
            connect(true)
        }
    }

    private suspend fun flushPendingResponses() {
        if (pendingResponses.isEmpty()) {
            return
        }
        LoggerHolder.instance.logger.i(tag = tag.toString()) {
            "Connected, processing ${pendingResponses.size} pending responses"
        }
        // The list is copied and cleared under the lock, and handling runs outside it; with status
        // now Connected, these responses are not queued again.
        val responses = synchronized(pendingResponses) {
            pendingResponses.toList().also { pendingResponses.clear() }
        }
        for (response in responses) {
            // A snapshot is iterated, so responses queued meanwhile stay for the next flush.
            handleResponse(response)
        }
    }

    /**
     * Publishes the data to the chat channel and waits for the server's reply.
     */
    private suspend fun publishData(data: Map<CometdParam, Any?>): BayeuxMessage {
        LoggerHolder.instance.logger.v(tag = tag.toString()) {
            // The secure key authorizes the chat session, so it is kept out of the log
            val loggable = data.mapValues { (key, value) ->
                if (key == CometdParam.PRM_SECURE_KEY) "***" else value
            }
            "Publishing data: $loggable"
        }
        // Needs config from startSession; each CometdParam key is sent in its string form.
        val channel = bayeuxClient.getChannel(config.channel)
        return channel.sendAndAwait(data.mapKeys { it.key.toString() })
    }

    suspend fun saveFile(fileName: String, bytes: ByteArray): Uri =
        fileUploader.saveBytes(fileName, bytes)

    /**
     * Uploads the file of the message and marks it as sent.
     */
    private suspend fun sendFileMessage(
        message: Message.OutgoingFileMessage
    ): Result<Message.OutgoingFileMessage> {
        // Read before the upload, and it becomes the returned message's index.
        val nextPosition = getStorage().get(NextPositionKey).toLong()
        // A message without a content descriptor fails with NullPointerException before anything
        // is read.
        val descriptor = message.contentDescriptor ?: return Result.failure(NullPointerException())
        return try {
            // The picked file is first copied into app storage; that local copy is read, uploaded
            // and then kept as the message's content URI.
            val localUri = downloadFile(descriptor.uri, message.name)
            val bytes = readBytes(localUri)
            val fileService = getFileService()
            val secureKey = getStorage().get(SecureKeyKey)
            val mimeType = descriptor.mimeType
            val name = message.name
            val nickname = config.user.nickname
            val result = fileService.uploadFile(secureKey, nickname, bytes, mimeType, name)
            if (result.isSuccess) {
                Result.success(
                    message.copy(
                        name = message.name,
                        size = bytes.size.toLong().toFileSizeString(),
                        contentDescriptor = FileDescriptor(localUri, descriptor.mimeType),
                        index = nextPosition,
                        type = OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sent),
                        impressionStatus = MessageImpressionStatus.Delivered
                    )
                )
            } else {
                // The failure keeps the upload's own exception.
                Result.failure(result.exceptionOrNull()!!)
            }
        } catch (e: IllegalArgumentException) {
            Result.failure(e)
        }
    }

    private suspend fun sendTextMessage(message: Message.TextMessage): Result<Message.TextMessage> {
        // Read before publishing, so the returned message keeps the position current at send time
        // even if the reply stores a newer one.
        val nextPosition = getStorage().get(NextPositionKey).toLong()
        val data = buildMap<CometdParam, Any?> {
            put(CometdParam.PRM_OPERATION, CometdOperation.OP_SEND_MESSAGE.toString())
            // The text is URL-encoded before it goes into the payload.
            put(CometdParam.PRM_MESSAGE, encodeUrl(message.text))
            put(CometdParam.PRM_SECURE_KEY, getStorage().get(SecureKeyKey))
            put(CometdParam.PRM_MESSAGE_TYPE, "text")
            // Suggested answers also carry attributes built from answerForIndex.
            if (message.isSuggestedAnswer) {
                put(CometdParam.PRM_EVENT_ATTRIBUTES, SuggestedAnswerAttributes.create(message.answerForIndex))
            }
        }
        val response = publishData(data)
        LoggerHolder.instance.logger.v(tag = tag.toString()) { "Sent: $message with result: $response" }
        val result = messageTransformer.parse(response).mapCatching { parsed ->
            handleResponse(parsed)
            // The server took it: sent and delivered, as a file message is once uploaded.
            message.copy(index = nextPosition, type = OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sent),
                impressionStatus = MessageImpressionStatus.Delivered)
        }
        result.onFailure { handleError(it) }
        return result
    }

    suspend fun startSession(config: CometdConfig, mode: ChatEvent) {
        // Set first because publishData, the file transfers and sendDummyFlush read it.
        this.config = config
        initEventDelegate(config)
        when (mode) {
            ChatEvent.StartNewSession -> resetSession(config)
            // Continue and transfer share one path: a connected client is reused, a new client and
            // subscriptions are built only when none is connected, and handshake() skips itself
            // when already connected.
            ChatEvent.ContinueSessionIfExists -> {
                if (!isBayeuxConnected) {
                    LoggerHolder.instance.logger.i(tag = tag.toString()) {
                        "Creating new client instance and session"
                    }
                    initBayeuxClient(config)
                    setupSubscriptions(config.channel)
                }
                handshake()
            }
            ChatEvent.TransferGuestToUser -> {
                if (!isBayeuxConnected) {
                    LoggerHolder.instance.logger.i(tag = tag.toString()) {
                        "Creating new client instance and session"
                    }
                    initBayeuxClient(config)
                    setupSubscriptions(config.channel)
                }
                handshake()
            }
        }
        // connect runs only when status is not already Connected, so a continued live session is
        // not reconnected.
        if (!isStatusReady) {
            connect()
        }
        // Only a guest-to-user transfer goes past this point.
        if (mode != ChatEvent.TransferGuestToUser) {
            return
        }
        sendDummyFlush()
        getSessionApi().provide().onSuccess {
            // Worked case: firstName "A" and lastName "B" give "A B" as the new nickname, sent
            // only when the session provider succeeds.
            val fullName = config.user.firstName + " " + config.user.lastName
            sendEvent(UpdateNicknameEvent(fullName))
        }
    }

    // region Subscriptions

    private fun setupSubscriptions(channel: String) {
        subscribeMetaChannels()
        subscribeToMessages(channel)
        LoggerHolder.instance.logger.d(tag = tag.toString()) { "Subscriptions set up" }
    }

    /**
     * Subscribes to /meta/connect and /meta/disconnect.
     */
    private fun subscribeMetaChannels() {
        // Collectors run on backgroundScope, so clearSession cancels them; the advice of each
        // /meta/connect message is acted on in arrival order.
        backgroundScope.launch {
            bayeuxClient.openChannelFlow("/meta/connect").collect { message ->
                message.advice?.let { handleMetaAdvice(it) }
            }
        }
        backgroundScope.launch {
            // Messages on /meta/disconnect are collected and ignored.
            bayeuxClient.openChannelFlow("/meta/disconnect").collect { }
        }
    }

    /**
     * Subscribes to the chat channel and handles every response on it.
     */
    private fun subscribeToMessages(channel: String) {
        backgroundScope.launch {
            LoggerHolder.instance.logger.d(tag = tag.toString()) {
                "Subscribed to messages channel: $channel"
            }
            // Parse failures go to the error handler, and any event it returns is dispatched.
            bayeuxClient.openChannelFlow(channel).collect { message ->
                messageTransformer.parse(message)
                    .onSuccess { handleResponse(it) }
                    .onFailure { error -> handleError(error)?.let { dispatchEvent(it) } }
            }
        }
    }

    // endregion

    /**
     * Polls until a secure key for the session is stored.
     */
    private suspend fun waitForClientId() {
        var secureKey: CharSequence = getStorage().get(SecureKeyKey)
        // Polls once a second for as long as the key is empty; only cancellation ends the wait
        // otherwise.
        while (secureKey.isEmpty()) {
            delay(1.seconds)
            secureKey = getStorage().get(SecureKeyKey)
        }
    }


    private suspend fun setupChatSubscriptions() {
        getStorage().get(SecureKeyKey)
        getStorage().get(ChatIdKey)
        getStorage().get(AliasKey)
        getStorage().get(CometdUserIdKey)
        getStorage().get(NextPositionKey)
        getStorage().get(HaveFirstMessageSentKey)
    }

    /**
     * Removes the six session keys, so the next session starts without the previous one's.
     */
    private suspend fun clearSessionKeys() {
        getStorage().remove(SecureKeyKey)
        getStorage().remove(ChatIdKey)
        getStorage().remove(AliasKey)
        getStorage().remove(CometdUserIdKey)
        getStorage().remove(NextPositionKey)
        getStorage().remove(HaveFirstMessageSentKey)
    }

    private suspend fun bayeuxHandshake() {
        if (isBayeuxConnected) {
            suspendCoroutine<Unit> { continuation ->
                bayeuxClient.handshake(null, HandshakeSuccessListener(continuation))
            }
        }
    }

    /**
     * Handles parsed /meta/connect responses. On success, if the newest history entry is
     * Disconnected, it re-applies the most recent other state: [Connecting, Connected,
     * Disconnected] becomes Connected again, which also flushes queued responses. On failure it
     * sets Disconnected(NetworkLost). Session properties are stored in both cases.
     */
    class MetaConnectCollector(
      private val client: CometClient,
    ): FlowCollector<CometdParsedResponse> {

        override suspend fun emit(value: CometdParsedResponse) {
            collectConnectResponse(value)
        }

        suspend fun collectConnectResponse(response: CometdParsedResponse) {
            if (response.isSuccessful) {
                LoggerHolder.instance.logger.d(tag = tag.toString()) { "META_CONNECT successful" }

                // After a reconnect, restore the last status that was not a disconnect
                if (client.pendingActions.last() is Disconnected) {
                    client.pendingActions
                        .findLast { action -> action !is Disconnected }
                        ?.let { action -> client.updateStatus(action) }
                }
            } else {
                LoggerHolder.instance.logger.w(tag = tag.toString()) { "META_CONNECT failed" }

                client.updateStatus(Disconnected(Disconnected.DisconnectReason.NetworkLost))
            }

            // Runs for failed and successful responses alike; a response always carries its properties.
            response.properties.let { properties ->
                client.storeSessionData(properties)
            }
        }
    }
    /**
     * Follows the same path as the collector in subscribeToMessages, as a reusable FlowCollector
     * for raw Bayeux messages.
     */
    class ChatMessageCollector(
      private val client: CometClient,
    ) : FlowCollector<BayeuxMessage> {
        override suspend fun emit(value: BayeuxMessage) {
            collectMessage(value)
        }

        suspend fun collectMessage(message: BayeuxMessage) {
            LoggerHolder.instance.logger.v(tag = tag.toString()) {
                "Received raw message: $message"
            }

            val converter = client.messageTransformer
            val outGoingEvent = converter.parse(message)

            // A parse result either is handled as a response or goes to error handling, never
            // both.
            if (outGoingEvent.isSuccess) {
                val outgoing = outGoingEvent.getOrThrow()
                client.handleResponse(outgoing)
            }

            outGoingEvent.exceptionOrNull()?.let { throwable ->
                val incomingEvent = client.handleError(throwable)
                incomingEvent?.let {
                    client.dispatchEvent(it)
                }
            }
        }
    }

    /**
     * Only logs each /meta/disconnect response it receives.
     */
    object MetaDisconnectCollector : FlowCollector<CometdParsedResponse> {

        override suspend fun emit(value: CometdParsedResponse) {
            collectDisconnect(value)
        }

        suspend fun collectDisconnect(response: CometdParsedResponse) {
            LoggerHolder.instance.logger.d(tag = tag.toString()) { "META_DISCONNECT successful" }
        }
    }
}
