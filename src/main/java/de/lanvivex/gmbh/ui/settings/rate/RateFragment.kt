/*
 * Shows a star rating bar and a rate button under a toolbar titled from the rate_app string. On
 * view creation it tracks a profile view, limits the bar to whole steps and wires the button so a
 * click while checked tracks the rating and hands it to the view model. The RateView callbacks
 * move data the other way: showRating fills the bar and checks the button, showLowRatingDialog
 * opens a dialog through the router, and openPlayStore tracks an event and opens the store.
 */
package de.lanvivex.gmbh.ui.settings.rate

import android.os.Bundle
import android.view.View
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.dialog.DialogLowRating
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.DefaultTracker
import unnamed.ErrorReporter
import unnamed.PlayStore
import unnamed.RateBinding
import unnamed.RateView
import unnamed.RateViewModel
import unnamed.RateViewModelImpl
import unnamed.RatingEvent
import unnamed.Toaster
import unnamed.ToolbarConfig
import unnamed.Tracker
import unnamed.TrackingEvent
import unnamed.onClick

class RateFragment : ToolbarFragment<RateViewModel, RateBinding>(), RateView {
    override val layoutId = R.layout.fragment_rate
    override val tracker: Tracker = DefaultTracker()

    companion object {
        // The given bundle becomes the fragment's arguments as is.
        fun newInstance(args: Bundle): RateFragment {
            val fragment = RateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onReady() {
    }

    override fun onRetry() {

    }

    override fun createViewModel() = RateViewModelImpl()

    override fun showLowRatingDialog() {
        router.show(DialogLowRating())
    }

    override fun openPlayStore() {
        try {
            // Tracking runs before the store is opened, so the event is recorded even when opening
            // then throws.
            analytics.track(TrackingEvent(TrackingEvent.Type.PROFILE_RATE, tracker))
            PlayStore.openStore(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorReporter.report(e)
            Toaster.show(hostContext, "Please, install Google Play Store to rate the app")
        }
    }

    override fun showRating(rating: Float) {
        binding.rbRating.rating = rating
        // Checking the button lets the click handler's isChecked guard pass for the rating just
        // shown.
        binding.btnRate.isChecked = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.track(TrackingEvent(TrackingEvent.Type.PROFILE_VIEW, tracker))

        // With a step of 1 the bar holds only whole values such as 3.0.
        binding.rbRating.stepSize = 1f

        binding.btnRate.onClick {
            // A click while the button is unchecked does nothing.
            if (binding.btnRate.isChecked) {
                val rating = binding.rbRating.rating
                analytics.track(RatingEvent(rating))
                // When viewModel() is null the rating is still tracked but not submitted.
                viewModel()?.submitRating(rating)
            }
        }

        // The view model is told the view is ready only after the click handler is in place.
        viewModel()?.onViewReady()
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder = super.getToolbarConfig()
            .apply { setTitle(getString(R.string.rate_app)) }

}
