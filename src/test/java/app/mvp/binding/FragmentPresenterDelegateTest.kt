/*
 * Hosts a fragment whose presenter comes from the fragmentPresenter delegate in a Robolectric
 * activity. It records each lifecycle call the delegate passes on and checks their order on the
 * way up and on teardown.
 */
package app.mvp.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import app.ui.extensions2.fragmentPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen's presenter follows its view step by step: started, resumed, then stopped and destroyed. */
@RunWith(RobolectricTestRunner::class)
class FragmentPresenterDelegateTest {

    /**
     * Records each call by name in steps, so a test sees both which callbacks came and in what
     * order.
     */
    class RecordingPresenter : ScreenLifecycle {
        val steps = mutableListOf<String>()
        override fun attachView(view: ScreenView) { steps += "attach" }
        override fun detachView() { steps += "detach" }
        override fun onCreated(savedInstanceState: Bundle?) { steps += "created" }
        override fun onStart() { steps += "start" }
        override fun onResume() { steps += "resume" }
        override fun onPause() { steps += "pause" }
        override fun onStop() { steps += "stop" }
        override fun onDestroy() { steps += "destroy" }
    }

    class Screen : Fragment(), ScreenView {
        val presenter by fragmentPresenter { RecordingPresenter() }
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun presenterStepsFollowTheViewLifecycle() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = Screen()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // By this read the delegate has already made the presenter and passed it the start-up
        // calls, so steps is not empty.
        val presenter = screen.presenter

        // attach appears twice, before created and again before resume, and the expected list
        // keeps both.
        assertEquals(listOf("attach", "created", "start", "attach", "resume"), presenter.steps)

        // Clearing first leaves only the teardown calls, where pause does not appear and detach
        // comes after destroy.
        presenter.steps.clear()
        controller.pause().stop().destroy()
        assertEquals(listOf("stop", "destroy", "detach"), presenter.steps)
    }
}
