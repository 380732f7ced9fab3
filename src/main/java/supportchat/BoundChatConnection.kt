/*
 * Binds the chat service with BIND_AUTO_CREATE and suspends until its binder arrives, then returns
 * the engine that the binder carries. The ServiceConnection is kept in one field that connect and
 * disconnect share, so the binding can be released later. A failed bind or a cancelled wait
 * unbinds at once, and each connect overwrites the field.
 */
package supportchat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.chat.ChatRepository
import binder.ChatBinder
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * ChatConnection over Android service binding: binds the manifest's DaldarioChatService, whose
 * binder (ChatBinder) holds the service's engine.
 */
class BoundChatConnection @Inject constructor() : ChatConnection {

    private var connection: ServiceConnection? = null

    override suspend fun connect(context: Context): ChatRepository =
        suspendCancellableCoroutine { continuation ->
            val serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                    // The isActive check drops a callback that arrives after cancellation or after
                    // the bind failed, since resuming twice would throw; the binder must be a
                    // ChatBinder.
                    if (continuation.isActive) continuation.resume((binder as ChatBinder).engine)
                }

                // A lost service is not an unbind: the binding stays and reconnects, and disconnect() still
                // unbinds it.
                override fun onServiceDisconnected(name: ComponentName) {}
            }
            connection = serviceConnection
            val intent = Intent().setClassName(context, CHAT_SERVICE)
            // A false result means the service could not be bound, but the connection must still
            // be unbound, so disconnect runs before the failure.
            if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                disconnect(context)
                continuation.resumeWithException(IllegalStateException("$CHAT_SERVICE could not be bound"))
            }
            continuation.invokeOnCancellation { disconnect(context) }
        }

    override fun disconnect(context: Context) {
        // This unbinds only while a connection is held, so a second call finds null and does
        // nothing.
        connection?.let(context::unbindService)
        connection = null
    }

    private companion object {
        const val CHAT_SERVICE = "de.lanvivex.support.service.DaldarioChatService"
    }
}
