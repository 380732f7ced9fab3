/*
 * Decides whether a push-notification prompt is needed and records when it is shown. On resume it
 * checks, inside launchCoroutine, that notifications are disabled, that the stored flag is unset
 * and that the guest flow's current value is false, then passes the result to the view's
 * setLoading on the main thread. Showing the screen sets that flag, and showing or hiding it sends
 * an analytics event; hiding also triggers the view's action.
 */
package app.fennoria

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.account.delete.UserSessionRepository
import app.analytics.plus2.PushNotificationsEvent
import app.analytics.plus2.ThankYouModalEvent
import app.core2.BasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import preferences3.PreferenceStore2

class FennoRiaPresenter: BasePresenter<ScreenActionListener>(), ScreenLifecycleListener {
    private val preferences: PreferenceStore2 by lazy(::createPreferences)
    private val router: UserSessionRepository by lazyDependency(::UserSessionRepository)

    private fun createPreferences(): PreferenceStore2 {
        return PreferenceStore2()
    }

    override fun onScreenShown() {
        // With the flag stored, every later resume computes needShow as false.
        preferences.putBoolean2(PREF_KEY_BLOCK_SHOWED, true)

        getAnalytics().sendEvent(ThankYouModalEvent())
    }

    override fun onScreenHidden() {
        (getView() as ScreenActionListener?)?.onActionTriggered()

        getAnalytics().sendEvent(PushNotificationsEvent())
    }

    override fun onResume() {
        super.onResume()
        // Without a context the prompt can't be evaluated, so it stays hidden
        val context: Context = (getView() as ScreenActionListener?)?.getContext5() ?: run {
            (getView() as ScreenActionListener?)?.setLoading(false)
            return
        }

        launchCoroutine {
            val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            val blockShowed = preferences.getBoolean(PREF_KEY_BLOCK_SHOWED, false)
            // first() reads only the current value instead of keeping the flow observed.
            val userNativeAccount = router.observeIsGuest().first()
            // Example: notifications off, flag unset and userNativeAccount false give true;
            // flipping any one gives false.
            val needShow = !areNotificationsEnabled && !blockShowed && !userNativeAccount
            withContext(Dispatchers.Main) {
                (getView() as ScreenActionListener?)
                    ?.setLoading(needShow)
            }
        }
    }

    companion object {
        private const val PREF_KEY_BLOCK_SHOWED = "PushBlockShowed"
    }
}
