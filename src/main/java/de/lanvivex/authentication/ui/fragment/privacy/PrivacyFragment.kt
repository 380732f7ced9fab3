/*
 * Shows a privacy notice screen that a user must either accept by ticking a checkbox and
 * confirming, or decline through a GDPR attention dialog. The title and message come from a
 * NoticeUI argument. The two buttons hand work to PrivacyPresenter, which calls back through
 * PrivacyView. Confirm leads to fetchNotice and then onNoticeLoaded; a declined notice that the
 * dialog reports as accepted leads to acceptConsent and then closeScreen. Both paths finish the
 * hosting activity. The confirm button's loading state serves as the preloader.
 */
package de.lanvivex.authentication.ui.fragment.privacy

import analytics5.AnalyticsController
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import authview.PrivacyView
import consent.GdprKey
import consent.R
import app.core2.ApiErrorState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import de.lanvivex.authentication.databinding.PrivacyFragmentBinding
import de.lanvivex.domain.data.NoticeUI
import de.lanvivex.shared.data.Notice
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.input.CarAddOptionView
import javax.inject.Inject
import app.navigation3.AppRouter
import ui.titles.PrivacyPoliceConfirmTitle
import delegates.fragmentPresenter
import app.screen.ScreenInfo
import app.snackbar.SnackbarPresenter
import app.ui.text.setLinkText
import app.ui.extensions.launchWhenAttached

@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment(R.layout.privacy_fragment), PrivacyView, CarAddOptionView {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    private val binding by viewBinding(PrivacyFragmentBinding::bind)

    private val notice by lazy {
        // The result is null when there are no arguments or when the value is not a NoticeUI. In
        // that case the layout's own texts stay.
        arguments?.get(KEY_NOTICE) as? NoticeUI
    }

    private val presenter by fragmentPresenter {
        PrivacyPresenter(EntryPointAccessors.fromFragment(this, PrivacyPresenter.EntryPoint::class.java))
    }

    private val tracker: ScreenInfo = PrivacyPoliceConfirmTitle()

    companion object {
        const val KEY_NOTICE = "notice"
    }

    override fun onResume() {
        super.onResume()
        // Nothing is tracked if the view is already gone.
        view?.launchWhenAttached(block = {
            analytics.trackScreen(tracker)
        })
    }

    override fun onStop() {
        super.onStop()
        // Clears the confirm button's loading state whenever the screen stops, even if a request
        // is still running.
        hidePreloader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notice?.also {
            // A null or empty title keeps the layout's title. The message is always overwritten.
            if (!it.title.isNullOrEmpty()) binding.tvTitle.text = it.title
            binding.tvMessage.text = it.message
        }

        binding.tvPrivacyPolicy.setLinkText(
            getString(R.string.cb_privacy_policy),
            getString(R.string.cb_privacy_policy_linkpart)
        ) {
            // Opens the network page dialog by class name and passes a "page" argument.
            navController.navigate(
                "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                bundleOf(
                    Pair("page", 4)
                )
            )
        }

        // Confirm is enabled only while the checkbox is ticked. Its state before the first change
        // comes from the layout.
        binding.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            binding.btnConfirm.isEnabled = isChecked
        }
        binding.btnConfirm.setOnClickAction {
            // On success the presenter calls onNoticeLoaded, which closes the activity.
            presenter.fetchNotice()
        }


        binding.btnCancel.setOnClickAction {
            // Result of the GDPR attention dialog opened below
            GdprKey(this@PrivacyFragment).observe { accepted ->
                if (accepted) {
                    // Runs only when the attention dialog reports acceptance. The observer is
                    // registered before navigating so the dialog's result has a listener.
                    presenter.acceptConsent()
                }
            }
            navController.navigate("de.lanvivex.authentication.ui.dialog.DialogGdprAttention")
        }
    }

    override fun getViewContext(): Context {
        // Returns the activity rather than the fragment's context.
        return requireActivity()
    }

    override fun onNoticeLoaded() {
        // Finishes the whole activity, not only this fragment.
        finish()
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun showEmpty(message: Int) {
        super.showEmpty(message)
    }

    override fun showMessage(message: String?) {
        // The message may be null, because the presenter passes an empty string for errors without
        // text.
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun showPreloader(type: Int) {
        binding.btnConfirm.setLoading(true)
    }

    override fun hidePreloader(type: Int) {
        binding.btnConfirm.setLoading(false)
    }

    override fun showApiError(state: ApiErrorState?) {
        super.showApiError(state)
    }

    override fun closeScreen() {
        finish()
    }

    fun finish() {
        requireActivity().finish()
    }

    override fun onDismissed() {
    }

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle when the fragment has no arguments.
        return arguments ?: Bundle()
    }
}
