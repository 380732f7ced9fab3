/*
 * Builds the chat services and registers each one in ServiceRegistry under the interface type that
 * other code looks it up by. One HTTP client, made from the given base URL and a single Json
 * instance, backs the survey, upload, history, session, chat and API services. The session loader
 * and the settings service are each built once and also passed to the auth provider. A mutex keeps
 * concurrent initialize calls from interleaving their registrations.
 */
package app.chat4

import android.content.Context
import api.ApiProvider
import auth.AuthProvider
import connectivity.ConnectivityProvider
import device.DeviceInfoProvider
import network.NetworkMonitor
import app.chat.cometd.CometdClientFactory
import app.chat.cometd.HttpClientFactory
import app.chat.cometd.HttpClientParameters
import app.chat.daldario.DaldarioChatClient
import app.chat.daldario.DaldarioChatService
import app.chat.history.ChatHistoryClient
import app.chat.history.PagedDataSource
import app.chat.storage.ChatDatabaseFactory
import app.chat.storage.ConfigStoreProvider
import ow.ChatSurveyClient
import app.chat.survey.SurveyService
import app.logging3.LoggerHolder
import app.logging3.toLogTag
import app.scoping.ChatSessionLoader
import app.scoping.ScopedProvider
import app.services.ServiceRegistry
import app.session2.SessionRepository2
import app.session2.SettingsServiceImpl
import app.session2.SharedPreferencesStore
import app.upload2.ChatFileTransfer
import app.upload2.FileUploadService
import co.touchlab.kermit.Severity
import coroutines.createJson
import kotlinx.coroutines.sync.Mutex

object ChatServicesInitializer {

    /**
     * Serialises initialize calls: a second caller suspends at lock until the first one unlocks.
     */
    private val mutex = Mutex()
    /**
     * Assigned at the start of each initialize, so reading it before the first call would throw.
     */
    private lateinit var httpClientParameters: HttpClientParameters

    suspend fun initialize(context: Context, httpClientParameter: HttpClientParameters, preferencesName: String = "ATDChat") {
        val logger = LoggerHolder.instance.logger
        val tag = "DefaultChatServicesInitializer".toLogTag().toString()
        val severity = Severity.Debug
        // The message is built only when debug logging is on, and it shows whether another call
        // holds the mutex.
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, "initialize invoked, locked: ${mutex.isLocked}")
        }

        mutex.lock()

        httpClientParameters = httpClientParameter

        // The application context is handed to the database, preferences, network monitor and
        // CometD client, so none of them holds a shorter-lived context.
        val ctx = context.applicationContext

        val json = createJson()
        val urlBase = httpClientParameters.baseUrl
        // This one client is reused by every HTTP-based service below, and its logging follows
        // DaldarioBeldaZa.isLoggingEnabled.
        val defaultClient = HttpClientFactory().createClient(urlBase, json, DaldarioBeldaZa.isLoggingEnabled)

        ServiceRegistry.register(ChatSurveyClient(defaultClient, httpClientParameter.baseUrl), SurveyService::class)
        ServiceRegistry.register(ChatFileTransfer(defaultClient, httpClientParameter.baseUrl), FileUploadService::class)
        ServiceRegistry.register(ChatHistoryClient(defaultClient, json), PagedDataSource::class)
        // Kept in a local because ChatAuthProvider also receives this loader.
        val sessionLoader = ChatSessionLoader(defaultClient, json)
        ServiceRegistry.register(sessionLoader, ScopedProvider::class)
        ServiceRegistry.register(ChatDatabaseFactory(ctx), ConfigStoreProvider::class)

        // Settings come from a private preferences file named by preferencesName, which is ATDChat
        // by default, and this instance is reused by ChatAuthProvider.
        val settingsService = ctx.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
            .run { SettingsServiceImpl(SharedPreferencesStore(this).createSettings()) }

        ServiceRegistry.register(settingsService, SessionRepository2::class)
        ServiceRegistry.register(DaldarioChatClient(defaultClient), DaldarioChatService::class)

        // The providers the engine hands its network client.
        ServiceRegistry.register(ChatApiProvider(defaultClient, urlBase), ApiProvider::class)
        ServiceRegistry.register(ChatAuthProvider(sessionLoader, settingsService), AuthProvider::class)
        ServiceRegistry.register(ChatDeviceInfoProvider(), DeviceInfoProvider::class)
        ServiceRegistry.register(ChatConnectivityProvider(NetworkMonitor(ctx)), ConnectivityProvider::class)
        // The engine's network client: the CometD client on the session's chat URL.
        ServiceRegistry.register(CometdClientFactory(ctx).createClient(), NetworkClient::class)

        // Released only after every service, including the CometD client, has been registered.
        mutex.unlock()
    }
}
