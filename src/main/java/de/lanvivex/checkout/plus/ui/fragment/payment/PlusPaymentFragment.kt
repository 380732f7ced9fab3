/*
 * Shows the payment methods of the Plus checkout, sends a tapped method to the PaymentViewModel,
 * and draws whatever the view model reports through the PaymentContract callbacks: the list, the
 * empty state, the preloader, errors, 3-D Secure info and address validation. When the view is
 * created it applies insets, builds the list, shows a snackbar once an address has been saved,
 * logs a step event if the screen was opened from the progress view, and registers a back handler.
 * Both a back press and onProgressDone move forward in the checkout, and each later screen gets
 * this fragment's arguments or an empty bundle.
 */
package de.lanvivex.checkout.plus.ui.fragment.payment

import app.adapters.PaymentListAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.talvinex.AddressWasSavedKey
import databinding.FragmentPlusPaymentBinding
import de.lanvivex.checkout.plus.ui.view.ProgressView
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import app.pager.MarginDividerDecoration
import app.viewdelegates.BackPressHandler
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.FragmentAutoClearedProperty
import dialogresult.FragmentResult
import app.ui.extensions.DimenUtils
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataStepEvent
import app.ui.extensions.applyPaddingInsets
import javax.inject.Inject
import listeners.ItemClickListener
import app.marker.RuntimeMarker
import analytics5.Analytics
import app.navigation3.NavMarker
import app.checkout.payment.PaymentContract
import app.checkout.payment.PaymentViewModel
import plus.checkout.PlusCheckoutData
import delegates.fragmentPresenter
import app.payments.LayoutIds
import app.payments.StringIds
import app.resources6.DimenResources
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import analytics.accountplus.PaymentEvent
import extensions.viewBinding

@RuntimeMarker
internal class PlusPaymentFragment
	: Hilt_PlusPaymentFragment(
		LayoutIds.fragment_plus_payment
	), PaymentContract, ToolbarHost, BackCallbackHandle, NavMarker {

	@Inject
	lateinit var analytics: Analytics

	// Holds the back-press callback; register and remove only pass through to it.
	private val lifecycleHelper = BackPressHandler()

	override val analyticsParams: PaymentEvent = PaymentEvent()

	internal val presenter: PaymentViewModel by fragmentPresenter {
		PaymentViewModel()
	}

	// Set in setupRecyclerView during onViewCreated, so showPayments and showEmptyState depend on
	// the view having been created first.
	var paymentAdapter: PaymentListAdapter by FragmentAutoClearedProperty()

	// Reads the flag from the arguments, falling back to false when it is missing or not a Boolean
	val isFromProgressView: Boolean by lazy {
		val key = "IS_FROM_PROGRESS_VIEW"
		// A missing key or a value that is not a Boolean gives null here, which becomes false, so
		// the requireNotNull below never throws.
		val value = arguments?.get(key).takeIf { it is Boolean } ?: false
		requireNotNull(value) { key } as Boolean
	}

	val paymentCallbacks by lazy { AddressWasSavedKey(this) }

	val binding by viewBinding(FragmentPlusPaymentBinding::bind)

	val toolbarBinder: ToolbarBinder = ToolbarBinder(this) { builder ->
		builder.setTitle(getString(StringIds.payment_n_order))
	}

	override val bundle: Bundle
		get() = arguments ?: bundleOf()

	override val activityContext: Context
		get() = requireActivity()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		configureViewStates()
		setupRecyclerView()

		// Each time an address-saved result arrives, a success snackbar is shown on the root view.
		paymentCallbacks.observe {
			SnackbarPresenter.create {
				setView(binding.root)
				setMessageRes(StringIds.data_save_success)
			}.show()
		}

		if (isFromProgressView) {
			val checkoutData = PlusCheckoutData
			val plan = checkoutData.loadPlusPlan()
			val price = checkoutData.loadPricesPlan()
			// The step event is tracked only when both the plan and the price plan are stored.
			if (plan != null && price != null) {
				analytics.track(PlusAllDataStepEvent(plan.id, price.id, "payment"))
			}
		}

		// Back presses here go forward to the next checkout step rather than back.
		register(requireActivity(), lifecycle) {
			navigateNext()
		}
	}

	override fun onResume() {
		super.onResume()
		// Tracked on every resume, so returning to this screen logs the event again.
		analytics.track(analyticsParams)
	}

	override fun remove() {
		lifecycleHelper.remove()
	}

	private fun setupRecyclerView() = binding.paymentsList.run {
		paymentAdapter = PaymentListAdapter(object : ItemClickListener {
			override fun onItemClick(position: Int, item: Any) {
				// Every adapter item is expected to be a PaymentUI; any other type fails this
				// cast.
				presenter.startPayment(item as PaymentUI)
			}
		})
		MarginDividerDecoration(this).apply {
			// Indents the divider start by the size_86 dimension in pixels.
			startMargin = DimenUtils.getDimenPx(context, DimenResources.size_86)
		}
			.let {
				addItemDecoration(it)
			}
		adapter = paymentAdapter
	}

	private fun configureViewStates() {
		// Only the scroll view takes the bottom inset; the empty view and the preloader take just
		// the side insets.
		binding.nsView.applyPaddingInsets(
			left = true,
			right = true,
			bottom = true
		)

		binding.emptyView.applyPaddingInsets(
			left = true,
			right = true
		)

		binding.pvPreloader.applyPaddingInsets(
			left = true,
			right = true
		)
	}

	override fun showPayments(payments: ArrayList<PaymentUI>) {
		paymentAdapter.submitTitledPayments(payments)
		binding.emptyView.visibility = View.GONE
	}

	override fun showEmptyState(type: Int) {
		// Clears the adapter so old payments do not stay behind the empty view.
		paymentAdapter.clearItems()
		binding.emptyView.visibility = View.VISIBLE
	}

	override fun showErrorMessage(message: String) {
		SnackbarPresenter.create {
			setView(binding.root)
			setMessage(message)
		}.show()
	}

	override fun showPreloader(type: Int) {
		binding.pvPreloader.visibility = View.VISIBLE
	}

	override fun hidePreloader(type: Int) {
		binding.pvPreloader.visibility = View.GONE
	}

	override fun onProgressDone() {
		// Locks progress navigation through ProgressView before opening the summary.
		ProgressView.lockAfterStep4(true)
		navigateToSummary(arguments ?: bundleOf())
	}

	private fun navigateNext() {
		// The back callback is removed first, so back presses on the next screen are not caught by
		// this handler.
		remove()
		// When navigation is locked the flow skips shipping and goes straight to the summary.
		if (ProgressView.isNavigationLocked) {
			navigateToSummary(arguments ?: bundleOf())
			return
		}
		navigateToShipping(arguments ?: bundleOf())
	}

	override fun navigateToSummary(bundle: Bundle) {
		// The bundle parameter is not read; the fragment's arguments, or an empty bundle, are sent
		// on.
		navigator.navigate(
			"de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment",
			arguments ?: bundleOf()
		)
	}

	override fun navigateToShipping(bundle: Bundle) {
		navigator.navigate(
			"de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment",
			arguments ?: bundleOf()
		)
	}

	override fun showThreeDSecure(threeDSecureUI: ThreeDSecureUI?) {
		// A null value hides the 3-D Secure block; otherwise it is filled in and shown.
		threeDSecureUI?.run {
			binding.threeDSecure.setData(
				title = title,
				text = text,
				icon = icon
			)
			binding.threeDSecure.visibility = View.VISIBLE
		} ?: run { binding.threeDSecure.visibility = View.GONE }
	}

	override fun register(
		fragmentActivity: FragmentActivity,
		lifecycle: Lifecycle,
		onBackPressed: () -> Unit
	) {
		lifecycleHelper.register(fragmentActivity, lifecycle, onBackPressed)
	}

	override fun showAddressValidation(exception: AddressbookError) {
		// The observer is set before the dialog opens, so the dialog's Boolean result reaches it.
		FragmentResult(
			this,
			"address_validation"
		).observe {
			if (it) {
				// On true the shipping address is opened for editing, using address id 0L when the
				// error has none.
				val bundle = bundleOf(
					"edit" to true,
					"ARGUMENT_KEY_TYPE" to "shipping",
					"address" to (exception.addressId ?: 0L)
				)
				navigateToShippingAddress(bundle)
			}
			else {
				// On false, two screens are popped from the back stack.
				navigator.doBack(2)
			}
		}

		// The dialog receives the error itself under the dialog_exception key.
		val bundle = bundleOf(
			"dialog_exception" to exception
		)

		navigator.navigate(
			"de.lanvivex.checkout.ui.dialog.DialogAddressValidation",
			bundle
		)
	}

	companion object
}
