/*
 * Shows a pay link's customer, order and amount details and runs its card payment, working as the
 * view for a presenter and the callback target for a payment manager. The presenter fills the
 * screen through bindPaylinkInfo, and the pay button forwards taps back to it. startPayment,
 * called through the view contract, hands the model to the PaymentManager. Its result returns
 * through onSuccess, onFailure or onCancelled. The fragment arguments bundle from getBundle is the
 * shared state that carries payment data on to the order summary screen. The skeleton is created
 * in onViewCreated, so the loading callbacks must run after that.
 */
package de.lanvivex.paylink.paylink

import android.content.Context
import android.os.Bundle
import android.view.View
import app.skeleton.SkeletonLoader
import fragment.callback.LifecycleAwareCallback
import dagger.hilt.android.AndroidEntryPoint
import ui.binding2.PaylinkBinding
import de.lanvivex.domain.paylink.data.PaylinkInfoUI
import de.lanvivex.payment.gateway.model.PaymentModel
import app.viewdelegates.FragmentAutoClearedProperty
import app.dialog.events.CreditCardPayedEvent
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.ui.extensions.applyPaddingInsets
import javax.inject.Inject
import mvp.PaylinkContract
import app.paylink4.PaylinkPresenter
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentEnvironment
import app.payment.flow.PaymentManager
import app.payment5.setCustomerText
import app.payment5.setPaymentLinkText
import paylinkui.R
import delegates.fragmentPresenter
import app.paylink3.PaylinkLabel
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import analytics5.AnalyticsController
import app.resources8.DrawableResIds
import app.resources8.IdResources

@AndroidEntryPoint
class PayLinkFragment : Hilt_PayLinkFragment(R.layout.fragment_paylink), PaylinkContract.View, NavMarker, ToolbarHost, PaymentCallbacks {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    val binding by viewBinding(PaylinkBinding::bind)
    /**
     * Reported to analytics on every onResume.
     */
    private val screenTracker = PaylinkLabel()
    val presenter: PaylinkContract.Presenter by fragmentPresenter { PaylinkPresenter() }
    /**
     * A missing or non-string "title" argument yields an empty string, so requireNotNull never
     * throws here.
     */
    val titleValue: String by lazy {
        val value = arguments?.get("title")
        requireNotNull(if (value is String) value else "") { "title" }
    }
    /**
     * Built with this fragment as its callbacks, so payment results arrive in onSuccess, onFailure
     * and onCancelled below.
     */
    private val paymentHandler = PaymentManager(this, LifecycleAwareCallback(this))
    /**
     * Assigned in onViewCreated. showPaymentLoading and onProcessingComplete read it and depend on
     * that assignment having happened.
     */
    var skeleton: SkeletonLoader by FragmentAutoClearedProperty()

    /**
     * The toolbar starts with the argument title, and bindPaylinkInfo later replaces it with a
     * title built from the order id.
     */
    private val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setResId(IdResources.toolbar)
        builder.setTitle(titleValue)
        builder.setNavigationIconInt(DrawableResIds.ic_close_cross)
        builder
    }

    private fun openOrderSummary() {
        // Passes the arguments bundle that startPayment merged the payment args into.
        navigator.navigate("de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment", getBundle())
    }

    private val navigator: AppRouter
        get() = navController

    private fun subscribeEvents() {
        // A finished credit card payment stops the loading state and asks the presenter to reload
        // the pay link.
        CreditCardPayedEvent(this).observe {
            hideLoading()
            presenter.refresh()
        }
    }

    override fun startPayment(paymentModel: PaymentModel, args: Bundle) {
        // Merges the payment args into the fragment arguments before paying, so the order summary
        // opened from onSuccess gets them through getBundle().
        getBundle().putAll(args)
        paymentHandler.startPayment(paymentModel, PaymentEnvironment.RELEASE)
    }

    override fun showPaymentLoading(type: Int) {
        // Only type 0 also covers the logo, button and about text with the skeleton. For example,
        // type 1 only puts the button into its loading state.
        if (type == 0) {
            skeleton.startSkeleton(binding.ivAtdLogo, binding.btnPay, binding.tvPaylinkAbout)
        }
        binding.btnPay.setLoading(true)
    }

    override fun onFailure(error: Throwable) {
        hideLoading()
        presenter.refresh()
        // A failure without a message still hides loading and refreshes, but shows no snackbar.
        error.message?.let(::showMessage)
    }

    override fun showUnsuccessfulPayment() {
        navigator.navigate("de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment")
    }

    override fun showMessageResource(message: Int) {
        SnackbarPresenter.create { setView(binding.root); setMessageRes(message) }.show()
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun onSuccess(result: Bundle) {
        openOrderSummary()
    }

    override fun onCancelled() {
        hideLoading()
        showMessageResource(R.string.payment_cancel)
        presenter.refresh()
    }

    override fun bindPaylinkInfo(uiState: PaylinkInfoUI) {
        binding.tvTitle.setCustomerText(uiState.name)
        binding.tvDesc.setPaymentLinkText(uiState.orderId, uiState.payment.title)
        binding.tvOrderAmount.text = uiState.formattedOrderAmount
        binding.tvOrderText.text = getString(R.string.paylink_order_all_sum, uiState.orderId)
        binding.tvPaylinkTotalPrice.text = uiState.formattedPaylinkAmount
        toolbarController.setTitle(getString(R.string.title_paylink, uiState.orderId.toString()))
        // The pay button's click action is set only here, once pay link data has been bound.
        binding.btnPay.setOnClickAction { presenter.onPayClicked() }
    }

    override fun onProcessingComplete(type: Int) {
        // Stops the skeleton for every type, including types for which showPaymentLoading never
        // started it.
        skeleton.stopSkeleton()
        binding.btnPay.setLoading(false)
    }

    /**
     * With no arguments, an empty bundle is created and stored, so later calls and putAll all work
     * on that same instance.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle().also { arguments = it }

    fun applyWindowInsets() {
        // Only the info panel takes bottom insets. The scroll view gets side padding only.
        binding.info.applyPaddingInsets(left = true, top = false, right = true, bottom = true)
        binding.lvScroll.applyPaddingInsets(left = true, top = false, right = true, bottom = false)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(screenTracker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets()
        subscribeEvents()
        skeleton = SkeletonLoader(binding.lvScroll, binding.info)
    }

    override fun openAddCard(bundle: Bundle) {
        // Writes the card entry type into the caller's bundle before navigating with it.
        bundle.putString("ARG_ENTER_CARD_TYPE", "PAYLINK_ENTER_CARD")
        navigator.navigate("de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment", bundle)
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun getHostContext(): Context = requireActivity()
}
