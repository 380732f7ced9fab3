/*
 * Shows the user's saved addresses as a checkout step where they can add, edit, delete or pick
 * one. Picking an address stores it as both shipping and billing address and moves on to the
 * payment step. The list, loading and empty states arrive through the CheckoutView callbacks, and
 * row clicks go back to the presenter through itemClickListener. The chosen ids live in
 * addressSelection and are written into the shared PlusCheckoutData together with planState. Which
 * steps are unlocked is held in ProgressView's class-level flags, which the on-screen progress
 * view reads when refreshSteps runs. A back press runs navigateAfterProgress, which opens the
 * summary when navigation is locked and otherwise goes back.
 */
package de.lanvivex.checkout.plus.ui.fragment.shipping

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.marker.RuntimeMarker
import app.payments.LayoutIds
import app.payments.StringIds
import app.adapters.AddressListAdapter
import de.lanvivex.checkout.plus.adapter.model.AddressModelUI
import de.lanvivex.checkout.plus.databinding.FragmentSelectPlusAddressBinding
import de.lanvivex.checkout.plus.ui.view.ProgressView
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.domain.plus.data.PricesPlanUi
import de.lanvivex.shared.data.Notice
import app.pager.AllItemsDividerDecoration
import analytics.accountplus.AddressSelectEvent
import app.ui.extensions.applyPaddingInsets
import app.ui.extensions.getDrawableCompat
import app.form.FieldMessage
import app.form2.FormFieldManager
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import app.viewdelegates.FragmentAutoClearedProperty
import app.checkout.address.AddressInteractor
import javax.inject.Inject
import app.input.LinkClickListener
import app.navigation3.NavMarker
import plus.checkout.PlusCheckoutData
import delegates.fragmentPresenter
import listeners.ItemClickListener
import app.talvinex.AddressWasSavedKey
import de.lanvivex.core.db.models.ShippingAddress
import app.snackbar.SnackbarPresenter
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataStepEvent
import checkout.address.presenter.AddressPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import analytics5.AnalyticsController
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.address6.CheckoutAddressUseCase
import extensions.viewBinding
import app.core2.ApiErrorState

@RuntimeMarker
class PlusShippingFragment : Hilt_PlusShippingFragment(LayoutIds.fragment_select_plus_address),
    CheckoutView,
    BackCallbackHandle,
    ToolbarHost,
    NavMarker {

    /**
     * Assigned in setupRecycler during onViewCreated, so every click, loading and address callback
     * that reads it must come after that.
     */
    internal var shippingAdapter: AddressListAdapter by FragmentAutoClearedProperty()
    private val binding by viewBinding(FragmentSelectPlusAddressBinding::bind)
    /**
     * Built lazily from the two injected interactors, so it must not be read before Hilt injection
     * has filled them.
     */
    internal val presenter: AddressPresenter by fragmentPresenter {
        AddressPresenter(checkoutAddressesInteractor, plusAddressesInteractor)
    }
    private val lifecycleHelper: BackPressHandler = BackPressHandler()
    /**
     * Holds the ids of the chosen shipping and billing address. showAddresses, onAddressSelected
     * and row clicks fill it, and finishSelectionAndOpenPayment copies it into the checkout data.
     */
    private var addressSelection: ShippingAddress = ShippingAddress()
    /**
     * Never reassigned in this class, so the saved checkout data is a default PlusCheckoutData
     * with only the address and payments fields replaced.
     */
    private var planState: PlusCheckoutData = PlusCheckoutData()
    private var dialogController: FormFieldManager = FormFieldManager()

    override val analyticsEvent: AddressSelectEvent = AddressSelectEvent()

    @Inject
    lateinit var checkoutAddressesInteractor: AddressInteractor

    @Inject
    lateinit var plusAddressesInteractor: CheckoutAddressUseCase

    private val addressSavedKey by lazy {
        AddressWasSavedKey(this)
    }

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * Opens the address form in billing mode with edit set to false, meaning a new address rather
     * than an edit. Both the address header and the add-address area use it.
     */
    private val editClickListener = object : LinkClickListener {
        override fun onLinkClick(view: View?) {
            val bundle = billingArguments
            bundle.putBoolean(ARGUMENT_EDIT, false)
            openAddressFragment(bundle)
        }
    }

    // Falls back to false when the argument is missing or not a Boolean.
    private val fromProgressView: Boolean by lazy {
        val value = arguments?.get(IS_FROM_PROGRESS_VIEW)
        requireNotNull(if (value is Boolean) value else false) { IS_FROM_PROGRESS_VIEW }
    }

    private val itemClickListener = object : ItemClickListener {
        override fun onItemClick(id: Int, item: Any) {
            // Every id handled below treats the item as an address row, so any other item type
            // fails here with a ClassCastException.
            item as AddressModelUI
            when (id) {
                IdResources.swipeContent -> {
                    presenter.onAddressEdited(item)
                }
                IdResources.btnEditAddress -> presenter.showAddressById(item.id)

                // If the deleted row is the current shipping or billing choice, hideProgress
                // relocks the later steps. The presenter gets the id, the row leaves the adapter,
                // and the empty state appears once the last row is gone.
                IdResources.btnDelete, IdResources.btnDeleteAddress -> {
                    if (item.id == addressSelection.shipping || item.id == addressSelection.billing) {
                        hideProgress()
                    }
                    presenter.selectAddress(item.id)
                    shippingAdapter.removeAddress(item)
                    if (shippingAdapter.itemCount == 0) {
                        showNoAddresses(0)
                    }
                }
            }
        }
    }

    private fun setupRecycler() {
        // A new adapter is made on each view creation and wired to this fragment's click listener.
        shippingAdapter = AddressListAdapter(itemClickListener)

        val divider = requireContext().getDrawableCompat(DrawableResIds.line_divider_left_margin_16)
        binding.rvShippingAddress.apply {
            setItemDecoration(
                AllItemsDividerDecoration(
                    binding.rvShippingAddress,
                    divider
                )
            )
            isNestedScrollingEnabled = false
            adapter = shippingAdapter
            setOnItemToucheListener()
        }
    }

    /**
     * Gives the toolbar the invoice-and-delivery title.
     */
    private val pageToolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(StringIds.invoice_n_delivery))
    }

    override fun openPaymentFragment(bundle: Bundle) {
        navigator.navigate(PAYMENT_FRAGMENT_PATH, bundle)
    }

    override fun openSummaryFragment(bundle: Bundle) {
        navigator.navigate(SUMMARY_FRAGMENT_PATH, bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Step 2 is unlocked before refreshSteps below, so the progress bar draws it as reachable.
        ProgressView.setStep2Unlocked(true)
        setupRecycler()
        setupScrollViews()

        binding.progressView.refreshSteps()

        binding.clAddress.setOnClickListener(editClickListener)
        binding.flAddAddress.setOnClickListener(editClickListener)

        // The step analytics event fires only when the screen was opened from the progress view
        // and both a plan and a price are stored. It is tagged with the label "address".
        if (fromProgressView) {
            val plan: PlusPlanUI? = PlusCheckoutData.loadPlusPlan()
            val price: PricesPlanUi? = PlusCheckoutData.loadPricesPlan()
            if (plan != null && price != null) {
                analytics.track(
                    PlusAllDataStepEvent(
                        plan.id,
                        price.id,
                        "address"
                    )
                )
            }
        }

        // Shows a success snackbar when the address form reports that an address was saved.
        addressSavedKey.observe {
            SnackbarPresenter.create {
                setView(binding.root)
                setMessageRes(StringIds.data_save_success)
            }.show()
        }

        // Hooks the back press to the activity for as long as this fragment's lifecycle allows.
        register(requireActivity(), lifecycle) { navigateAfterProgress() }
    }

    private fun navigateAfterProgress() {
        // Unregisters the back callback before navigating, so this handler does not stay attached.
        remove()
        when {
            // With navigation locked, the user jumps straight to the summary with the current
            // arguments. Otherwise the screen pops back and step 3 is relocked.
            ProgressView.isNavigationLocked -> {
                openSummaryFragment(argumentsOrNew)
            }

            else -> {
                navigator.back()
                hideProgress()
            }
        }
    }

    /**
     * When the server has a saved pair, those ids are used. Otherwise billing defaults to the
     * first entry and shipping to the last. For example, ids [7, 9, 12] give billing 7 and
     * shipping 12, and a single entry gives that id for both.
     */
    override fun showAddresses(list: List<AddressModelUI>, shippingAddress: ShippingAddressUI?) {
        shippingAddress?.also {
            addressSelection.billing = it.billingAddressId
            addressSelection.shipping = it.shippingAddressId
        } ?: run {
            addressSelection.billing = list.first().id
            addressSelection.shipping = list.last().id
        }

        setBillingAddressMode()

        shippingAdapter.updateItems(list)

        // Shows the address block and hides the add area; showNoAddresses swaps them back when the
        // list is empty.
        with(binding) {
            flAddAddress.isVisible = false
            clAddress.isVisible = true
            if (list.isEmpty()) {
                showNoAddresses(0)
            }
        }
    }

    private fun setBillingAddressMode() {
        // The type flag goes into the bundle returned by argumentsOrNew, and that same bundle is
        // later passed on to the payment and summary screens.
        argumentsOrNew.putInt(ARGUMENT_PARAM_TYPE_ADDRESS, TYPE_ADDRESS_BILLING)
        binding.tvShippingTitle.setText(StringIds.select_billing_address)
    }

    override fun openAddressFragment(bundle: Bundle) {
        navigator.navigate(PLUS_ADDRESS_FRAGMENT_PATH, bundle)
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun showApiError(apiException: ApiErrorState?) {
        super.showApiError(apiException)
        // Turns each API error's input and message into a field message. A null state or a null
        // error list gives an empty list.
        val messages = apiException?.data?.errors.orEmpty().map { error ->
            FieldMessage(error.input, error.message)
        }

        dialogController.applyErrors(messages)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached on each resume and detached in onDestroyView. The screen event is
        // tracked on every resume, so coming back from the address form counts again.
        dialogController.attachListeners()
        analytics.track(analyticsEvent)
    }

    override fun onDestroyView() {
        dialogController.detachListeners()
        super.onDestroyView()
    }

    private fun setupScrollViews() {
        binding.scShippingAddress.applyPaddingInsets(left = true, right = true, bottom = true)
        binding.tvShippingTitle.applyPaddingInsets(left = true, right = true)
        binding.pvPreloader.applyPaddingInsets(left = true, right = true, bottom = true)
    }

    /**
     * Falls back to a new empty Bundle when the fragment has no arguments.
     */
    private val argumentsOrNew: Bundle
        get() = arguments ?: Bundle()

    /**
     * A fresh bundle is built on each read, so the extras added in editClickListener and
     * openEditAddress never carry over between calls.
     */
    private val billingArguments: Bundle
        get() = Bundle().apply {
            putString(ARGUMENT_KEY_TYPE, TYPE_BILLING)
        }

    /**
     * Unlocks step 3 and saves the plan state with the current selection. Any payment stored with
     * it is cleared to null.
     */
    override fun finishSelectionAndOpenPayment() {
        ProgressView.lockAfterStep4(false)
        ProgressView.setStep3Unlocked(true)

        PlusCheckoutData.saveCheckoutData(planState.copy(shippingAddress = addressSelection, payments = null))

        openPaymentFragment(argumentsOrNew)
    }

    override fun getBundle(): Bundle {
        return arguments ?: Bundle()
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun provideContext(): Context {
        return requireActivity()
    }

    /**
     * Relocks step 3 and the steps after step 4, then redraws the progress bar so it matches.
     */
    fun hideProgress() {
        ProgressView.setStep3Unlocked(false)
        ProgressView.lockAfterStep4(false)
        binding.progressView.refreshSteps()
    }

    override fun showLoading(type: Int) {
        // The preloader appears only while the list is empty, so a reload over existing rows does
        // not cover them.
        if (shippingAdapter.itemCount == 0) {
            binding.pvPreloader.setVisibility(View.VISIBLE)
        }
    }

    override fun hideLoading(type: Int) {
        binding.pvPreloader.setVisibility(View.GONE)
    }

    /**
     * The type argument is ignored. The title switches to the no-addresses text and the add area
     * takes the address block's place.
     */
    override fun showNoAddresses(type: Int) {
        binding.tvShippingTitle.setText(StringIds.no_addresses)

        with(binding) {
            flAddAddress.isVisible = true
            clAddress.isVisible = false
        }
    }

    override fun openEditAddress(address: AddressModelUI) {
        // The form opens in edit mode with the id of the address to load.
        val bundle = billingArguments.apply {
            putBoolean(ARGUMENT_EDIT, true)
            putLong(ARGUMENT_ADDRESS, address.id)
        }
        openAddressFragment(bundle)
    }

    /**
     * One address serves as both shipping and billing. The step flags set here are set again
     * inside finishSelectionAndOpenPayment.
     */
    override fun onAddressSelected(addressModel: AddressModelUI) {
        ProgressView.lockAfterStep4(false)
        ProgressView.setStep3Unlocked(true)
        addressSelection.shipping = addressModel.id
        addressSelection.billing = addressModel.id

        finishSelectionAndOpenPayment()
    }

    /**
     * Both back-callback methods delegate to the single BackPressHandler field.
     */
    override fun remove() {
        lifecycleHelper.remove()
    }

    override fun register(
        fragmentActivity: FragmentActivity, lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        lifecycleHelper.register(fragmentActivity, lifecycle, onBackPressed)
    }

    companion object {
        private const val ARGUMENT_KEY_TYPE = "ARGUMENT_KEY_TYPE"
        private const val TYPE_BILLING = "billing"
        private const val ARGUMENT_EDIT = "edit"
        private const val ARGUMENT_ADDRESS = "address"
        private const val ARGUMENT_PARAM_TYPE_ADDRESS = "typeAddress"
        private const val TYPE_ADDRESS_BILLING = 4
        private const val IS_FROM_PROGRESS_VIEW = "IS_FROM_PROGRESS_VIEW"
        /**
         * These fully qualified class names are the destinations passed to navigator.navigate.
         */
        private const val PAYMENT_FRAGMENT_PATH = "de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment"
        private const val SUMMARY_FRAGMENT_PATH = "de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment"
        private const val PLUS_ADDRESS_FRAGMENT_PATH = "de.lanvivex.checkout.plus.ui.fragment.address.PlusAddressFragment"
    }
}
