/*
 * Shows trophy messages either through the in-app handler or as system notifications, depending on
 * activity lifecycle and guest state. While a RouterConfigProvider activity is resumed for a
 * signed-in user, the manager attaches a TrophyNotifierImpl to the sender. It then feeds each
 * message and each screen visibility change into a TrophyNotificationStateHandler and registers
 * itself as that handler's Listener. On pause it swaps in a no-op Listener, detaches, and posts
 * the last received message as a notification. A guest-state flow observed from construction also
 * attaches or detaches, independently of the lifecycle.
 */
package trophy

import android.app.Activity
import android.content.Context
import analytics5.Analytics
import androidx.fragment.app.Fragment
import app.account.delete.Clock
import app.account.delete.UserSessionRepository
import app.navigation3.ScreenHost
import app.notification4.NotificationGateway
import app.trophy.TrophyEventSender
import app.trophy.TrophyNotifier
import app.trophy.tracking.TrophyPushViewAction
import dagger.hilt.android.EntryPointAccessors
import de.lanvivex.domain.realtime.trophy.TrophyMessageUi
import design.R as DesignR
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import lifecycle.ActivityLifecycleAdapter
import notifier.TrophyNotifierImpl
import trophy.TrophyNotificationStateHandler.Listener
import trophyres.R

/**
 * Acts as both the activity lifecycle callback and the Listener registered with screenListeners
 * while an eligible activity is resumed. Its show method turns a message into a system
 * notification.
 */
internal class TrophyMessageManager(
    private val tracker: Analytics,
    private val context: Context,
    private val dispatcher: DispatcherProvider,
    coroutineScope: CoroutineScope
) : ActivityLifecycleAdapter(),
    Listener {

    /**
     * Dependencies resolved from the application component.
     */
    interface TrophyDependencies {
        /**
         * Returns the sender used to attach and detach the trophy notifier.
         *
         * @return the trophy event sender.
         */
        fun getScheduler(): TrophyEventSender

        /**
         * Returns the gateway used to post trophy notifications.
         *
         * @return the notification gateway.
         */
        fun getStore(): NotificationGateway

        /**
         * Returns the instance of UserSessionRepository.
         *
         * @return the instance of UserSessionRepository.
         */
        fun getSettings(): UserSessionRepository

    }

    /**
     * Holds the visibility state, the current message and the active Listener. Each message from
     * the presenter and each visibility change passes through it.
     */
    private val screenListeners: TrophyNotificationController = TrophyNotificationStateHandler()
    /**
     * Router config of the resumed eligible activity. It is null after a pause, so the guest
     * observer then has no screen to update.
     */
    private var currentScreen: ScreenHost? = null
    /**
     * Keeps attach and detach idempotent, since both the guest observer and the lifecycle
     * callbacks call them. Without it the presenter could be dispatched twice.
     */
    private var attached: Boolean = false
    /**
     * Last message delivered by the presenter. It is kept so a pause can still post it as a system
     * notification.
     */
    private var pendingMessage: TrophyMessageUi? = null

    /**
     * Lazy, so one lambda instance exists and the same reference goes to showScreen and
     * replaceScreen. It ignores the flag and re-evaluates visibility from the given fragment and
     * dialog plus whatever currentScreen holds at call time.
     */
    private val listener by lazy {
        { currentScreenFlag: Int, currentFragment: Fragment?, currentDialog: Fragment? ->
            screenListeners.onVisibilityChanged(
                isTrophyScreenAllowed(
                    currentFragment, currentDialog, currentScreen
                )
            )
        }
    }

    private val presenter: TrophyNotifier by lazy {
        // The message is recorded synchronously before the coroutine is launched, so a pause right
        // after delivery still finds it. The handler update runs on the main dispatcher.
        TrophyNotifierImpl({
            pendingMessage = it
            coroutineScope.launch(dispatcher.main()) {
                screenListeners.setUiElement(it)
            }
        })
    }
    /**
     * The entry point is looked up from the application context only on first use of each
     * property.
     */
    private val scheduler by lazy {
        EntryPointAccessors.fromApplication(context, TrophyDependencies::class.java).getScheduler()
    }
    private val trophyStore by lazy {
        EntryPointAccessors.fromApplication(context, TrophyDependencies::class.java).getStore()
    }

    private val userSession: Clock by lazy {
        EntryPointAccessors.fromApplication(context, TrophyDependencies::class.java).getSettings()
    }

    init {
        // distinctUntilChanged stops repeated emissions of the same guest state from re-running
        // attach or detach.
        coroutineScope.launch(dispatcher.main()) {
            userSession.observeIsGuest().distinctUntilChanged().collect { isGuest ->
                if (isGuest) {
                    // Becoming a guest detaches with the flag set to true, clears the handler
                    // state, and passes the listener to replaceScreen on any current screen.
                    detachTrophy(true)
                    screenListeners.reset()
                    currentScreen?.replaceScreen(listener)
                } else {
                    // Leaving guest state reattaches and registers the listener with showScreen on
                    // the screen, if one is resumed.
                    attachTrophy()
                    currentScreen?.showScreen(listener)
                }
            }
        }
    }

    /**
     * Posts a notification that opens MainActivity, and tracks the push view first. It does
     * nothing when notifications are reported disabled.
     */
    override fun show(message: TrophyMessageUi) {
        if (NotificationGateway.areNotificationsEnabled3(context)) {
            tracker.track(TrophyPushViewAction(message.data.trophyId))
            val data = buildTrophyParams(message)
            trophyStore.postNotification(
                remoteData = data,
                titleRes = R.string.app_name,
                smallIcon = R.drawable.ic_stat_onesignal_default,
                colorRes = DesignR.color.main_color_primary,
                screen = "de.lanvivex.gmbh.ui.activity.MainActivity"
            )
        }
    }

    /**
     * Called when an activity is paused.
     *
     * @param activity The activity that is being paused.
     */
    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // Only RouterConfigProvider activities of non-anonymous users are handled. The steps leave
        // the screen, replace the Listener with a no-op so further show calls are discarded,
        // detach, and finally post any pending message.
        if (activity is RouterConfigProvider && !userSession.isAnonymous()) {
            currentScreen?.replaceScreen(listener)
            currentScreen = null
            addNoOpListener()
            detachTrophy(false)
            showPendingTrophy()
        }
    }

    /**
     * This method is called when an activity is resumed.
     *
     * @param activity The activity that has been resumed.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (activity is RouterConfigProvider && !userSession.isAnonymous()) {
            // Visibility is pushed before the listener is registered, so the handler starts from
            // the current screen state instead of waiting for the next change.
            currentScreen = activity.getRouterConfig()
            screenListeners.onVisibilityChanged(
                isTrophyScreenAllowed(
                    currentScreen?.getFragment(), currentScreen?.getDialog(), currentScreen
                )
            )
            currentScreen?.showScreen(listener)
            // Registering this instance re-enables show after the no-op Listener set on pause.
            addListener(this)
            attachTrophy()
        }
    }

    internal fun addListener(listener: Listener) {
        screenListeners.setListener(listener)
    }

    internal fun addNoOpListener() {
        screenListeners.setListener(TrophyMessageNoOpListener())
    }

    private fun attachTrophy() {
        if (!attached) {
            scheduler.dispatch(presenter)
            attached = true
        }
    }

    private fun detachTrophy(isAnonymous: Boolean) {
        if (attached) {
            // The flag tells the sender whether the detach comes from becoming a guest (true) or
            // from a pause (false).
            scheduler.dispatchWithFlag(presenter, isAnonymous)
            attached = false
        }
    }

    private fun showPendingTrophy() {
        // Nothing happens when no message is pending. If the channel for this trophy id is
        // disabled, the message is dropped. Otherwise it is shown, opening SplashActivity rather
        // than MainActivity, and the message stays pending.
        pendingMessage?.let { message ->
            val data = buildTrophyParams(message)
            val id = message.data.trophyId
            val isEnabled = trophyStore.isChannelEnabled(id = message.data.trophyId)
            if (isEnabled) {
                trophyStore.showNotification(
                    id = id,
                    remoteData = data,
                    titleRes = R.string.app_name,
                    smallIcon = R.drawable.ic_stat_onesignal_default,
                    colorRes = DesignR.color.main_color_primary,
                    screen = "de.lanvivex.gmbh.ui.activity.SplashActivity"
                )
            } else pendingMessage = null
        }
    }

    private fun buildTrophyParams(message: TrophyMessageUi): Map<String, String> {
        return mapOf(
            "body" to message.data.message,
            "tag" to "deeplink",
            "link" to "sampleapp://profile/trophies/${message.data.trophyId}",
            "id" to "${message.data.trophyId}"
        )
    }
}
