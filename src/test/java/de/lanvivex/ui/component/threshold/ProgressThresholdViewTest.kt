/*
 * Checks how ProgressThresholdView shows a FreeDeliveryThresholdUi. Each test builds the data with
 * only the progress changed, calls setData, and reads the widgets through CartProgressBinding,
 * which is bound to the view's first child. A progress of 100 shows the truck and hides the goal
 * row, the info button and the price. A progress of 97 shows those parts with the goal price and
 * leaves the seek bar at 90.
 */
package de.lanvivex.ui.component.threshold

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.ui.binding4.CartProgressBinding
import de.lanvivex.cart.ui.model.FreeDeliveryThresholdUi
import de.lanvivex.domain.system.data.AnnotatedStringUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart's free-delivery bar: reached or still open, and how far the bar goes. */
@RunWith(RobolectricTestRunner::class)
class ProgressThresholdViewTest {

    private val view = ProgressThresholdView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    )
    /**
     * The binding looks up its widgets under the view's first child, so the view must have
     * inflated that child in its constructor, or getChildAt(0) gives nothing to bind.
     */
    private val parts = CartProgressBinding.bind(view.getChildAt(0))

    /**
     * Only the progress varies. "49,00 €" is the price the open-goal test expects in
     * totalPriceText, and the reached-goal test expects that text to be empty.
     */
    private fun threshold(progress: Int) = FreeDeliveryThresholdUi(
        progress, "49,00 €", AnnotatedStringUI("10,00 € to free delivery", listOf(), listOf()),
        AnnotatedStringUI("", listOf(), listOf()), "10,00 €", true
    )

    @Test
    fun aReachedGoalShowsTheTruckAndNoGoalPrice() {
        view.setData(threshold(100))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(parts.truckIcon.visibility, parts.freeDeliveryLayout.visibility, parts.infoButton.visibility))
        assertEquals("", parts.totalPriceText.text.toString())
    }

    @Test
    fun anOpenGoalShowsTheGoalPriceAndStopsTheBarShortOfFull() {
        view.setData(threshold(97))
        // Idling the main looper for a second runs the work the view posted before its widgets are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(parts.truckIcon.visibility, parts.freeDeliveryLayout.visibility, parts.infoButton.visibility))
        assertEquals("49,00 €", parts.totalPriceText.text.toString())
        // The test expects a progress of 97 to stop the seek bar at 90, short of full.
        assertEquals(90, parts.seekBar.progress)
    }
}
