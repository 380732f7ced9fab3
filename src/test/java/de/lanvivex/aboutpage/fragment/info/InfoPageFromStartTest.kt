package de.lanvivex.aboutpage.fragment.info

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import de.lanvivex.fragments
import de.lanvivex.id
import de.lanvivex.start
import de.lanvivex.startProcess
import de.lanvivex.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.shop.ShopServer

/**
 * An info page from the start: a first launch shows the tracking consent, whose text links the privacy
 * policy; tapped, the info page screen opens on the consent's own screen and shows the text of the page it names
 * (4), as the shop's server gives it (v6/pages/4).
 * Fails when the flow breaks: with TrackingAgreementFragment.navigateTo's `router.navigate(alias, bundle)` removed, no
 * info page opens.
 */
@RunWith(RobolectricTestRunner::class)
class InfoPageFromStartTest {

    @Test
    fun thePrivacyLinkOfTheFirstLaunchShowsTheServersPage() {
        val app = startProcess()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = start(launch.setClassName(app, app.packageManager.queryIntentActivities(launch, 0)[0].activityInfo.name))
        val gdpr = start(waitFor { shadowOf(splash).nextStartedActivity }) as FragmentActivity

        // The consent's text, its privacy policy link tapped.
        val text = waitFor { gdpr.findViewById<TextView>(id("tvText"))?.takeIf { it.text is Spanned } }
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(text)

        val page = waitFor { fragments(gdpr.supportFragmentManager).firstOrNull { it is InfoPageFragment && it.isVisible } }
        val content = ShopServer.shop.data.pages.single { it.get("id").asInt == 4 }.get("content").asString
        waitFor { texts(page.requireView()).firstOrNull { it == content } }
    }

    /** Runs the main looper until [read] gives a value (loads run on background dispatchers). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
