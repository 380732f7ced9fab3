/*
 * Connects the Braze SDK to the app's activity lifecycle and wires in-app messages to navigation
 * and analytics. A Braze lifecycle listener is registered as soon as the object is built. The main
 * activity's resume and pause then bracket a per-activity session: resume attaches the in-app
 * message manager and a navigator, reads the push opt-in state and keeps the push presenter's
 * Braze dispatcher flag in sync. Pause detaches all of it. The cached dependencies from that
 * session are what logHtmlAction uses to send click events.
 */
package app.braze

import android.app.Activity
import android.app.Application
import androidx.core.app.NotificationManagerCompat
import analytics.inapp.InAppMessageClickEvent
import dispatchers.DispatcherProvider
import dagger.hilt.android.EntryPointAccessors
import app.extensions.getContextScope
import app.inappmessage.DeeplinkActionListener
import app.inappmessage.InAppMessageListener
import app.lifecycle.BaseLifecycleCallbacks
import app.navigation3.findNavigator
import app.promo.PromoEventCallback
import app.push.PushDependencies
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.NotificationSubscriptionType
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity
import de.lanvivex.gmbh.ui.activity.BaseActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.video.ui.activity.PlaybackActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BrazeIntegration(private val application: Application) : BaseLifecycleCallbacks(),
    PromoEventCallback {
    /**
     * Looked up on every access instead of being cached in a field.
     */
    private val braze: Braze
        get() = Braze.getInstance(application)

    /**
     * Kept as a Lazy so the listener is created only when first read, which is in init.
     */
    private val lifecycleListenerLazy = lazy { createLifecycleListener() }
    private val lifecycleListener: BrazeActivityLifecycleCallbackListener
        get() = lifecycleListenerLazy.value

    private val inAppMessageManager: BrazeInAppMessageManager
        get() = BrazeInAppMessageManager.getInstance()

    /**
     * One listener instance is shared across activities; only its screen host changes between
     * resume and pause.
     */
    private val inAppMessageListener: InAppMessageListener = InAppMessageListener()

    /**
     * Both are set only while the main activity is resumed and reset to null on pause.
     */
    private var userSession: PushDependencies? = null
    private var sessionJob: Job? = null

    init {
        application.registerActivityLifecycleCallbacks(lifecycleListener)
    }

    private fun updatePushSubscription() {
        val notificationManager = NotificationManagerCompat.from(application)
        val subscriptionType = if (notificationManager.areNotificationsEnabled()) {
            NotificationSubscriptionType.OPTED_IN
        } else {
            NotificationSubscriptionType.UNSUBSCRIBED
        }
        // If Braze has no current user, the subscription state is not sent.
        braze.currentUser?.setPushNotificationSubscriptionType(subscriptionType)
    }

    private fun runIfMainActivity(activity: Activity, block: () -> Unit) {
        // Matches the exact runtime class name, so a subclass of that activity would not run the
        // block.
        if (activity::class.java.name == "de.lanvivex.gmbh.ui.activity.MainActivity") {
            block()
        }
    }

    /**
     * Mirrors registerBraze; cancelling the job stops the dispatcher collection, and nulling
     * userSession makes logHtmlAction a no-op.
     */
    private fun unregisterBraze(activity: Activity) {
        inAppMessageListener.setScreenHost(null)
        inAppMessageManager.unregisterInAppMessageManager(activity)
        sessionJob?.cancel()
        sessionJob = null
        userSession = null
    }

    private fun registerBraze(activity: Activity) {
        // Any exception from finding the navigator or registering the manager is swallowed, so the
        // session setup below still runs.
        runCatching {
            inAppMessageListener.setScreenHost(activity.findNavigator())
            inAppMessageManager.registerInAppMessageManager(activity)
        }

        val userSession = EntryPointAccessors.fromActivity(activity, PushDependencies::class.java).also {
            this.userSession = it
        }
        val sessionContext = activity.getContextScope()
        // Runs the subscription update on the dispatcher derived from the session's dispatcher
        // provider; if the activity has no context scope, nothing is launched.
        sessionContext?.launch(DispatcherProvider.contextOf(userSession.dispatcherProvider)) {
            updatePushSubscription()
        }

        // Only this job is kept for cancellation; the one-shot subscription update above is not
        // tracked.
        sessionJob = sessionContext?.launch {
            userSession.tracker.observeDispatchers().collect {
                // For example, an emitted collection containing "DefaultBrazeDispatcher" enables
                // the flag, and one without it disables it.
                userSession.pushPresenter.setBrazeDispatcherEnabled(
                    it.contains("DefaultBrazeDispatcher")
                )
            }
        }
    }

    /**
     * Activities in the blocklist do not open or close Braze sessions when they start or stop.
     */
    private fun createLifecycleListener(): BrazeActivityLifecycleCallbackListener {
        return BrazeActivityLifecycleCallbackListener(
            sessionHandlingBlocklist = setOf(
                SplashActivity::class.java,
                BaseActivity::class.java,
                InternalDeeplinkActivity::class.java,
                PlaybackActivity::class.java,
            )
        )
    }

    /**
     * Resume and pause are paired so that each registration of the main activity is undone before
     * the next one.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        runIfMainActivity(activity) {
            registerBraze(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        runIfMainActivity(activity) {
            unregisterBraze(activity)
        }
    }

    override fun configureInAppMessages(activity: Activity) {
        super.configureInAppMessages(activity)
        val applicationContext = activity.applicationContext
        // Uses the application context rather than the activity, and passes this object as the
        // callback for HTML message actions.
        val deeplinkListener = DeeplinkActionListener(context = applicationContext, callback = this)
        inAppMessageManager.setClickOutsideModalViewDismissInAppMessageView(true)
        inAppMessageManager.setCustomHtmlInAppMessageActionListener(deeplinkListener)
        inAppMessageManager.setCustomInAppMessageManagerListener(inAppMessageListener)
    }

    /**
     * Drops the event when no main-activity session is active.
     */
    override fun logHtmlAction(promoCampaignId: String?, promoCampaignName: String?, canvasName: String?, canvasId: String?, url: String) {
        userSession?.tracker?.sendEvent(
            InAppMessageClickEvent(promoCampaignId, promoCampaignName, canvasName, canvasId, url)
        )
    }
}
