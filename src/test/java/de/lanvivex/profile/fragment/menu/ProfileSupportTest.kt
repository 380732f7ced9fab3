package de.lanvivex.profile.fragment.menu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.LaunchVersionTracker
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.startProcess
import de.lanvivex.support.fragment.schedule.SupportFragment
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import profile.menu.holders.SupportItemViewHolder

/**
 * "Profile -> support" from the start: a returning user opens the account tab and taps the
 * profile menu's support entry; the support screen shows the shop's support schedule for the user's country
 * (Monday to Friday 8:00 - 20:00 at the shop stand-in) and the shop's departments to choose from. Fails when
 * SupportItemViewHolder's click stops posting its MenuAction.Navigate to the support screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSupportTest {

    @Test
    fun theSupportEntryShowsTheSupportSchedule() {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val profile = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }

        // The menu's support row, scrolled into view, is tapped.
        val menu = profile.requireView().findViewById<RecyclerView>(id("rvProfileSetting"))
        val row = waitFor {
            val adapter = menu.adapter ?: return@waitFor null
            val position = (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == 10 } ?: return@waitFor null
            menu.scrollToPosition(position)
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            menu.layout(0, 0, 1080, 1920)
            menu.findViewHolderForAdapterPosition(position) as? SupportItemViewHolder
        }
        row.itemView.performClick()

        val support = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is SupportFragment && it.isVisible } as SupportFragment? }
        val schedule = waitFor { support.binding.tlSchedule.takeIf { it.childCount > 0 } }
        val hours = (0 until schedule.childCount).map { schedule.getChildAt(it).findViewById<TextView>(id("tvScheduleTime")).text.toString() }
        assertEquals("8:00 - 20:00", hours.first())
        assertTrue(hours.size > 1)
        // The departments the shop holds, the user's country's first.
        val departments = support.binding.spinnerDepartment.adapter.let { a -> (0 until a.count).map { a.getItem(it).name } }
        assertEquals(listOf("Deutschland", "Österreich"), departments)
    }
}
