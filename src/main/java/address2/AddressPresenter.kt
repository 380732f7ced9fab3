/*
 * Drives an address form: it shows a passed-in or stored address with the country list, saves
 * edits through the address service, and then either validates the saved address (with an extra
 * company check) or, inside a checkout, stores it as shipping address and looks for a PayPal
 * payment. Several overrides only turn form interactions into analytics events. Its inputs come
 * from screen arguments (address id, passed address, type, shipping id, limitations), and two
 * flags carry state between calls: isEnabled, set by showAddress, and addressChecked, set by
 * setLoading. Background work runs in launchCoroutine, and every view update is switched to the
 * main dispatcher first.
 */
package address2

import android.os.Bundle

import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressResult
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.api.error.toApiException
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.commonv7.data.WarningModel
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.data.ShippingCountryResult

import app.warning.LegalEntityWarning
import ui.address.HonorificAction
import ui.address.HonorificSelector
import ui.address.HonorificResetAction

import app.address6.AddressRepositoryImpl
import app.address6.CompanyValidationUseCase
import app.checkout.address.CheckoutInteractor
import app.country2.CountryRepositoryImpl
import app.payment8.PaymentProcessor
import app.analytics.returns.ReturnAnalyticsEvent
import app.checkout.events.SelectCountryEvent
import app.checkout.events.AddressChangeEvent
import app.checkout.events.BasketFunnelNextClickEvent
import app.checkout.events.BillingAddressCheckboxEvent
import app.checkout.events.CountryPickerOpenEvent
import app.checkout.events.LoadingStateEvent
import app.survey.CustomParamsSubmission
import kit.KitListProvider
import app.context.applicationContext

import addressids.AddressPair
import cart.toShortProducts
import cartitems.ProductQuantity
import dao.AddressDaoBase
import dispatchers.DispatcherProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import app.core2.BasePresenter

import java.util.regex.Pattern

/**
 * The repository is used only to build the PaymentProcessor, which happens on first access.
 */
internal class AddressPresenter(
    repository: AddressDaoBase
) : BasePresenter<AddressFormView>(), AddressFormContract {

    private val countryRepositoryLazy = presenterLazy { CountryRepositoryImpl() }

    /**
     * One CheckoutInteractor serves checkout-id lookups, shipping saves and payment selection, and
     * is built once on first use.
     */
    private val checkoutRepository = lazy { CheckoutInteractor(ModernCheckoutRepository(applicationContext)) }
    private val addressService = presenterLazy { AddressRepositoryImpl() }
    /**
     * The default -1 marks that no stored address was given, so onCreated falls back to
     * addressModel.
     */
    private val addressId: Long by argument("address", -1L)
    val addressModel: AddressUI? by optionalArgument("address_pay_pal")
    /**
     * In validateAddress the value 3 makes billing and shipping ids the same; any other value
     * keeps them separate.
     */
    private val typeAddress: Int by argument("typeAddress", 3)
    /**
     * When null, validation uses the saved address's own id instead.
     */
    private val shippingAddressId: Long? by optionalArgument("ARG_SHIPPING_ADDRESS_ID")
    /**
     * Drives both the warnings in setEntityType and the honorific actions built by createActions.
     */
    private val limitations: ArrayList<WarningModel>? by optionalArgument("argument_limitations")
    private val paymentProvider = lazy { PaymentProcessor(repository) }
    private val paymentService = presenterLazy { CompanyValidationUseCase() }
    /**
     * False while an existing address is being edited; handed to the view with each validation
     * result.
     */
    private var isEnabled = true
    /**
     * Holds the last value given to setLoading and is what isEditable reports.
     */
    private var addressChecked = true
    /**
     * No members are overridden, so every dispatcher comes from the interface's default
     * implementations.
     */
    private val dispatchers: DispatcherProvider = object : DispatcherProvider {}
    /**
     * setEntityType picks a handler by matching its code against each limitation's code.
     */
    private val warningHandlers = listOf(
        LegalEntityWarning { alias, bundle -> view?.openScreen(alias, bundle) },
    )

    /**
     * The first value of its observe() flow decides form availability in onCreated.
     */
    private val analyticsTracker = presenterLazy { KitListProvider() }

    private fun getCheckoutInteractor() = checkoutRepository.value

    private fun getAddressService() = addressService.value

    private fun getPaymentService() = paymentService.value

    fun getCountryRepository(): CountryRepositoryImpl = countryRepositoryLazy.value

    private fun getAnalyticsTracker() = analyticsTracker.value

    private fun getPaymentProvider() = paymentProvider.value

    /**
     * isEnabled is set before the save starts so that later validation sees the right flag; the
     * funnel event fires only for a new address.
     */
    override fun showAddress(address: AddressUI, isEditing: Boolean) {
        isEnabled = !isEditing
        view?.showProgress()
        if (isEnabled) analytics.navigate(BasketFunnelNextClickEvent())
        launchCoroutine {
            // an edited address or an existing checkout id means the address is updated, otherwise it is created
            if (isEditing || getCheckoutInteractor().getCheckoutId() != null) {
                getAddressService().updateAddress(address)
                    .onSuccess { handleUpdatedAddress(it) }
                    .onFailure { handleError(it.toApiException()) }
            } else {
                getAddressService().createAddress(address)
                    .onSuccess { handleCreatedAddress(it) }
                    .onFailure { handleError(it.toApiException()) }
            }
        }
        // Sent on every call, whatever the outcome of the save.
        analytics.navigate(CustomParamsSubmission())
    }

    override fun dismiss() {
        analytics.navigate(ReturnAnalyticsEvent())
    }

    override fun showCountry(country: CountryUI, entityType: AddressEntityType) {
        // An empty postcode is passed, so for "ES" the fields stay locked until a matching
        // postcode is checked.
        setAddressFields("", country, entityType)
        view?.showCountry(country)
    }

    override fun setAddressFields(
        postcode: String,
        country: CountryUI,
        entityType: AddressEntityType
    ) {
        // For a company, the form always shows loading with fields locked, whatever the country.
        if (entityType == AddressEntityType.COMPANY) {
            view?.setLoading(true)
            view?.fieldsEditable(false)
        } else {
            view?.setLoading(false)
            // Example: "ES" with postcode "52001" unlocks the fields, while "28001" keeps them
            // locked; countries not listed are always locked.
            when (country.code) {
                "IT", "PT", "RO" -> view?.fieldsEditable(true)
                "ES" -> view?.fieldsEditable(isValidPostcode(postcode))
                else -> view?.fieldsEditable(false)
            }
        }
    }

    override fun showProgress() {
        analytics.navigate(SelectCountryEvent())
    }

    override fun showFieldError(type: String, enabled: Boolean) {
        // Matching is exact and case-sensitive; any other string, such as "Shipping", throws
        // IllegalStateException.
        val trackerType = when (type) {
            "shipping" -> AddressChangeEvent.Target.SHIPPING
            "billing" -> AddressChangeEvent.Target.BILLING
            else -> throw IllegalStateException("Unknown type of address: $type")
        }
        analytics.navigate(AddressChangeEvent(trackerType, enabled))
    }

    override fun showMessage(type: String, position: Int) {
        // Same exact mapping as showFieldError; an unknown type throws before any event is sent.
        val trackerType = when (type) {
            "shipping" -> BillingAddressCheckboxEvent.Target.SHIPPING
            "billing" -> BillingAddressCheckboxEvent.Target.BILLING
            else -> throw IllegalStateException("Unknown type of address: $type")
        }
        val trackerPosition = BillingAddressCheckboxEvent.Position.fromIndex(position)
        analytics.navigate(BillingAddressCheckboxEvent(trackerType, trackerPosition))
    }

    override fun setEntityType(entityType: AddressEntityType) {
        // A null list does nothing; a limitation with no handler of equal code is skipped, and
        // only the first matching handler shows it.
        limitations?.forEach { w -> warningHandlers.find { it.code == w.code }?.showWarning(w, entityType) }
    }

    override fun isEditable(): Boolean {
        return addressChecked
    }

    /**
     * Besides tracking, this stores the flag that isEditable returns afterwards.
     */
    override fun setLoading(isLoading: Boolean) {
        analytics.navigate(LoadingStateEvent(isLoading))
        addressChecked = isLoading
    }

    override fun showCountryPicker() {
        analytics.navigate(CountryPickerOpenEvent())
    }

    /**
     * Stores the pair as the checkout's shipping address and clears any chosen payment with null
     * before the view is told.
     */
    override fun selectAddress(address: AddressPair) {
        launchCoroutine {
            getCheckoutInteractor().saveShippingAddress(
                ShippingAddressUI(address.addressId, address.shippingAddressId)
            )
            getCheckoutInteractor().selectPayment(null)
            withContext(dispatchers.main()) {
                view?.onAddressSelected()
            }
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // With id -1 and a passed model, that model is shown and countries load; otherwise the
        // address is loaded by id, -1 included.
        if (addressId == -1L) {
            val address = addressModel
            if (address != null) {
                view?.showAddress(address)
                launchCoroutine {
                    loadCountries()
                }
            } else {
                showAddressById(addressId)
            }
        } else {
            showAddressById(addressId)
        }
        // Both lookups are started before either is awaited, so they can overlap.
        launchCoroutine {
            val checkoutIdValue = runAsync {
                getCheckoutInteractor().getCheckoutId()
            }
            val availabilityValue = runAsync {
                // Comparing with true turns a null or false first emission into false.
                getAnalyticsTracker().observe().first() == true
            }
            val checkoutId = checkoutIdValue.await()
            val isAvailable = availabilityValue.await()
            withContext(dispatchers.main()) {
                view?.setupForm(isAvailable, checkoutId)
            }
        }
    }

    /**
     * Loads the address, then on main shows it, applies the honorific actions and loads countries,
     * which switches to the io dispatcher itself.
     */
    fun showAddressById(id: Long) {
        launchCoroutine {
            val address = getAddressById(id)
            withContext(Dispatchers.Main) {
                view?.showAddress(address)
                createActions(address).forEach { it.apply() }
                loadCountries()
            }
        }
    }

    suspend fun getAddressById(id: Long): AddressUI = getAddressService().loadProfileById(id)

    /**
     * The Result is returned unchanged; only a success reaches the view, so a failure shows
     * nothing there.
     */
    suspend fun loadCountries(): Result<ShippingCountryResult> = withContext(dispatchers.io()) {
        getCountryRepository().loadCountries().onSuccess { result ->
            withContext(dispatchers.main()) {
                view?.showCountries(result.countries)
            }
        }
    }

    /**
     * Without a checkout the address is shown and validated; with one it becomes the shipping
     * address and payment is reloaded.
     */
    suspend fun handleUpdatedAddress(address: AddressUI) {
        val checkoutId = getCheckoutInteractor().getCheckoutId()
        withContext(dispatchers.main()) {
            if (checkoutId == null) {
                view?.showSavedAddress(address)
                validateAddress(address)
            } else {
                selectShippingAddress(address)
            }
        }
    }

    suspend fun handleCreatedAddress(address: AddressUI) {
        withContext(dispatchers.main()) {
            view?.showSavedAddress(address)
            validateAddress(address)
        }
    }

    /**
     * The result is null when no view is attached.
     */
    suspend fun handleError(error: ApiException): Unit? = withContext(dispatchers.main()) {
        view?.hideProgress()
        view?.showServiceError(error)
    }

    /**
     * The same id is used for billing and shipping, and a missing cart passes null as the product
     * list.
     */
    private suspend fun selectShippingAddress(address: AddressUI) {
        val id = address.id
        getCheckoutInteractor().saveShippingAddress(ShippingAddressUI(id, id))
        getPaymentProvider().loadPaymentData(
            id,
            id,
            getCheckoutInteractor().loadCartProducts()?.toShortProducts()?.map { ProductQuantity(it.id, it.qty) },
            false
        ).onSuccess { result ->
            val payPal = result.payments.firstOrNull { it.alias == "paypal" }
            getCheckoutInteractor().selectPayment(payPal)
            withContext(dispatchers.main()) {
                view?.hideProgress()
                if (payPal != null) {
                    view?.onPayPalAvailable()
                } else {
                    view?.onPayPalUnavailable()
                }
            }
        }.onFailure { error ->
            withContext(dispatchers.main()) {
                view?.hideProgress()
                view?.showServiceError(error.toApiException())
            }
        }
    }

    /**
     * Example: typeAddress 1, address.id 10, shippingAddressId 7 gives the pair (10, 7) and two
     * loads; with shippingAddressId null it gives (10, 10) and one load used for both.
     */
    private fun validateAddress(address: AddressUI) {
        launchCoroutine {
            val ids = if (typeAddress == 3) {
                val id = shippingAddressId ?: address.id
                AddressPair(id, id)
            } else {
                AddressPair(address.id, shippingAddressId ?: address.id)
            }
            val shippingResult: AddressResult
            val addressResult: AddressResult
            if (ids.shippingAddressId == ids.addressId) {
                addressResult = runAsync { getAddressService().loadAddress(ids.shippingAddressId) }.await()
                shippingResult = addressResult
            } else {
                shippingResult = runAsync { getAddressService().loadAddress(ids.shippingAddressId) }.await()
                addressResult = runAsync { getAddressService().loadAddress(ids.addressId) }.await()
            }
            val shippingAddress = shippingResult.address
            val selectedAddress = addressResult.address
            withContext(Dispatchers.Main) {
                // Company validation is needed as soon as any loaded address has a non-empty
                // company; otherwise validation ends here.
                if (ids.addressId == ids.shippingAddressId) {
                    if (shippingResult.address.company.isEmpty()) {
                        view?.hideProgress()
                        view?.onAddressValidated(address, isEnabled)
                    } else {
                        validateCompany(address, ids)
                    }
                } else if (shippingAddress.company.isEmpty() && selectedAddress.company.isEmpty()) {
                    view?.hideProgress()
                    view?.onAddressValidated(address, isEnabled)
                } else {
                    validateCompany(address, ids)
                }
            }
        }
    }

    /**
     * Runs on main when called from validateAddress; a non-null result asks the view for extra
     * input, and null counts as validated.
     */
    fun validateCompany(address: AddressUI, ids: AddressPair) {
        view?.showProgress()
        launchCoroutine {
            val info = getPaymentService().validate(ids.addressId, ids.shippingAddressId)
            withContext(Dispatchers.Main) {
                view?.hideProgress()
                info?.let { view?.showAdditionalValidation(address, it) }
                    ?: view?.onAddressValidated(address, isEnabled)
            }
        }
    }

    /**
     * Without limitations there is a single selector; otherwise there is one action per
     * limitation, so duplicate codes give duplicate actions.
     */
    private fun createActions(address: AddressUI): List<HonorificAction> {
        val actions = ArrayList<HonorificAction>()
        if (limitations.isNullOrEmpty()) {
            actions.add(HonorificSelector({ view?.showTitleRes(it) }, address))
            return actions
        }
        limitations?.forEach { actions.add(createAction(it.code, address)) }
        return actions
    }

    private fun createAction(code: String?, address: AddressUI): HonorificAction {
        // This code resets the title to MR and makes the view reset its entity type; every other
        // code gets a plain selector.
        if (code == "legal-entities-prohibited") {
            return HonorificResetAction({
                view?.showTitleRes(it)
                view?.resetEntityType()
            }, AddressEntityType.MR, address)
        }
        return HonorificSelector({ view?.showTitleRes(it) }, address)
    }

    private fun isValidPostcode(postcode: String): Boolean {
        // matches() needs the whole string to fit: "5100" passes, while "52" (no digit after) and
        // "515a" fail.
        return SPECIAL_POSTCODE_PATTERN.matcher(postcode).matches()
    }

    companion object {
        // postcodes starting with 51 or 52
        private val SPECIAL_POSTCODE_PATTERN: Pattern = Pattern.compile("5[12]\\d+")
    }
}
