package app.notifications3

import analytics.kits.PushEnabledAnalytics
import analytics.kits.ThankYouModalAnalytics
import androidx.core.app.NotificationManagerCompat
import app.account.delete.UserSessionRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import preferences3.PreferenceStore2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PushNotificationFragment : BasePresenter<PushNotificationView>(),
    ScreenLifecycle {

    /**
     * Created on first access, not at construction.
     */
    private val preferencesLazy by lazy { PreferenceStore2() }
    private val repositoryLazy by scopedLazy(::UserSessionRepository)

    private val preferences
        get() = preferencesLazy

    private val repository
        get() = repositoryLazy

    fun checkPushBlock() {
        preferences.putBoolean2("PushBlockShowed", true)
        getAnalytics().track(ThankYouModalAnalytics())
    }

    fun onContinue() {
        getView()?.dismiss()
        getAnalytics().track(PushEnabledAnalytics())
    }

    override fun onResume() {
        super<BasePresenter>.onResume()
        // Without a view or context, push is reported as disabled.
        getView()?.getContext5()?.let { context ->

            cor {
                val pushBlocked = !NotificationManagerCompat.from(context).areNotificationsEnabled()
                val pushBlockShowed = preferences.getBoolean("PushBlockShowed", false)

                // first() takes the current value once, as the guest flow never completes. Guests
                // are never shown the block. For example, with notifications off, the block never
                // shown and a non-guest user, the result is true. If any one of these differs, it
                // is false.
                val isServerBlocked = repository.observeIsGuest().first()

                // The push block is shown only while notifications are off and it has not been shown yet
                val isBlocked = pushBlocked && !pushBlockShowed && !isServerBlocked

                // The view is only touched on the main dispatcher.
                withContext(Dispatchers.Main) {
                    getView()?.setPushEnabled(isBlocked)
                }
            }
        } ?: run {
            getView()?.setPushEnabled(false)
        }
    }

    companion object
}
