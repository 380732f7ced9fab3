/*
 * Presents a push-subscription dialog. Each button click sends its own analytics event, and the
 * primary click also tells the view it was confirmed. On resume, a shared-preferences flag
 * recording that the dialog was shown is set inside applyBg.
 */
package push.dialog

import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import preferences.SharedPreferencesStorage
import push.analytics2.PushNotifyMeEvent
import push.analytics2.PushSubscriptionPopupCloseEvent
import push.analytics2.PushSubscriptionPopupViewEvent

class PushDialogPresenter : BasePresenter<ViewCallback>(), ScreenLifecycle {

    /**
     * This is built on first access, which needs an attached view that supplies a context. Without
     * one, createPreferenceStore throws IllegalStateException, so it must not be read before the
     * view is bound.
     */
    private val preferenceStore: SharedPreferencesStorage by lazy { createPreferenceStore() }

    fun onPrimaryClick() {
        getAnalytics().track(PushNotifyMeEvent())
        getView()?.onConfirmed()
    }

    fun onSecondaryClick() {
        getAnalytics().track(PushSubscriptionPopupCloseEvent())
    }

    fun onTertiaryClick() {
        getAnalytics().track(PushSubscriptionPopupViewEvent())
    }

    private fun createPreferenceStore(): SharedPreferencesStorage =
            getView()?.getViewContext()?.let {
                SharedPreferencesStorage(it)
            } ?: throw IllegalStateException("Cannot get context")

    override fun onResume() {
        super<BasePresenter>.onResume()

        applyBg {
            preferenceStoreOf().setBoolean("PushDialogShowed", true)
        }
    }

    private fun preferenceStoreOf() = preferenceStore
}
