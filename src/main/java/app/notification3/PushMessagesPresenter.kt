package app.notification3

import app.callbacks.MapCallback
import app.callbacks.StatusListener

/**
 * The push presenter under all the contracts it is handed out as: the push service gives it the
 * messages (MapCallback) and the tokens, the settings the on/off switch (StatusListener).
 */
interface PushMessagesPresenter : PushPresenter, MapCallback, StatusListener
