/*
 * Fetches the Firebase app instance id, stores it as the "cid" user property, and hands it to the
 * listener from onReady.
 */
package app.analytics18

import analytics.dispatch.BaseWorker
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await

class AppInstanceIdReporter(private val analytics: FirebaseAnalytics, listener: ((String) -> Unit)?) :
  BaseWorker(listener) {

  private var appInstanceId: String? = null

  override suspend fun checkReady(): Boolean {
    appInstanceId =
      try {
        // Any thrown error yields null, so "cid" is set to null and onReady skips the listener.
        analytics.appInstanceId.await()
      }
      catch (error: Throwable) {
        null
      }

    analytics.setUserProperty("cid", appInstanceId)

    return true
  }

  override fun onReady() {
    appInstanceId?.let { listener?.invoke(it) }
  }

}
