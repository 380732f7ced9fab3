/*
 * Base fragment that reports a screen view to Analytics each time the fragment resumes. A subclass
 * supplies the event through buildScreenEvent, or returns null to skip tracking. The event gets
 * screenTitle as its TITLE_SCREEN param. Analytics is injected in onViewCreated, so the fragment
 * needs a view before onResume uses it.
 */
package de.lanvivex.base.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import unnamed.AnalyticsEvent
import analytics5.Analytics
import unnamed.AppComponentHolder

/**
 * Base class for tracking analytics events.
 * */
abstract class AnalyticsScreenFragment : Fragment() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Stays "none" unless a subclass sets it before onResume, where it goes into every tracked
     * event.
     */
    var screenTitle = "none"


    override fun onResume() {
        super.onResume()
        val event = buildScreenEvent()
        if (event != null) {
            event.setParams(mapOf("TITLE_SCREEN" to screenTitle))
            analytics.trackScreen(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injects the analytics dependency
        AppComponentHolder.instance.component().inject(this)
    }

    abstract fun buildScreenEvent(): AnalyticsEvent?
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
