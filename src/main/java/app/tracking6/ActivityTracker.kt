/*
 * Drives a rate-us prompt from activity lifecycle callbacks. For the activity whose class name
 * matches the main activity, creation builds a RateUsController from Hilt entry-point dependencies
 * and refreshes its status, and destruction clears it. Resuming any activity that provides a
 * router sets that router as the controller's navigator, registers a fragment listener and starts
 * a 60-second prompt timer; pausing undoes all three. The listener attaches a FragmentObserver to
 * each newly shown fragment. That observer attaches a prompt strategy and a handler to the
 * controller on resume, then stops the strategy and removes itself on pause.
 */
package app.tracking6

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import dispatchers.DispatcherProvider
import dagger.hilt.android.EntryPointAccessors
import app.extensions.getContextScope
import app.navigation3.AppRouter
import app.belnebex.RateHandlerFactory
import rateus.RateUsController
import rateus.remote.PollRepository
import app.ratingprompt.BelneBexFactory
import app.ratingprompt.BelneBexStrategy
import lifecycle.ActivityLifecycleAdapter

internal class ActivityTracker : ActivityLifecycleAdapter() {

    /**
     * Resolved from the activity through EntryPointAccessors in onActivityCreated.
     */
    interface TrackerDependencies {
        fun getLogger(): PollRepository
        fun getDispatcherProvider(): DispatcherProvider
    }

    inner class FragmentObserver(private val fragment: Fragment) : DefaultLifecycleObserver {

        /**
         * Replaced with a fresh strategy on every resume that has a controller.
         */
        private var observer: BelneBexStrategy? = null

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Without a controller, for example after the main activity is destroyed, nothing is
            // attached.
            tracker?.let { tracker ->
                observer = viewModelFactory.createPrompt(fragment)
                observer?.attach(tracker)

                // When the factory returns no handler for this fragment, only the strategy is
                // attached.
                fragmentCallbacks.handlerFor(fragment)?.attach(tracker)
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            observer?.stop()
            // Removing itself on the first pause limits each observer to one resume/pause cycle.
            // The fragment is observed again only when the listener sees a different tag.
            fragment.lifecycle.removeObserver(this)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }
    }

    private var tracker: RateUsController? = null
    /**
     * Two fragments shown one after another with the same tag, including two null tags, get only
     * one observer.
     */
    private var lastTag: String? = null
    private val viewModelFactory = BelneBexFactory()
    private val fragmentCallbacks = RateHandlerFactory()
    /**
     * One main-looper handler is shared by every activity, so clearing it on any pause cancels the
     * timer for all.
     */
    private var handler = Handler(Looper.getMainLooper())

    // Observes each newly shown fragment once per tag
    private val fragmentListener: (Int, Fragment?, Fragment?) -> Unit = { _, current, _ ->
        if (current != null && current.tag != lastTag) {
            current.lifecycle.addObserver(FragmentObserver(current))
            lastTag = current.tag
        }
    }

    companion object {}

    /**
     * Compares the exact class name, so a subclass of that activity does not match.
     */
    private fun Activity.runIfMainActivity(function: () -> Unit) {
        if (this.javaClass.name == "de.lanvivex.gmbh.ui.activity.MainActivity") {
            function.invoke()
        }
    }

    fun getActivityComponent(activity: Activity): AppRouter? {
        if (activity is AppRouter.RouterProvider)
            return activity.getRouter()
        return null
    }

    fun scheduleTimer(activity: Activity) {
        // Fires after 60000 ms only if the activity stays resumed that long, and does nothing if
        // the controller has been cleared by then.
        handler.postDelayed({ tracker?.showRateUs("timer_60", activity) }, 60000)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activity.runIfMainActivity {
            val dependencies = EntryPointAccessors.fromActivity(activity, TrackerDependencies::class.java)
            val controller = RateUsController(dependencies.getLogger(), dependencies.getDispatcherProvider())
            activity.getContextScope()?.let { controller.refreshRateUsStatus(it) }
            tracker = controller
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        tracker?.navigator = null

        getActivityComponent(activity)?.replaceScreen(fragmentListener)
        // A null token removes every pending callback and message on this handler, including the
        // timer.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        getActivityComponent(activity)?.let {
            tracker?.navigator = it
            it.showScreen(fragmentListener)
        }
        // The timer is scheduled even for activities without a router.
        scheduleTimer(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        // Only the main activity clears the controller, so other activities keep using it.
        activity.runIfMainActivity { tracker = null }
    }
}
