package app.looper

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Main dispatcher backed by an Android [android.os.Handler] that also supports [Delay].
 */
@OptIn(InternalCoroutinesApi::class)
public abstract class HandlerDispatcher : MainCoroutineDispatcher(), Delay {
  /**
   * Narrowed so the immediate variant is itself a HandlerDispatcher and so also supports Delay.
   */
  public abstract override val immediate: HandlerDispatcher
}
