package app.notification3

/**
 * The push messages, tokens and settings of one push service. The older contracts' calls lead to
 * these: a message's data (onResult), a new token (onError), the switch (onStateChanged) and the
 * Braze dispatcher flag.
 */
interface NotificationHandler : PushMessagesPresenter {

    fun onRemoteData(remoteData: Map<String, String>)

    fun onToken(token: String)

    fun onEnabledChanged(enabled: Boolean)

    fun onDispatcherChanged(useBraze: Boolean)

    @Suppress("UNCHECKED_CAST")
    override fun onResult(params: MutableMap<Any?, Any?>?) {
        onRemoteData(params.orEmpty() as Map<String, String>)
    }

    override fun onError(message: String?) {
        message?.let { onToken(it) }
    }

    override fun onStateChanged(state: Boolean) {
        onEnabledChanged(state)
    }

    override fun setBrazeDispatcherEnabled(enabled: Boolean) {
        onDispatcherChanged(enabled)
    }
}
