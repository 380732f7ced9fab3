package de.lanvivex.gmbh.ui.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.core.db.models.Address
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.db.models.ShippingAddress
import de.lanvivex.core.models.api.ErrorBlock
import de.lanvivex.core.models.api.InputError
import de.lanvivex.core.net.ApiException
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.address.addedit.AddressFragment
import de.lanvivex.gmbh.ui.dialog.DialogCompanyVerificationError
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.guest.GuestEmailFragment
import de.lanvivex.gmbh.ui.payment.PaymentFragment
import de.lanvivex.gmbh.ui.summary.SummaryFragment
import de.lanvivex.gmbh.ui.view.ProgressView
import de.lanvivex.gmbh.ui.view.RecyclerViewEmptySupp
import unnamed.AddressAdapter
import unnamed.AddressItemDecoration
import unnamed.CarCache
import unnamed.CarsAdapterListener
import unnamed.CarsView
import unnamed.CheckoutException
import unnamed.CheckoutPrefs
import unnamed.CollectionUtils
import unnamed.CompanyVerification
import unnamed.DialogButtonListener
import unnamed.ErrorReporter
import unnamed.FragmentSelectAddressBinding
import unnamed.Presenter
import unnamed.ShippingContract
import unnamed.ShippingPresenter
import unnamed.ShippingStepProvider
import unnamed.SimpleClickListener
import de.lanvivex.ui.component.toolbar.ToolbarData

/**
 * Checkout screen for choosing shipping and billing addresses; presenter callbacks (showAddresses,
 * continueFlow, showValidationError) drive what it shows and where navigation goes next.
 */
class ShippingFragment : ToolbarFragment<ShippingContract.Presenter, FragmentSelectAddressBinding>(), CarsView, ShippingContract.View {

    /**
     * Holds the chosen shipping and billing address ids; loaded from CheckoutData in
     * loadCheckoutData and showAddresses, written back only in continueFlow.
     */
    private var shippingAddress = ShippingAddress()
    /**
     * Mirrors the switch and CheckoutPrefs; when true, one tap on a shipping address sets both ids
     * and saves right away.
     */
    private var useAsBilling = true
    /**
     * Decides which id a tap on an address sets; only applyBillingMode and applyShippingMode
     * change it.
     */
    private var addressType = AddressType.SHIPPING

    private val addressListener = object : CarsAdapterListener<Address> {
        // Stores the edited address; if it is the current shipping or billing address the progress
        // flags are reset, because the saved selection now points at changed data; then the
        // presenter persists it and only that row is redrawn.
        override fun updateAddressAt(position: Int, address: Address) {
            CarCache().addressStore().update(address)
            if (address.id == shippingAddress.shipping || address.id == shippingAddress.billing) {
                hideProgress()
            }
            presenter?.saveAddress(address)
            adapter.refreshAt(position)
        }

        override fun openAddressEditor(address: Address) {
            editAddress(address, null)
        }

        // In shipping mode with useAsBilling, both ids get the same address and are saved in one
        // step. Without it, only the shipping id is set, the cart is synced and the screen
        // switches to billing mode, so the next tap picks billing. In billing mode only the
        // billing id changes before saving.
        override fun selectAddress(address: Address) {
            if (addressType == AddressType.SHIPPING) {
                if (useAsBilling) {
                    shippingAddress.shipping = address.id
                    shippingAddress.billing = address.id
                    presenter?.saveShipping(shippingAddress)
                } else {
                    hideProgress()
                    shippingAddress.shipping = address.id
                    CarCache().cartSync().sync(cartStore.getCart(), 3)
                    applyBillingMode()
                }
            } else if (addressType == AddressType.BILLING) {
                shippingAddress.billing = address.id
                presenter?.saveShipping(shippingAddress)
            }
        }
    }

    /**
     * Kotlin runs property initializers in declaration order, so addressListener must stay above
     * this line or the adapter would receive null.
     */
    private var adapter = AddressAdapter(addressListener)

    private var clickListener: SimpleClickListener? = null
    /**
     * Replaced on each onResume by CheckoutData.get().
     */
    private var checkoutData = CheckoutData()

    enum class AddressType {
        SHIPPING, BILLING
    }

    override fun createPresenter(): Presenter {
        return ShippingPresenter()
    }

    /**
     * Empty state: shows the no-address label, hides the switch and swaps the top add button for
     * the second one; used when the list empties, when no addresses exist and when showAddresses
     * fails.
     */
    override fun resetList() {
        binding.txtShippingLbl.setText(R.string.no_shipping_address)
        binding.swUseAsBilling.visibility = View.GONE
        binding.btnAddShippingAddressTwo.visibility = View.VISIBLE
        binding.btnAddShippingAddress.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupBase()
        attachView(this)
        setStepProvider(ShippingStepProvider())
        binding = FragmentSelectAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cart is synced with step code 2 on entry, while an unchecked-billing selection syncs
        // with 3.
        CarCache().cartSync().sync(cartStore.getCart(), 2)
        // Marks the shipping step as reached and redraws the progress view.
        ProgressView.setShipping(true)
        binding.txtProgress.refresh()
        // Setup our RecyclerView helpers
        binding.rvShippingAddress.setItemDecoration(AddressItemDecoration(binding.rvShippingAddress))
        binding.rvShippingAddress.setNestedScrollingEnabled(false)
        binding.rvShippingAddress.setAdapter(adapter)
        binding.rvShippingAddress.setListener(object : RecyclerViewEmptySupp.EmptyStateListener {
            override fun onEmptyStateChanged(isEmpty: Boolean) {
                if (isEmpty) {
                    resetList()
                }
            }
        })
        binding.rvShippingAddress.setOnItemToucheListener()
        // Restores the switch before onStart attaches its listener, so this assignment does not
        // write the preference back or reset progress.
        useAsBilling = CheckoutPrefs.isUseAsBilling(requireContext())
        binding.swUseAsBilling.isChecked = useAsBilling
        attachView(this)
        // Both add buttons open an empty AddressFragment whose type string follows the current
        // addressType.
        clickListener = object : SimpleClickListener {
            override fun oneClick(view: View) {
                val bundle = Bundle()
                bundle.putString("ARGUMENT_KEY_TYPE", if (addressType == AddressType.SHIPPING) "shipping" else "billing")
                navigator.replace(AddressFragment.newInstance(bundle))
            }
        }
        binding.btnAddShippingAddress.setOnClickListener(clickListener)
        binding.btnAddShippingAddressTwo.setOnClickListener(clickListener)
    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData().setTitle(getString(R.string.invoice_n_delivery))
    }

    override fun onResume() {
        super.onResume()
        // Checkout data is loaded before the presenter resumes, so view callbacks reading
        // checkoutData see the stored selection.
        loadCheckoutData()
        presenter?.onResume()
    }

    /**
     * Adopts the stored selection only when its shipping id is above 0; a stored id of 0 leaves
     * the in-memory selection as is. The companion countryId is then set from that address if the
     * cart store knows it.
     */
    fun loadCheckoutData() {
        checkoutData = CheckoutData.get()
        checkoutData.shippingAddress?.let { address ->
            if (address.shipping > 0) {
                shippingAddress = address
                cartStore.getAddressfromId(shippingAddress.shipping)?.let {
                    countryId = it.countryId
                }
            }
        }
    }

    /**
     * Marks the address as being edited, then passes the edit flag, its type, an optional
     * ApiException (from the validation dialog) and the address itself to AddressFragment.
     */
    fun editAddress(address: Address, exception: ApiException?) {
        CarCache().addressStore().edit(address)
        val bundle = Bundle()
        bundle.putBoolean("edit", true)
        bundle.putString("ARGUMENT_KEY_TYPE", address.type)
        bundle.putParcelable("arg_exception", exception)
        bundle.putParcelable("address", address)
        navigator.replace(AddressFragment.newInstance(bundle))
    }

    /**
     * In billing mode, unless returning to the summary, back only switches to shipping mode.
     * Otherwise the view is detached and navigation goes to the summary, to guest email for an
     * anonymous cart without a Braintree nonce, or back one step.
     */
    override fun onBackPressed() {
        if (addressType == AddressType.BILLING && !ProgressView.isBackAllData()) {
            applyShippingMode()
            return
        }
        attachView(null)
        if (ProgressView.isBackAllData()) {
            navigator.replace(SummaryFragment.newInstance(getArgs()))
        } else
            if (cartStore.isAnonymous() && checkoutData.getBraintreeNonce() == null) {
                navigator.replace(GuestEmailFragment.newInstance(getArgs()))
            } else {
                navigator.popBackStack()
            }
    }

    override fun showAddresses() {
        // Works on a copy of the store's list, which is then handed to the adapter.
        val addresses = ArrayList<Address>(cartStore.getAddress())
        if (addresses.isEmpty()) {
            resetList()
        } else
            try {
                // The run block only runs when no selection is stored; then both ids default to
                // the first address.
                checkoutData.shippingAddress?.let { address -> shippingAddress = address }
                    ?: kotlin.run {
                        shippingAddress.billing = addresses[0].id
                        shippingAddress.shipping = addresses[0].id
                    }
                // The mode is kept in the arguments bundle: 4 restores billing mode, any other
                // value (default 3) shipping mode, so the mode survives the fragment being
                // recreated.
                if (getArgs().getInt("typeAddress", 3) == 4) {
                    applyBillingMode()
                } else {
                    applyShippingMode()
                }
                adapter.setAddresses(addresses)
                binding.btnAddShippingAddressTwo.visibility = View.GONE
                binding.btnAddShippingAddress.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
                ErrorReporter.report(CheckoutException(e.message))
                resetList()
            }
    }

    override fun showPreloader() {
        // Shown only while the adapter is empty, so a reload over a filled list is not covered.
        if (CollectionUtils.isEmptyCollection(adapter.getItems())) {
            binding.pvPreloader.visibility = View.VISIBLE
        }
    }

    override fun hidePreloader() {
        binding.pvPreloader.visibility = View.GONE
    }

    /**
     * Writes 4 into the arguments so showAddresses and later screens see billing mode; the switch
     * is hidden and disabled.
     */
    private fun applyBillingMode() {
        addressType = AddressType.BILLING
        binding.swUseAsBilling.isEnabled = false
        getArgs().putInt("typeAddress", 4)
        binding.swUseAsBilling.visibility = View.GONE
        binding.txtShippingLbl.setText(R.string.billing_addresses)
    }

    /**
     * Writes 3 into the arguments and shows the switch again.
     */
    private fun applyShippingMode() {
        getArgs().putInt("typeAddress", 3)
        binding.swUseAsBilling.visibility = View.VISIBLE
        binding.swUseAsBilling.isEnabled = true
        binding.txtShippingLbl.setText(R.string.shipping_address)
        addressType = AddressType.SHIPPING
    }

    /**
     * The progress flags are reset and billing marked first. If the shipping id matches no known
     * address, a toast is shown and onBackPressed decides where to go. Otherwise the selection is
     * saved, stored payments are cleared and PaymentFragment gets the same arguments.
     */
    override fun continueFlow() {
        ProgressView.setAlldata(false)
        ProgressView.setBilling(true)
        if (cartStore.getAddressfromId(shippingAddress.shipping) == null) {
            showToastMessage(R.string.shipping_address)
            onBackPressed()
            return
        }
        checkoutData.shippingAddress = shippingAddress
        checkoutData.payments = null
        CheckoutData.save(checkoutData)
        navigator.replace(PaymentFragment.newInstance(getArgs()))
    }

    /**
     * The negative button continues checkout despite the failed check. The positive one opens the
     * editor for the failing address with an ApiException listing each flagged field with a blank
     * message, or a block with an empty message if no fields were given; an unknown addressId does
     * nothing.
     */
    override fun showValidationError(validationInfo: CompanyVerification.ValidationInfo) {
        navigator.show(DialogCompanyVerificationError(validationInfo).apply {
            setClickListener(object : DialogButtonListener {
                override fun oneClick(dialog: DialogInterface?, which: Int) {
                    when (which) {
                        DialogInterface.BUTTON_NEGATIVE -> continueFlow()
                        DialogInterface.BUTTON_POSITIVE -> {
                            cartStore.getAddressfromId(validationInfo.addressId)?.run {
                                var block = ErrorBlock("")
                                if (CollectionUtils.isNotEmptyCollection(validationInfo.fields)) {
                                    block = ErrorBlock(ArrayList(validationInfo.fields.map { InputError(it, " ") }))
                                }
                                editAddress(this, ApiException(block))
                            }
                        }
                    }
                }
            })
        })
    }

    override fun onStart() {
        super.onStart()
        // Attached here and removed in onPause, so only user toggles while visible persist the
        // choice and reset progress.
        binding.swUseAsBilling.setOnCheckedChangeListener { _, isChecked ->
            CheckoutPrefs.setUseAsBilling(requireContext(), isChecked)
            useAsBilling = isChecked
            hideProgress()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.swUseAsBilling.setOnCheckedChangeListener(null)
    }

    override fun onCartUpdated() {}

    /**
     * Clears the billing and all-data progress flags and redraws, so the progress view no longer
     * shows those steps done after the selection changes.
     */
    private fun hideProgress() {
        ProgressView.setBilling(false)
        ProgressView.setAlldata(false)
        binding.txtProgress.refresh()
    }

    override fun onCartCleared() {}

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances; set by loadCheckoutData and
         * setCountryId.
         */
        private var countryId: Long = 0

        fun setCountryId(countryId: Long) {
            ShippingFragment.countryId = countryId
        }

        /**
         * The bundle becomes the fragment's arguments and also carries the typeAddress mode on to
         * the payment and summary screens.
         */
        fun newInstance(args: Bundle): ShippingFragment {
            val fragment = ShippingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
