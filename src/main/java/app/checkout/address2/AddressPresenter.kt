/*
 * Drives a checkout address screen by loading saved addresses on the IO dispatcher, mapping them
 * on the computation dispatcher and handing the results to the view on the main dispatcher. When
 * an address is picked, the shipping and billing entities are fetched; if either has a company,
 * validation runs first and may show info instead of saving. Saving stores the selection and
 * clears the payment. addressList is set only after a load that returned addresses, so
 * validateAndUpdateAddress and removeAddress must not run before that. Most other view callbacks
 * turn a string or flag into an event bus post.
 */
package app.checkout.address2

import android.os.Bundle
import app.account.delete.Clock
import app.account.delete.UserSessionRepository
import app.address.model.AddressSelection
import app.address6.CompanyValidationUseCase
import app.analytics.returns.ReturnAnalyticsEvent
import app.checkout.address.AddressInteractor
import app.checkout.address.CheckoutInteractor
import app.checkout.events.AddressTypeChangedEvent
import app.checkout.events.AddressTypeEvent
import app.checkout.events.BillingAddressCheckboxEvent
import app.checkout.events.CompanyAddressPopupEvent
import app.core2.BasePresenter
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.ui.extensions2.applicationContextOf
import checkout.action2.CheckoutAction
import checkout.action2.CheckoutTracker
import dispatchers.DispatcherProvider
import de.lanvivex.checkout.adapter.model.AddressModelUI
import de.lanvivex.checkout.mapper.CheckoutAddressMapper
import de.lanvivex.checkout.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import app.flow3.F

/** Presenter used for managing address selection. */
class AddressPresenter(private val addressInteractor: AddressInteractor,
        private val dispatchers: DispatcherProvider = object : DispatcherProvider {}) : BasePresenter<Any>(), AddressSelectionView {

    // On first access a MapperModule is constructed before the ServiceLocator lookup; NONE mode
    // does not synchronize, so concurrent first access is not guarded.
    private val productMapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    private val tracker: Clock by lazyDependency { UserSessionRepository() }
    private val validator: CompanyValidationUseCase by lazyDependency { CompanyValidationUseCase() }
    // Built on first use from the application context of this presenter, so it can be used from
    // any of the launch blocks below.
    private val repository: CheckoutInteractor by lazy { CheckoutInteractor(ModernCheckoutRepository(applicationContextOf(this))) }
    private val addressMapper: CheckoutAddressMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(CheckoutAddressMapper::class.java)
    }

    // Cleared and refilled with mapped warnings by loadAddresses on the IO dispatcher;
    // getAddresses returns this same instance, so callers see later refills.
    private val productItems = ArrayList<Any>()
    // Assigned only when loadAddresses maps a non-empty list; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var addressList: List<AddressModelUI>

    suspend fun applyShippingAddress(shippingAddress: AddressSelection) {
        // Billing is passed first, then shipping, and the payment is cleared afterwards so a
        // payment chosen for the old address does not carry over.
        repository.saveShippingAddress(ShippingAddressUI(shippingAddress.billing, shippingAddress.shipping))
        repository.savePayment(null)

        withContext(dispatchers.main()) {
            (view as? ShippingAddressView)?.hideLoading()
            (view as? ShippingAddressView)?.showProgress()
        }
    }

    suspend fun validateAndUpdateAddress(shippingAddress: AddressSelection) {
        val info = validator.validateAddresses(shippingAddress.billing, shippingAddress.shipping)

        // The address is applied directly when there is nothing to validate or no view to show it on
        val shown = if (info != null) {
            // Throws NoSuchElementException if the shipping id is not in the last loaded
            // addressList.
            val address = addressList.first { it.id == shippingAddress.shipping }

            withContext(dispatchers.main()) {
                (view as? ShippingAddressView)?.hideLoading()
                (view as? ShippingAddressView)?.showValidationInfo(shippingAddress.shipping, info, address)
            }
        } else {
            null
        }

        if (shown == null) {
            applyShippingAddress(shippingAddress)
        }
    }

    override fun showAddressPicker(shippingAddress: AddressSelection) {
        // Skips the company check that showAddressList performs and applies the selection
        // directly.
        launch(dispatchers.io()) {
            applyShippingAddress(shippingAddress)
        }
    }

    override fun showAddressList(shippingAddress: AddressSelection) {
        (view as? ShippingAddressView)?.showLoading()

        launch(dispatchers.io()) {
            // Each async is awaited at once, so the shipping and billing lookups run one after the
            // other rather than in parallel.
            val shippingAddressEntity = async { addressInteractor.getAddress(shippingAddress.shipping) }.await().address

            // Equal ids reuse the shipping entity, so shipping = billing = 7 costs a single
            // lookup.
            val billingAddressEntity = if (shippingAddress.shipping == shippingAddress.billing) {
                shippingAddressEntity
            } else {
                async { addressInteractor.getAddress(shippingAddress.billing) }.await().address
            }

            // A non-empty company on either address sends the selection through validation;
            // otherwise it is applied without it.
            if (shippingAddressEntity.company.isNotEmpty() || billingAddressEntity.company.isNotEmpty()) {
                validateAndUpdateAddress(shippingAddress)
            } else {
                applyShippingAddress(shippingAddress)
            }
        }
    }

    override fun showAddress(addressModel: AddressModelUI) {
        // A warning takes precedence, and the address is reported as saved only when there is
        // none.
        val warningModel = addressModel.warningModel
        if (warningModel != null) {
            (view as? ShippingAddressView)?.showWarning(warningModel)
        } else {
            (view as? ShippingAddressView)?.showAddressSaved(addressModel)
        }
    }

    override fun showPostcode(type: String) {
        // Matching is exact and case-sensitive, so "Shipping" or any other string throws
        // IllegalStateException in the caller.
        eventBus.post(AddressTypeEvent(
            when (type) {
                "shipping" -> AddressTypeEvent.AddressType.SHIPPING
                "billing" -> AddressTypeEvent.AddressType.BILLING
                else -> throw IllegalStateException("Unknown type of address: $type")
            }
        ))
    }

    override fun setLoading(loading: Boolean) {
        eventBus.post(BillingAddressCheckboxEvent(loading))
    }

    override fun hideKeyboard() {
        eventBus.post(CompanyAddressPopupEvent())
    }

    override fun validateAddress() {
        eventBus.post(ReturnAnalyticsEvent())
    }

    override fun setSelectedIndex(index: Int) {
        launch {
            // Each item is mapped with its position inside its own shop and that shop's header id,
            // which is null when there is no header; shops with 2 and 1 items give positions 0, 1,
            // 0. A null result yields an empty product list.
            val products = repository.loadAddresses()
                    ?.flatMap { checkoutShop ->
                        checkoutShop.items.mapIndexed { position, shortProductUi ->
                            productMapper.convertWithSeller(shortProductUi, position, checkoutShop.header?.id)
                        }
                    }
                    ?: listOf()

            val action = CheckoutAction.Builder()
                    .setProducts(products)
                    .setStep(index)
                    .build()

            eventBus.post(CheckoutTracker(action))
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reports step 2 and then reloads the addresses.
        setSelectedIndex(2)
        loadAddresses()
    }

    override fun getAddresses(): ArrayList<Any> = productItems

    override fun selectAddress(selectedAddress: Long) {
        (view as? ShippingAddressView)?.showLoading()

        launch(dispatchers.io()) {
            // Only loading is hidden afterwards; the list is not reloaded here.
            addressInteractor.deleteAddress(selectedAddress)

            withContext(dispatchers.main()) {
                (view as? ShippingAddressView)?.hideLoading()
            }
        }
    }

    fun loadAddresses() {
        (view as? ShippingAddressView)?.showLoading()

        launch(dispatchers.io()) {
            // On success the pair holds the addresses first and the warnings second.
            val result = addressInteractor.getCheckoutAddresses()

            if (result.isSuccess) {
                val checkoutAddressEntities = result.getOrThrow()

                productItems.clear()
                productItems.addAll(addressMapper.mapWarnings(checkoutAddressEntities.second))

                withContext(dispatchers.computation()) {
                    // The second argument is the negation of the first value emitted by
                    // enabledFlow.
                    val addresses = addressMapper.mapAddresses(
                            checkoutAddressEntities.first,
                            !tracker.enabledFlow().first()
                    )

                    // An empty result leaves addressList as it was after the previous load, or
                    // uninitialized.
                    if (addresses.isNotEmpty()) {
                        val billingAddress = repository.getShippingAddressUi()
                        addressList = addresses

                        withContext(dispatchers.main()) {
                            (view as? ShippingAddressView)?.showAddresses(addresses, billingAddress)
                        }
                    } else {
                        withContext(dispatchers.main()) {
                            (view as? ShippingAddressView)?.showEmptyState()
                        }
                    }
                }

                // Loading is hidden only after the address or empty-state branch has reached the
                // view.
                withContext(dispatchers.main()) {
                    (view as? ShippingAddressView)?.hideLoading()
                }
            } else {
                // A failed load shows the same empty state as a load with no addresses.
                withContext(dispatchers.main()) {
                    (view as? ShippingAddressView)?.showEmptyState()
                    (view as? ShippingAddressView)?.hideLoading()
                }
            }
        }
    }

    override fun removeAddress(checkedAddressId: Long) {
        // An id that is not in addressList does nothing.
        addressList.firstOrNull { it.id == checkedAddressId }?.let {
            (view as? ShippingAddressView)?.showAddressError(it, null)
        }
    }

    override fun setStreet(type: String) {
        // Uses the same string mapping and exception as showPostcode but posts a different event
        // type.
        eventBus.post(AddressTypeChangedEvent(
            when (type) {
                "shipping" -> AddressTypeChangedEvent.AddressType.SHIPPING
                "billing" -> AddressTypeChangedEvent.AddressType.BILLING
                else -> throw IllegalStateException("Unknown type of address: $type")
            }
        ))
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)

        launch {
            // Both async blocks start before either is awaited, so the checkout data load and the
            // flag read run concurrently.
            val getCheckoutDataRequest = async { repository.loadCheckoutData() }
            // Only a result equal to true counts; false or null gives false.
            val getSaveForRequest = async { tracker.enabledFlow().F() == true }
            val checkoutData = getCheckoutDataRequest.await()
            val saveForFutureEnable = getSaveForRequest.await()

            withContext(dispatchers.main()) {
                (view as? ShippingAddressView)?.setSaveEnabled(saveForFutureEnable, checkoutData)
            }
        }
    }
}
