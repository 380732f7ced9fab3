/*
 * Shows an info screen whose header, subtitle and body come from the presenter through showEvneRa,
 * with a button that hands control to presenter.performAction. The presenter answers through the
 * view callbacks: goToNextStep, navigateToAddress and navigateToPayment each call doBack on the
 * router and then open the summary, the shipping-address selection or the payment list, passing on
 * the fragment's argument Bundle. While loading, the content is swapped for a preloader. Errors
 * and messages appear as snackbars on the root view or through the ScreenView defaults.
 */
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
import app.ui.extensions.applyPaddingInsets
import javax.inject.Inject
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import app.core2.ScreenView
import evnera.EvneRaPresenter
import evnera.EvneRaView
import viewstate.EvneRaViewState
import app.ui.extensions2.fragmentPresenter
import app.resources10.DrawableIds
import app.resources10.LayoutIds
import app.resources10.StringIds
import app.snackbar.SnackbarPresenter
import app.ui.text.setAnnotatedText
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost

@AndroidEntryPoint
class EvneRaFragment : Hilt_EvneRaFragment(LayoutIds.fragment_oney_info), ScreenView, ToolbarHost, EvneRaView {

    @Inject
    lateinit var navController: AppRouter

    private val bindingDelegate = viewBinding(FragmentOneyInfoBinding::bind)

    private val binding: FragmentOneyInfoBinding by bindingDelegate

    /**
     * Gives the toolbar this screen's title and a close icon as its navigation icon.
     */
    private val toolbarHolder: ToolbarBinder =
        ToolbarBinder(this) { builder ->
            builder
                .setTitle(getString(StringIds.oney_toolbar_title))
                .setNavigationIconInt(DrawableIds.ic_bsk_close)
        }

    val presenter by fragmentPresenter { EvneRaPresenter() }

    private val navigator: AppRouter
        get() = navController

    /**
     * When arguments exist, every read returns that same Bundle, so edits made in goToNextStep and
     * navigateToAddress travel with the navigation. Without arguments, each read gives a new
     * empty Bundle.
     */
    val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupScrollView()
        setupUseOneyButton()
    }

    /**
     * The type argument is ignored; hiding and showing only swap which of the content and the
     * preloader is visible.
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

    override fun showApiError(error: ApiErrorState?) =
        super<ScreenView>.showApiError(error)

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun showEmpty(data: Int) {
        super<ScreenView>.showEmpty(data)
    }

    override fun showNotice(notice: Notice?) {
        super<ScreenView>.showNotice(notice)
    }

    fun activityContext(): Context = requireActivity()

    override fun goToNextStep() {
        with(bundle) {
            // Step 3 is marked unlocked before leaving, and the info template and payment UI
            // entries are dropped so the summary does not receive them.
            ProgressView.markStep3Unlocked(true)
            remove("ARG_ONEY_INFO_DATA_TEMPLATE")
            remove("ARG_PAYMENT_UI")
        }
        navigator.doBack()
        // This reads bundle a second time: with arguments it is the same object edited above;
        // without them it is a fresh empty Bundle, which matches because there was nothing to
        // remove.
        navigator.navigate("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", bundle)
    }

    override fun showEvneRa(evneRaState: EvneRaViewState) {
        with(binding) {
            subtitle.text = evneRaState.evneRa.subtitle
            tvHeader.setAnnotatedText(evneRaState.evneRa.header, false)
            tvBody.setAnnotatedText(evneRaState.evneRa.body, false)
            // A false flag hides the button instead of greying it out.
            btnUseOney.isVisible = evneRaState.isButtonEnabled
        }
    }

    override fun navigateToAddress() {
        // Held in a local so that the typeAddress put reaches navigate even when there are no
        // arguments and each bundle read would create a new Bundle.
        val addressBundle = bundle
        with(addressBundle) {
            putInt("typeAddress", 3)
        }
        navigator.doBack()
        navigator.navigate("de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment", addressBundle)
    }

    override fun navigateToPayment() {
        with(navigator) {
            doBack()
            // Unlike goToNextStep, nothing is removed, so the payment list receives the arguments
            // as they are.
            navigate("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment", bundle)
        }
    }

    override fun showErrorMessage(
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
       // Each tap asks the presenter to act; the navigation that follows comes back through the
       // callbacks above.
       btnUseOney.setOnClickAction { presenter.performAction() }
    }
}
