/*
 * Fetches the Firebase session id as a string and hands it to the listener from onReady.
 */
package app.analytics18

import analytics.dispatch.BaseWorker
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await

class SessionIdReporter(private val analytics: FirebaseAnalytics, listener: ((String) -> Unit)?) :
  BaseWorker(listener) {

  private var sessionId: String? = null

  override suspend fun checkReady(): Boolean {
    sessionId =
      try {
        // Any thrown error leaves sessionId null, so onReady calls nothing, while checkReady still
        // returns true.
        analytics.sessionId.await().toString()
      }
      catch (error: Throwable) {
        null
      }

    return true
  }

  override fun onReady() {
    sessionId?.let { listener?.invoke(it) }
  }

}
