/*
 * Runs one remote debugging session over a WebSocket. Construction shows a dialog with a short
 * session code and opens the socket. onOpen announces the code and SDK metadata with a START
 * message, and the server's CONNECTED reply sets the connected flag that the three send methods
 * check. Other server commands replace draft custom events or the custom-events config. All
 * traffic is protobuf DebugMessage bytes sent as binary frames. Closing or failure shows a message
 * dialog and calls stopSession, which reports Stopped through onChangeDebugState.
 */
package com.fenroza.trackingSystem.internal.debug

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.talretor.debug_service.KmtxDebugService
import com.fenroza.trackingSystem.external.init.TrackingSystemInitManager
import com.fenroza.trackingSystem.external.init.sdkConfig
import com.fenroza.trackingSystem.internal.collect.event.ActivityStore
import com.fenroza.trackingSystem.internal.collect.meta.MetaManger
import com.fenroza.trackingSystem.internal.collect.meta.maker.IdentityMaker
import com.fenroza.trackingSystem.internal.custom_events.CustomEventsScheduler
import com.fenroza.trackingSystem.internal.custom_events.DraftCustomEventsHolder
import com.fenroza.trackingSystem.internal.debug.model.DebugScreen
import com.fenroza.trackingSystem.internal.debug.model.toDebugMessageBuilder
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.model.toLocal
import com.fenroza.trackingSystem.internal.fill.model.toLocalDraft
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.toDebugApiData
import com.fenroza.trackingSystem.internal.send.model.pojo.toSdkEvent
import com.fenroza.trackingSystem.internal.send.model.pojo.toSdkMeta
import com.fenroza.trackingSystem.internal.send.network.interceptor.TokenInterceptor
import com.fenroza.trackingSystem.internal.send.network.interceptor.TrafficStatsInterceptor
import com.fenroza.trackingSystem.internal.send.network.interceptor.UserAgentInterceptor
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Each dependency except onChangeDebugState defaults to the first matching instance in
 * DIContainer's store; if none is found, the cast fails while the session is being constructed.
 */
@Instrumented
internal class DebugSession(
    ctx: Context,
    private val activityStore: ActivityStore = DIContainer.instance.store?.firstOrNull { it is ActivityStore } as ActivityStore,
    private val onChangeDebugState: (EventDebugger.DebugState) -> Unit,
    private val identityMaker: IdentityMaker = DIContainer.instance.store?.firstOrNull { it is IdentityMaker } as IdentityMaker,
    internal val customEventsScheduler: CustomEventsScheduler = DIContainer.instance.store?.firstOrNull { it is CustomEventsScheduler } as CustomEventsScheduler,
    internal val draftCustomEventsHolder: DraftCustomEventsHolder = DIContainer.instance.store?.firstOrNull { it is DraftCustomEventsHolder } as DraftCustomEventsHolder
): WebSocketListener() {
    // Resolved lazily, on first use in onOpen, rather than when the session is built.
    private val metaManager: MetaManger by lazy { DIContainer.instance.store?.firstOrNull { it is MetaManger } as MetaManger }
    // The first six characters of a random UUID, which are hex digits, so a code looks like
    // "3f9a0c". It is shown in the dialog and sent in START and screen messages.
    private val debugSessionCode = UUID.randomUUID().toString().take(6).lowercase()
    // A read timeout of 0 disables OkHttp's read timeout, so an idle socket stays open. The
    // 10-second ping keeps the connection checked instead.
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(TokenInterceptor())
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(TrafficStatsInterceptor())
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        .readTimeout(0L, TimeUnit.MILLISECONDS).pingInterval(10000L, TimeUnit.MILLISECONDS)
        .build()
    private val request: Request = Request.Builder()
        .url(sdkConfig.debuggerChannelAddress)
        .build()
    // Assigned in init, which runs before the webSocket initializer below. Any socket callback
    // that touches the dialog therefore finds it already set.
    private var sessionCodeDialog: AlertDialog
    // Set only when the server sends CONNECTED. Until then, sendApiData, sendNoScreen and
    // sendScreen return without sending.
    private var connected = false

    // Property initializers and init blocks run in declaration order. State goes to Requested and
    // the code dialog appears before the connection is started.
    init {
        onChangeDebugState(EventDebugger.DebugState.Requested)
        sessionCodeDialog = makeCodeAlertDialog(ctx)
    }

    // Starts connecting in the background. This listener then receives onOpen, onMessage,
    // onClosing, onFailure and onClosed on OkHttp's threads.
    private val webSocket: WebSocket = client.newWebSocket(request, this)

    override fun onOpen(webSocket: WebSocket, response: Response) {
        TSLogger.log(TAG, "startDebug, thread -> ${Thread.currentThread().name}")

        // runBlocking holds the socket callback thread until the identity and metadata are ready,
        // so START always carries metadata.
        val identityId = runBlocking { identityMaker.identity() }
        val sdkMeta = runBlocking {
            metaManager.metaBy(metaManager.currentVersion(), identityId).toSdkMeta()
        }

        val message = KmtxDebugService.DebugMessage.newBuilder()
            .setCommand(DebugCommand.START.code)
            .setCode(debugSessionCode)
            .setClientType(MOBILE_CLIENT_TYPE)
            .setMeta(sdkMeta)
            .build()

        webSocket.send(message.toByteArray().toByteString())
    }

    // A frame that fails to parse or handle is shown in a dialog as its raw bytes decoded to text,
    // instead of being thrown.
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        TSLogger.log(TAG, "onMessage, thread -> ${Thread.currentThread().name}")
        runCatching {
            handleMessage(KmtxDebugService.DebugMessage.parseFrom(bytes.toByteArray()))
        }.onFailure {
            showDebugMessage("Failed message, ${String(bytes.toByteArray())}")
        }
    }

    // The server starting a close ends the whole session, not just the socket.
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        TSLogger.log(TAG, "onClosing, thread -> ${Thread.currentThread().name}")
        showDebugMessage("Closing, $code: $reason")
        stopSession()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        showDebugMessage("Failure, ${t.message ?: "Socket connection failed"}")
        stopSession()
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        TSLogger.log(TAG, "onClosed, thread -> ${Thread.currentThread().name}")
    }

    // Sends the event together with its API payload. The is_draft property of the event becomes
    // the message's draft flag.
    fun sendApiData(e: Event) {
        if (connected.not()) return
        TSLogger.log(TAG, "sendApiData: $e")

        val message = KmtxDebugService.DebugMessage.newBuilder()
            .setApiData(e.toDebugApiData())
            .setEvent(e.toSdkEvent())
            .setClientType(MOBILE_CLIENT_TYPE)
            .setCommand(DebugCommand.API.code)
            .setIsDraft(e.property["is_draft"].toBoolean())
            .build()

        webSocket.send(message.toByteArray().toByteString())
        TSLogger.log(TAG, "SEND\n$message")
    }

    // Like sendApiData but without API data, under the SEND_NO_SCREEN command.
    fun sendNoScreen(e: Event) {
        if (connected.not()) return
        TSLogger.log(TAG, "sendNoScreen: $e")

        val message = KmtxDebugService.DebugMessage.newBuilder()
            .setEvent(e.toSdkEvent())
            .setClientType(MOBILE_CLIENT_TYPE)
            .setCommand(DebugCommand.SEND_NO_SCREEN.code)
            .setIsDraft(e.property["is_draft"].toBoolean())
            .build()

        webSocket.send(message.toByteArray().toByteString())
        TSLogger.log(TAG, "SEND\n$message")
    }

    // Starts from the builder produced by the DebugScreen and adds the session code and event. The
    // log goes through skipImageMsg so an image byte dump in the message text is shortened.
    fun sendScreen(e: Event, ds: DebugScreen) {
        if (connected.not()) return
        TSLogger.log(TAG, "sendScreen: $e")

        val message = ds
            .toDebugMessageBuilder()
            .setCode(debugSessionCode)
            .setClientType(MOBILE_CLIENT_TYPE)
            .setCommand(DebugCommand.SEND_SCREEN.code)
            .setEvent(e.toSdkEvent())
            .setIsDraft(e.property["is_draft"].toBoolean())
            .build()

        webSocket.send(message.toByteArray().toByteString())
        TSLogger.log(TAG, "SEND\n${skipImageMsg(message)}")
    }

    // Closes with normal-closure code 1000, drops all draft custom events, and reports Stopped. It
    // then shuts down the client's dispatcher threads, after which this client cannot start new
    // calls.
    fun stopSession() {
        TSLogger.log(TAG, "stopSession, thread -> ${Thread.currentThread().name}")
        webSocket.close(1000, null)
        draftCustomEventsHolder.removeAll()
        onChangeDebugState(EventDebugger.DebugState.Stopped)
        client.dispatcher.executorService.shutdown()
    }

    // Commands other than the three below are ignored.
    private fun handleMessage(msg: KmtxDebugService.DebugMessage) {
        TSLogger.log(TAG, "handleMessage, thread -> ${Thread.currentThread().name}, msg -> $msg")

        when (msg.command) {
            // connected is set before the dismiss is posted, so the dialog's dismiss listener sees
            // true and reports Started.
            DebugCommand.CONNECTED.code -> {
                connected = true
                Handler(Looper.getMainLooper()).post {
                    sessionCodeDialog.dismiss()
                }
            }
            // Replaces the held drafts with the received list. Each draft is converted with its
            // originalId.
            DebugCommand.UPDATE_CUSTOM_DRAFT_EVENTS.code -> {
                runBlocking {
                    val events =
                        msg.draftCustomEventsList.map { it.customEvent.toLocalDraft(it.originalId) }

                    draftCustomEventsHolder.setEvents(events)
                }
            }
            // If the message yields no custom events, the scheduler is left unchanged.
            DebugCommand.UPDATE_CUSTOM_EVENTS.code -> {
                runBlocking {
                    val sdkEvents = msg.customEvents
                    val customEvents = sdkEvents?.toLocal()

                    customEvents?.run { customEventsScheduler.updateConfigExternally(this) }
                }
            }
        }
    }

    // Closing the code dialog decides the outcome. After CONNECTED it reports Started. Closed
    // before that, for example by the user, it stops the session.
    private fun makeCodeAlertDialog(context: Context): AlertDialog =
        DebugDialog(
            context = context,
            info = debugSessionCode,
            envName = sdkConfig.envName,
            versionLibrary = "1.17.5",
            isLocalBuild = TrackingSystemInitManager.debug.isLocal
        )
            .setOnDismissListener {
                if (connected) onChangeDebugState(EventDebugger.DebugState.Started)
                else stopSession()
            }
            .show()

    // The dialog is built on the main thread and attached to the last activity in the store. If
    // there is none, only the log line remains.
    private fun showDebugMessage(message: String) {
        TSLogger.log(TAG, message)
        Handler(Looper.getMainLooper()).post {
            activityStore.last()?.apply {
                // Dismissing an open code dialog runs its dismiss listener. When not yet
                // connected, that listener also calls stopSession.
                if (sessionCodeDialog.isShowing) sessionCodeDialog.dismiss()
                DebugDialog(
                    context = this,
                    info = message,
                    envName = sdkConfig.envName,
                    versionLibrary = "1.17.5",
                    isLocalBuild = TrackingSystemInitManager.debug.isLocal,
                    isMessageUI = true
                ).show()
            }
        }
    }

    // Replaces an escaped PNG byte dump in the message text with a short note for logging
    private fun skipImageMsg(message: KmtxDebugService.DebugMessage): String {
        // Searches the message's text form for a start marker and an end marker.
        with(message.toString()) {
            var index = indexOf("\\211PNG")
            var endIdx = indexOf("IEND\\256B`\\202")

            // Both markers must be found with the end after the start. The text is then cut from
            // the start marker to 14 characters past the end marker's index. For example, with
            // index 40 and endIdx 90, characters 40 to 103 are replaced, and because 90 − 40 = 50
            // is under 100 the note reads "Image byte array there isn't".
            if (index >= 0 && endIdx > 0 && endIdx > index) return replaceRange(
                index,
                endIdx + 14,
                "Image byte array there is${if ((endIdx - index) < 100) "n't" else ""}"
            )
        }
        return message.toString()
    }

    companion object {
        private const val TAG = "DebugSession"
        /**
         * Sent as the client type on every outgoing message: START and all three send methods.
         */
        private const val MOBILE_CLIENT_TYPE = 1
    }
}
