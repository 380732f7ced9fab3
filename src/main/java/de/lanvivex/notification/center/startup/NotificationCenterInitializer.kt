package de.lanvivex.notification.center.startup

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.SessionStateChangedEvent
import app.braze3.BrazeContentCardsSubscriber
import app.contentcards.ContentCardsDependencies
import app.extensions.getContextScope
import kotlinx.coroutines.launch
import lifecycle.ActivityLifecycleAdapter
import dagger.hilt.android.EntryPointAccessors
/**
 * Keeps the notification center's unviewed-card count current while an activity is in the
 * foreground. It subscribes on resume and unsubscribes on pause.
 */
class NotificationCenterInitializer : ActivityLifecycleAdapter(), Initializer<Unit> {

    private var cardsProvider: ContentCardsDependencies? = null

    private var braze: Braze? = null

    private val contentCardsListener = IEventSubscriber<ContentCardsUpdatedEvent> {
        // After a pause, braze is null, so late events do not update the count.
        braze?.let { current -> notifyUnviewedCount(current.getContentCardUnviewedCount()) }
    }

    private val sessionListener = IEventSubscriber<SessionStateChangedEvent> {
        braze?.let { current -> notifyUnviewedCount(current.getContentCardUnviewedCount()) }
    }

    private fun notifyUnviewedCount(count: Int) {
        cardsProvider?.notificationCenterMediator?.setUnviewedCount(count)
    }

    override fun create(context: Context) = initialize(context)

    /**
     * No other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    private fun initialize(context: Context) {
        // Any failure is swallowed. cardsProvider then stays null and onActivityResumed returns
        // early, so no subscriptions are made.
        runCatching {
            (context as? Application)?.let {
                // The unread badge's Braze subscriber: it reads its dependencies from the main
                // activity, so it is registered before the application-level lookup below.
                it.registerActivityLifecycleCallbacks(BrazeContentCardsSubscriber(it))
                cardsProvider = EntryPointAccessors.fromApplication(it, ContentCardsDependencies::class.java)
                it.registerActivityLifecycleCallbacks(this)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        braze?.run {
            removeSingleSubscription(contentCardsListener, ContentCardsUpdatedEvent::class.java)
            removeSingleSubscription(sessionListener, SessionStateChangedEvent::class.java)
        }
        // Cleared so the listeners and the next pause see no active instance.
        braze = null
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        val provider = cardsProvider ?: return
        val braze = Braze.getInstance(activity.applicationContext)
        // Stored before the launch so a later pause can remove these subscriptions.
        this.braze = braze
        activity.getContextScope()?.launch(provider.dispatcherProvider.launchContext()) {
            braze.run {
                requestContentCardsRefresh()
                subscribeToContentCardsUpdates(contentCardsListener)
                subscribeToSessionUpdates(sessionListener)
            }
        }
    }

}
