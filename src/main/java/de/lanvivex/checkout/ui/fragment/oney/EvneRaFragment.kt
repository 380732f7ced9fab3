package de.lanvivex.checkout.ui.fragment.oney

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOneyInfoBinding
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.shared.data.Notice
import app.extensions.setOnClickAction
import extensions.viewBinding
import insets.applyPaddingInsets
import javax.inject.Inject
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import app.core2.ScreenView
import evnera.EvneRaPresenter
import app.checkout.summary.EvneRaView
import oneystate.EvneRaState
import presenters.mvpPresenter
import app.resources10.DrawableIds
import app.resources10.LayoutIds
import app.resources10.StringIds
import app.snackbar.SnackbarPresenter
import text.setAnnotatedText
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost

@AndroidEntryPoint
class EvneRaFragment : Hilt_EvneRaFragment(LayoutIds.fragment_oney_info), ScreenView, ToolbarHost, EvneRaView {

    @Inject
    lateinit var navController: AppRouter

    private val bindingDelegate = viewBinding(FragmentOneyInfoBinding::bind)

    private val binding: FragmentOneyInfoBinding by bindingDelegate

    private val toolbarHolder: ToolbarBinder =
        ToolbarController(this) { builder ->
            builder
                .setTitle(getString(StringIds.oney_toolbar_title))
                .setNavigationIcon(DrawableIds.ic_bsk_close)
        }

    val presenter by mvpPresenter { EvneRaPresenter() }

    private val navigator: AppRouter
        get() = navController

    /**
     * When arguments exist, every read returns that same Bundle, so edits made in openSummary and
     * openShippingAddress travel with the navigation. Without arguments, each read gives a new
     * empty Bundle.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupScrollView()
        setupUseOneyButton()
    }

    /**
     * The type parameter is ignored. Content and preloader are always shown opposite to each
     * other.
     */
    override fun hidePreloader(type: Int) {
        with(binding) {
            content.isVisible = true
            pvPreloader.isVisible = false
        }
    }

    override fun showPreloader(type: Int) {
        with(binding) {
            content.isVisible = false
            pvPreloader.isVisible = true
        }
    }

    override fun showError(error: ApiErrorState) =
        super.showError(error)

    override fun showMessage(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun showEmpty(data: Int) {
        super.showEmpty(data)
    }

    override fun showNotice(notice: Notice) {
        super.showNotice(notice)
    }

    override fun activityContext(): Context = requireActivity()

    /**
     * The Oney template and payment UI entries are removed before the shared arguments go to the
     * summary. The pending flag is set before navigation.
     */
    override fun openSummary() {
        with(bundle) {
            ProgressView.markStep3Unlocked(true)
            remove("ARG_ONEY_INFO_DATA_TEMPLATE")
            remove("ARG_PAYMENT_UI")
        }
        // In every exit of this screen, doBack runs before navigate. Keep that order in new exits.
        navigator.doBack()
        navigator.navigate("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", bundle)
    }

    override fun renderState(evneRaState: EvneRaState) {
        with(binding) {
            subtitle.text = evneRaState.data.subtitle
            setAnnotatedText(tvHeader, evneRaState.data.header, false)
            setAnnotatedText(tvBody, evneRaState.data.body, false)
            // The use button shows only when the state enables it.
            btnUseOney.isVisible = evneRaState.enableReadyButton
        }
    }

    override fun openShippingAddress() {
        with(bundle) {
            // ShippingFragment reads this key as its Int mode and fails without it.
            putInt("typeAddress", 3)
        }
        navigator.doBack()
        navigator.navigate("de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment", bundle)
    }

    override fun openPayments() {
        with(navigator) {
            doBack()
            navigate("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment", bundle)
        }
    }

    override fun showProgress(
        message: Int
    ) = SnackbarPresenter.create {
        setView(
            binding.root
        )
        setMessageRes(message)
    }.show()

    private fun setupScrollView() {
        with(binding) {
            content.applyPaddingInsets(false, false, false, true)
            root
        }
    }

    private fun setupUseOneyButton() = with(binding) {
       btnUseOney.setOnClickAction { presenter.performAction() }
    }
}
