/*
 * Drives checkout step 2, where the user picks a shipping address and a billing address from a
 * list loaded by the presenter. When the same-address checkbox is checked, one tap sets both ids
 * and saves. Otherwise the first tap sets the shipping id and switches the screen into billing
 * mode, and a second tap sets the billing id and saves. The presenter answers with onAddressSaved,
 * which unlocks step 3, stores the id pair in CheckoutData and opens payment. The mode is mirrored
 * into the args bundle as typeAddress 3 or 4, and the ProgressView step flags are locked again
 * whenever the chosen addresses may change.
 */
package de.lanvivex.checkout.ui.fragment.checkout

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import de.lanvivex.address.analytics.screen.AddressSelectScreen
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.checkout.R
import de.lanvivex.checkout.data.CompanyValidationInfo
import de.lanvivex.checkout.ui.dialog.DialogCompanyVerificationError
import de.lanvivex.checkout.ui.fragment.CheckoutFragment
import de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment
import de.lanvivex.checkout.ui.fragment.payment.PaymentFragment
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.db.models.ShippingAddress
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.core.net.ApiException
import unnamed.BackPressListener
import unnamed.BaseScreen
import unnamed.CheckoutPreferences
import ui.recycler.decor.DividerDecoration
import unnamed.FragmentMarker
import unnamed.FragmentSelectAddressBinding
import unnamed.ItemActionListener
import unnamed.ListUtils
import unnamed.LoadingView
import unnamed.ShippingAddressAdapter
import unnamed.ShippingPresenter
import unnamed.ShippingPresenterImpl
import unnamed.ShippingView
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ViewClickListener
import unnamed.qu0

@FragmentMarker
open class ShippingFragment : CheckoutFragment<ShippingPresenter, FragmentSelectAddressBinding>(),
        LoadingView, ShippingView, BackPressListener {

    companion object {
        fun newInstance(args: Bundle): ShippingFragment {
            val fragment = ShippingFragment()

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Holds the shipping and billing ids being assembled, and is replaced by the saved pair in
     * onAddressesLoaded when one exists.
     */
    private var shippingAddress = ShippingAddress()

    /**
     * The current mode, which decides what a tap on an address sets and which type name
     * buildArguments sends.
     */
    @VisibleForTesting
    var addressType = AddressType.SHIPPING

    open val addressListener: ItemActionListener<AddressEntity> = object : ItemActionListener<AddressEntity> {
        override fun onAddressSelected(address: AddressEntity) {
            when (addressType) {
                AddressType.SHIPPING -> {
                    // With same address checked, the tapped address becomes both shipping and
                    // billing and is saved at once.
                    if (binding.cbSameAddress.isChecked) {
                        shippingAddress.shipping = address.id
                        shippingAddress.billing = address.id
                        presenter.saveShippingAddress(shippingAddress)
                    } else {
                        // A new shipping choice locks steps 3 and 4 before moving on to billing
                        // selection.
                        resetProgress()
                        shippingAddress.shipping = address.id
                        presenter.setCheckoutStep(3)
                        switchToBilling()
                    }
                }
                AddressType.BILLING -> {
                    shippingAddress.billing = address.id
                    presenter.saveShippingAddress(shippingAddress)
                }
            }
        }

        override fun onAddressRemoved(position: Int, address: AddressEntity) {
            // Removing an address that is currently chosen only resets progress, and the stale id
            // stays in shippingAddress.
            if (address.id == shippingAddress.shipping || address.id == shippingAddress.billing) {
                resetProgress()
            }
            presenter.deleteAddress(address)
            shippingAdapter.removeItemAt(position)
        }

        override fun onAddressEdit(address: AddressEntity) {
            openAddressForm(address, null)
        }
    }

    /**
     * The add buttons open the address form for a new address (edit=false) of the current type.
     */
    private var editClickListener: ViewClickListener = object : ViewClickListener {
        override fun onEditClicked(view: View) {
            val bundle = buildArguments()
            bundle.putBoolean("edit", false)

            openShippingAddress(bundle)
        }
    }

    @VisibleForTesting()
    open var checkoutData: CheckoutData = CheckoutData()

    /**
     * This is assigned in setupAddressList during onViewCreated, before the loading callbacks read
     * it.
     */
    private var shippingAdapter: ShippingAddressAdapter by AutoClearedValue()

    override val layoutId: Int = R.layout.fragment_select_address

    override val screen: BaseScreen = AddressSelectScreen()

    // Address type passed in the arguments, 3 otherwise
    private val typeAddress: Int by lazy {
        arguments?.get("typeAddress") as? Int ?: 3
    }

    override fun createPresenter(): ShippingPresenterImpl = ShippingPresenterImpl()

    override fun createToolbar(): ToolbarData.Builder =
            super.createToolbar().title(getString(R.string.invoice_n_delivery))

    override fun M8() {
        super.M8()
        presenter.detach()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Step 2 is unlocked and reported before the progress view is refreshed, so the refresh
        // shows the current step.
        ProgressView.markStep2Unlocked(true)
        setupAddressList()
        reopenWithIntentExtras()
        setBackPressHandler(this)
        presenter.setCheckoutStep(2)
        binding.progressView.refresh()
        binding.btnAddAddress.setOnClickListener(editClickListener)
        binding.btnAddFirstAddress.setOnClickListener(editClickListener)
        // The checkbox state is persisted in CheckoutPreferences, and each toggle locks steps 3
        // and 4 because the chosen pair may no longer apply.
        binding.cbSameAddress.isChecked = CheckoutPreferences.isSameAddress(requireContext())
        binding.cbSameAddress.setOnCheckedChangeListener { _, b ->
            CheckoutPreferences.setSameAddress(requireContext(), b)
            resetProgress()
        }
    }

    fun getTypeName(): String = when (addressType) {
        AddressType.SHIPPING -> "shipping"
        else -> "billing"
    }

    override fun showProgress(code: Int) {
        // The loader is shown only when the list is empty, so reloads don't cover addresses
        // already shown.
        if (ListUtils.isEmpty(shippingAdapter.items)) {
            binding.loader.visibility = View.VISIBLE
        }
    }

    override fun showNoAddresses(code: Int) {
        binding.tvTitle.setText(R.string.no_addresses)
        binding.cbSameAddress.visibility = View.GONE
        binding.btnAddFirstAddress.visibility = View.VISIBLE
        binding.btnAddAddress.visibility = View.GONE
    }

    /**
     * Taps and removals in the adapter are routed to addressListener, and the list switches to the
     * empty state when it reports having no items.
     */
    private fun setupAddressList() {
        shippingAdapter = ShippingAddressAdapter(addressListener)

        val divider = qu0.e(requireContext(), R.drawable.line_divider_left_margin_16)
        binding.rvShippingAddress.setItemDecoration(DividerDecoration(binding.rvShippingAddress, divider))
        binding.rvShippingAddress.isNestedScrollingEnabled = false
        binding.rvShippingAddress.setAdapter(shippingAdapter)
        binding.rvShippingAddress.setListener { isEmpty ->
            if (isEmpty) showEmptyState()
        }
        binding.rvShippingAddress.setOnItemToucheListener()
    }

    /**
     * In billing mode the checkbox is disabled and hidden, so a billing tap always saves, and 4 is
     * written to args.
     */
    fun switchToBilling() {
        addressType = AddressType.BILLING
        binding.cbSameAddress.isEnabled = false
        args.putInt("typeAddress", 4)
        binding.cbSameAddress.visibility = View.GONE
        binding.tvTitle.setText(R.string.select_billing_address)
    }

    /**
     * This reverses switchToBilling, writing 3 to args and showing the checkbox again.
     */
    open fun switchToShipping() {
        args.putInt("typeAddress", 3)
        binding.cbSameAddress.visibility = View.VISIBLE
        binding.cbSameAddress.isEnabled = true
        binding.tvTitle.setText(R.string.select_shipping_address)
        addressType = AddressType.SHIPPING
    }

    @VisibleForTesting
    fun buildArguments(): Bundle {
        val bundle = Bundle()
        val type = getTypeName()
        bundle.putString("ARGUMENT_KEY_TYPE", type)

        if (type == "billing") {
            bundle.putParcelable("ARG_SHIPPING_ADDRESS",
                    AddressEntity(id = shippingAddress.shipping))
        }

        return bundle
    }

    @VisibleForTesting
    fun resetProgress() {
        // reset progress
        ProgressView.apply {
            markStep3Unlocked(false)
            markStep4Unlocked(false)
        }
        binding.progressView.refresh()
    }

    override fun showCompanyError(validationInfo: CompanyValidationInfo) {
        // The dialog gets a copy of args plus the current id pair.
        val bundle = Bundle(args)
        bundle.putParcelable("shipping_address_ids", shippingAddress)
        router.navigate(DialogCompanyVerificationError.newInstance(validationInfo, bundle))
    }

    /**
     * The exception may be null, and it is passed on with the address for editing.
     */
    open fun openAddressForm(address: AddressEntity, exception: ApiException?) {
        val bundle = buildArguments()
        bundle.putBoolean("edit", true)
        bundle.putParcelable("arg_exception", exception)
        bundle.putParcelable("address", address)

        openShippingAddress(bundle)
    }

    override fun hideProgress(code: Int) {
        binding.loader.visibility = View.GONE
    }

    override fun onAddressSaved() {
        // Step 3 is unlocked and step 4 locked, since payment must be chosen again.
        ProgressView.apply {
            markStep4Unlocked(false)
            markStep3Unlocked(true)
        }

        checkoutData.shippingAddress = shippingAddress
        // Stored payments are cleared because they belong to the previous address choice.
        checkoutData.payments = null
        CheckoutData.save(checkoutData)

        openPayment(args)
    }

    /**
     * CheckoutData is reloaded first, so the saved id pair and braintreeNonce used by
     * onBackPressed are current.
     */
    override fun onAddressesLoaded(list: MutableList<AddressEntity>) {
        checkoutData = CheckoutData.get()

        val savedAddress = checkoutData.shippingAddress
        if (savedAddress != null) {
            shippingAddress = savedAddress
        } else {
            // With no saved pair, billing defaults to the first address and shipping to the last.
            // For [A, B, C] that gives billing A and shipping C, and a single entry sets both.
            // first() throws on an empty list, so a non-empty list is expected here.
            shippingAddress.billing = list.first().id
            shippingAddress.shipping = list.last().id
        }

        // The mode is restored from the cached typeAddress argument.
        if (typeAddress == 4) {
            switchToBilling()
        } else {
            switchToShipping()
        }

        shippingAdapter.setItems(list.toCollection(ArrayList()))

        binding.btnAddFirstAddress.visibility = View.GONE
        binding.btnAddAddress.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // The handler is cleared first, so the next back press is not intercepted again.
        setBackPressHandler(null)
        when {
            // When ProgressView reports an update is needed, back goes to the summary instead of
            // popping.
            ProgressView.isUpdateNeeded() -> openSummary(args)
            else -> {
                ProgressView.resetUnlockedSteps()
                when {
                    // Otherwise the unlocked steps are reset, and a guest without a braintreeNonce
                    // is sent to the guest email screen. The remaining cases either pop or pop
                    // back to ShippingFragment.
                    presenter.isGuest() && checkoutData.braintreeNonce == null -> {
                        router.navigate(GuestEmailFragment.newInstance(args))
                    }
                    router.currentFragment() is PaymentFragment -> router.pop()
                    shippingAdapter.hasItems() && !presenter.isGuest() -> router.pop()
                    else -> router.popTo(ShippingFragment::class.java)
                }
            }
        }
    }

    enum class AddressType {
        SHIPPING,
        BILLING
    }
}
