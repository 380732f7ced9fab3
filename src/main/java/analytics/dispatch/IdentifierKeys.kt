/*
 * Publishes session and install identifiers through SyncManager. Each setter builds a new sender
 * with a fixed key, registers it with notifySender, then dispatches the value typed as String.
 */
package analytics.dispatch

import app.sync.SyncManager
import app.sync.SyncSender

interface IdentifierKeys {
    /**
     * Each nested class only supplies the key its setter publishes under.
     */
    class GoogleSessionIdKey : SyncSender {
        override fun getKey(): String = "googleSessionID"
    }

    class GoogleAppInstanceIdKey : SyncSender {
        override fun getKey(): String = "googleAppInstanceID"
    }

    class AppsFlyerUuidKey : SyncSender {
        override fun getKey(): String = "appsflyer_UUID"
    }

    fun setGoogleSessionId(sessionId: String) {
        val googleSession: SyncSender = GoogleSessionIdKey()
        SyncManager.notifySender(googleSession)
        googleSession.dispatch(sessionId, String::class)
    }

    fun setGoogleAppInstanceId(instanceId: String) {
        val googleAppInstance: SyncSender = GoogleAppInstanceIdKey()
        SyncManager.notifySender(googleAppInstance)
        googleAppInstance.dispatch(instanceId, String::class)
    }

    /**
     * A null id is passed to dispatch unchanged.
     */
    fun setAppsFlyerUuid(appsFlyerId: String?) {
        val appsFlyerUid: SyncSender = AppsFlyerUuidKey()
        SyncManager.notifySender(appsFlyerUid)
        appsFlyerUid.dispatch(appsFlyerId, String::class)
    }
}
