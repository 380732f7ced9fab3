package rateus

import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import app.navigation3.AppRouter
import de.lanvivex.domain.rateus.data.RateUI
import de.lanvivex.startProcess
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences3.PreferenceStore2
import java.lang.reflect.Proxy

/**
 * Whether the rate-the-app dialog opens, by the strategy RateUsController.showRateUs takes from RateUsPolicy
 * for each call (timer_60 after a minute on the main screen, rate_article on the order summary, others always).
 */
@RunWith(RobolectricTestRunner::class)
class RateUsPolicyRulesTest {

    private val opened = mutableListOf<String>()
    private val router = Proxy.newProxyInstance(AppRouter::class.java.classLoader, arrayOf(AppRouter::class.java)) { _, method, args ->
        if (method.name == "navigate") opened += args[0] as String
        null
    } as AppRouter
    private val context = object : ContextWrapper(ApplicationProvider.getApplicationContext()), AppRouter.RouterProvider {
        override fun getRouter() = router
    }
    private val policy by lazy { RateUsPolicy() }

    @Before
    fun freshInstall() {
        startProcess()
        PreferenceStore2().putInt2("COUNT_VISIBILITY_RATE_TIMER", 0)
        PreferenceStore2().putBoolean2("PLAY_MARKET_WAS_OPENED", false)
    }

    /** Asks [times] times, a new strategy each time as showRateUs does; gives how many dialogs opened. */
    private fun ask(rateAfter: String, times: Int = 1): Int {
        repeat(times) { policy.createStrategy(rateAfter).show(context, RateUI("Do you like the app?", "", rateAfter)) }
        return opened.size
    }

    @Test
    fun theTimerAsksNoMoreOnceThreeAsksWereCounted() {
        PreferenceStore2().putInt2("COUNT_VISIBILITY_RATE_TIMER", 3)
        assertEquals(0, ask("timer_60"))
    }

    @Test
    fun theTimerAsksOnceWhileItsPolicyLivesEvenBelowTheCount() {
        assertEquals(1, ask("timer_60", 2))
    }

    @Test
    fun theArticlePromptAsksOnlyOnce() {
        assertEquals(1, ask("rate_article", 2))
    }

    @Test
    fun noDialogOnceTheMarketWasOpened() {
        PreferenceStore2().putBoolean2("PLAY_MARKET_WAS_OPENED", true)
        assertEquals(0, ask("order_success"))
    }

    @Test
    fun noDialogWhileTheOrderSummaryHasDisabledIt() {
        policy.setEnabled(false)
        assertEquals(0, ask("order_success"))
    }
}
