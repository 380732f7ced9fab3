/*
 * Launches an activity for a result from a fragment, then checks that an OK result reaches the
 * host's fragment result listener with its request code and data, and that the fragment tagged
 * with that request code is gone afterwards.
 */
package de.lanvivex.routing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import de.lanvivex.routing.activity.result.WindowResult
import fragment.launchForResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen starts an activity for a result: an OK result comes back to the host with its request code. */
@RunWith(RobolectricTestRunner::class)
class ActivityResultRoutingTest {

    @Test
    fun okResultReachesTheHostAndTheMirrorLeaves() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val screen = Fragment()
        fragments.beginTransaction().add(screen, "screen").commitNow()
        var received: WindowResult? = null
        // Registered before the launch, with the activity as lifecycle owner, so the listener can
        // receive once the result is set.
        fragments.setFragmentResultListener("ResultScheduler.REQUEST_KEY", activity) { _, bundle ->
            received = bundle.getParcelable("ResultScheduler.RESULT_KEY")
        }

        val request = Intent("de.lanvivex.PICK")
        screen.launchForResult(request, 42)
        shadowOf(Looper.getMainLooper()).idle()
        // receiveResult answers the intent that was started, returning RESULT_OK with extra id 7.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("id", 7))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(received!!.success)
        assertEquals(42, received!!.requestCode)
        assertEquals(7, received!!.data.getIntExtra("id", 0))
        // The tag is the prefix plus request code 42; null means that fragment was removed once
        // the result was delivered.
        assertNull(fragments.findFragmentByTag("navigation_activity_result__42"))
    }
}
