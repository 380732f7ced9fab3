/*
 * Rate-us screen with two rows, one for rating the app and one for reporting a problem, whose
 * button and row clicks are forwarded to RatePresenter. The presenter answers through the
 * RateFragmentView callbacks: opening the store, composing a support email or showing a snackbar.
 * Each resume tracks the screen and calls the presenter again. The class is open so a subclass can
 * replace the toolbar.
 */
package de.lanvivex.rateus.fragment.rate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import analytics5.AnalyticsController
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import app.extensions.setOnClickAction
import delegates.fragmentPresenter
import app.ratedialog.FragmentRateBinding
import app.rateus.RateFragmentView
import app.rateus.RatePresenter
import app.screen.ScreenInfo
import app.snackbar.SnackbarPresenter
import javax.inject.Inject
import app.analytics.screens2.AccountRateScreen
import rateus.PlayMarketOpener
import de.lanvivex.rateus.R
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost

@AndroidEntryPoint
open class RateFragment : Hilt_RateFragment(R.layout.fragment_rate),
    ToolbarHost, RateFragmentView {

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * requireActivity throws if the fragment is not attached.
     */
    val viewContext: Context get() = requireActivity()
    /**
     * Without arguments a new empty Bundle is returned on each access.
     */
    val bundle: Bundle get() = arguments ?: Bundle()

    private val binding by viewBinding(FragmentRateBinding::bind)
    val screen: ScreenInfo = AccountRateScreen()

    open val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(R.string.rate_us))
    }

    /**
     * The presenter is created through the fragmentPresenter delegate rather than injected.
     */
    private val presenter by fragmentPresenter { RatePresenter() }

    override fun onResume() {
        super.onResume()
        analytics.track(screen)
        // Runs on every resume, not just the first, so returning from the store or mail app calls
        // it again.
        presenter.onProfileViewClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        with(binding.rateAppRowOne) {
            image.setImageResource(R.drawable.ic_review)
            title.text = getString(R.string.rate_us_enjoyed_title)
            description.text = getString(R.string.rate_us_enjoyed_description)
            btnRate.text = getString(R.string.rate_us)
            // The button and the whole row lead to different presenter calls.
            btnRate.setOnClickAction { presenter.submitRating() }
            root.setOnClickAction { presenter.onRateLaterClicked() }
        }

        with(binding.rateAppRowTwo) {
            image.setImageResource(R.drawable.ic_issue_rate_us)
            title.text = getString(R.string.rate_us_report_title)
            description.text = getString(R.string.rate_us_report_description)
            btnRate.text = getString(R.string.rate_us_leave_feedback)
            // In the report row the button calls onNotNowClicked and the row calls
            // onFeedbackClicked.
            btnRate.setOnClickAction { presenter.onNotNowClicked() }
            root.setOnClickAction { presenter.onFeedbackClicked() }
        }
    }

    override fun onRatingSubmitted() {
        // Any failure while opening the store, such as a missing store app, is caught and shown as
        // a snackbar.
        runCatching {
            PlayMarketOpener.openStore(requireActivity())
        }.onFailure {
            SnackbarPresenter.create {
                setView(this@RateFragment.binding.root)
                setMessage("Please, install Google Play Store to rate the app")
            }.show(gravity = Gravity.TOP)
        }
    }

    override fun onRatingDismissed() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
            // The subject is the localized problem title followed by ": Android".
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.problems_with_lanvivex) + ": Android")
        }
        startActivity(Intent.createChooser(intent, getString(R.string.send)))
    }

    /**
     * The message is passed to the snackbar as given, even when null.
     */
    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(this@RateFragment.binding.root)
            setMessage(message)
        }.show(gravity = Gravity.TOP)
    }
}
