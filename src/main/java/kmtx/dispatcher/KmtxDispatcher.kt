package kmtx.dispatcher

import android.content.Context
import analytics.dispatch.AnalyticsKit
import analytics.dispatch.ContextProvider
import app.analytics7.AppsflyerAction
import app.fenroza.KmtxDispatcherBase
import kit.AnalyticsUserId
import kit.KitFlagMapProvider
import kit.KitMetadataProvider
import lib.mapper.MapperEvent

/**
 * KMTX Dispatcher that integrates with the Kit library system
 * Handles tracking events through the KMTX tracking system
 * 
 * @param dispatcherName Optional name for the dispatcher (default: "KMTXSDKDispatcher")
 * @param isEnabled Whether the dispatcher is enabled
 * @param kit Analytics kit used by the dispatcher (default: the KMTX SDK kit)
 * @param context Android context
 * @param proxy Optional TrackingProxy instance
 */
class KmtxDispatcher(
    private val dispatcherName: String = "KMTXSDKDispatcher",
    private var isEnabled: Boolean,
    private val kit: AnalyticsKit = KmtxSdkInstanceProvider.getInstance(),
    override val context: Context,
    private var proxy: TrackingProxy = TrackingProxy(),
) : KmtxDispatcherBase, ContextProvider {
    
    /**
     * Rebuilt for every MapperEvent, with one flat param map per "unfold" entry.
     */
    private val pendingEvents = mutableListOf<Map<String, String?>>()
    
    override val storage: AnalyticsKit get() = kit
    override val kitName: String get() = dispatcherName

    override suspend fun handleCustomEvent(event: KitMetadataProvider) {
        super<KmtxDispatcherBase>.handleCustomEvent(event)
        if (event is MapperEvent) {
            // Cleared first so the previous event's params are never sent again.
            pendingEvents.clear()
            val eventName = event.getEventName(storage)
            val flags = event.getFlags(storage)
            
            (flags["get_action"] as? String)?.let { action ->
                // unwrap it to make sure everything is in hash string
                val unfoldData = flags["unfold"] as? List<*>
                // If "unfold" is absent or not a List, nothing is added and sendEvents sends no
                // events.
                unfoldData?.forEach { data ->
                    addUnfoldParams(data)
                }
                proxy.sendEvents(eventName, action, pendingEvents)
            }
        }
    }
    
    /**
     * Convert unfold data to flat string map
     */
    private fun addUnfoldParams(unfoldData: Any?) {
        val flatMap = mutableMapOf<String, String?>()
        
        // An entry that is not a Map still adds an empty map, which becomes one event without
        // params.
        when (unfoldData) {
            is Map<*, *> -> {
                unfoldData.forEach { (key, value) ->
                    if (key is String && value is String) {
                        flatMap[key] = value
                    }
                }
            }
        }
        
        pendingEvents.add(flatMap)
    }

    override suspend fun handleNetworkEvent(user: AnalyticsUserId) {
        super<KmtxDispatcherBase>.handleNetworkEvent(user)
        proxy.setClientId(resolveUserKey(user))
    }
    
    /**
     * Resolve user key for tracking system
     */
    private fun resolveUserKey(user: AnalyticsUserId): String {
        val userType = getUserType(user)

        user
            .takeIf { userType != null }
            ?.let {
                val userId = if (userType == "guest") {
                    "3000"
                } else {
                    user.getUserId(storage)
                }

                if (userId != null) {
                    return userId
                }
            }

        return "${user.getUserId(storage)}(-1)"
    }

    private fun getUserType(user: AnalyticsUserId): String? {
        return if (user is KitFlagMapProvider) {
            // A non-String "user_type" counts as absent.
            user.getFlagMap(storage)["user_type"] as? String
        } else {
            null
        }
    }

    
    override suspend fun onAppsflyerAction(action: AppsflyerAction) {}

    override fun setTracking(enabled: Boolean) {
        // KMTX dispatcher is always enabled
    }
    
}
