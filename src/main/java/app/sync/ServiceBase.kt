package app.sync

import android.content.Context

/** A store of shared values: set up with a context, told of each sender that writes into it. */
abstract class ServiceBase {
    abstract fun initialize(context: Context?)

    abstract fun notifySender(sender: SyncSender)
}
