package app.braze3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import lifecycle.ActivityLifecycleAdapter
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.SessionStateChangedEvent
import com.braze.ui.BrazeDeeplinkHandler
import app.contentcards.ContentCardsDependencies
import app.deeplink6.DeeplinkHandler
import app.extensions.getContextScope
import contentcards.countUnviewedCards
import contentcards.countUnviewedInEvent
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal class BrazeContentCardsSubscriber(
    private val application: Application,
) : ActivityLifecycleAdapter() {

    /**
     * Looked up on every access instead of cached, so no Braze instance is held by this
     * subscriber.
     */
    private val brazeInstance: Braze
        get() = Braze.getInstance(application)

    private var contentCardsJob: Job? = null
    private var tabController: ContentCardsDependencies? = null

    /**
     * Counts unviewed cards from the event's own payload.
     */
    private val contentCardsSubscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
        val count = event.countUnviewedInEvent()
        updateUnreadCount(count)
    }
    /**
     * The event carries no cards, so the count is recomputed from the Braze instance.
     */
    private val sessionStateSubscriber = IEventSubscriber<SessionStateChangedEvent> {
        val count = brazeInstance.countUnviewedCards()
        updateUnreadCount(count)
    }

    // Runs the action only for the app's main activity.
    private fun Activity.onMainActivity(action: () -> Unit) {
        // Matched by class name string, so renaming or moving the activity silently disables all
        // subscriptions.
        if (javaClass.name == "de.lanvivex.gmbh.ui.activity.MainActivity") {
            action()
        }
    }

    private fun updateUnreadCount(count: Int) {
        tabController?.notificationCenterMediator?.setUnviewedCount(count)
    }

    /**
     * Pause always runs this before the next resume restarts, so only one refresh loop and
     * subscriber set is active.
     */
    private fun releaseSubscriptions() {
        contentCardsJob?.cancel()
        contentCardsJob = null

        with(brazeInstance) {
            removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent::class.java)
            removeSingleSubscription(sessionStateSubscriber, SessionStateChangedEvent::class.java)
        }

        // Cleared last so events that arrive after pause update nothing.
        tabController = null
    }

    private fun Activity.startSubscriptions() {
        val dependencies = EntryPoints.get(this, ContentCardsDependencies::class.java)
        tabController = dependencies

        // With no scope nothing is launched and the job stays null, but tabController is still
        // set.
        val activityFlow = getContextScope()

        activityFlow?.launch(dependencies.dispatcherProvider.launchContext()) {
            brazeInstance.requestContentCardsRefresh()
            brazeInstance.subscribeToContentCardsUpdates(contentCardsSubscriber)
        }

        // The first refresh already happened above, so this loop's first request comes five
        // seconds after resume.
        contentCardsJob = activityFlow?.launch(dependencies.dispatcherProvider.launchContext()) {
            // Refreshes the content cards every five seconds until the job is cancelled on pause.
            while (true) {
                delay(5.seconds)
                brazeInstance.requestContentCardsRefresh()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        super.onActivityCreated(activity, bundle)
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(DeeplinkHandler)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)

        activity.onMainActivity {
            releaseSubscriptions()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        activity.onMainActivity {
            activity.startSubscriptions()
        }
    }

}
