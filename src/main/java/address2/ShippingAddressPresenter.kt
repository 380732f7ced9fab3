/*
 * Drives a checkout address form for either the shipping or the billing address, chosen by the
 * "typeAddress" argument. onCreated loads four things in parallel and fills the view with them:
 * the address list, the countries, the saved payment type and the stored "use for billing" flag.
 * showAddress saves the edited address, then goes one of two ways. One way is loadAddressAsync and
 * submitValidatedAddress, which check company addresses. The other is fetchPaymentsForAddress,
 * which picks a payment and returns to the summary. The remaining overrides track analytics or
 * toggle view state, and three fields tie these paths together: currentAddress, addressValid and
 * useForBilling.
 */
package address2

import android.os.Bundle
import app.address.model.AddressSelection
import app.address6.AddressRepositoryImpl
import app.address6.CompanyValidationUseCase
import app.analytics.returns.ReturnAnalyticsEvent
import app.bridge2.TyreSearchSource
import app.checkout.address.CheckoutInteractor
import app.checkout.events.AddressChangeEvent
import app.checkout.events.AddressErrorEvent
import app.checkout.events.AddressTypeEvent
import app.checkout.events.BasketFunnelNextClickEvent
import app.checkout.events.BillingAddressCheckboxEvent
import app.checkout.events.SelectCountryEvent
import app.country2.CountryRepositoryImpl
import app.core2.BasePresenter
import app.core2.PresenterResult
import app.payment8.PaymentProcessor
import app.prefs2.DataStorePrefs
import app.retry2.TimestampedAttempt
import app.survey.CustomParamsSubmission
import app.ui.extensions2.applicationContextOf
import app.warning.LegalEntityWarning
import cart.model.flattenItems
import dispatchers.DispatcherProvider
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.toApiException
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.commonv7.data.WarningModel
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.data.ShippingCountryResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.address.HonorificAction
import ui.address.HonorificResetAction
import ui.address.HonorificSelector
import java.util.regex.Pattern

class ShippingAddressPresenter(
    private val repository: TyreSearchSource,
    private val prefs: DataStorePrefs
) : BasePresenter<AddressValidationView>(), AddressInputView {

    /**
     * Created on first access. submitValidatedAddress uses it to validate the billing and shipping
     * ids together.
     */
    private val shippingHolder = scopedLazy { createShippingHolder() }

    private val typeAddress by argument("typeAddress", TYPE_SHIPPING)

    private val shippingAddressId by argument<Long?>("ARG_SHIPPING_ADDRESS_ID", null)

    private val limitations by argument<ArrayList<WarningModel>?>("argument_limitations", null)

    /**
     * Starts as true. onCreated overwrites it from prefs, and setSaveEnabled overwrites it on each
     * toggle; isEditable reports it.
     */
    private var useForBilling: Boolean = true

    private val dispatcherContext = object : DispatcherProvider {}

    private val warningHandlers = listOf<LegalEntityWarning>(
        LegalEntityWarning { alias, bundle ->
            onAlias(alias, bundle)
        }
    )

    /**
     * Holds the inverse of the flag last passed to showAddress, and is passed to
     * setAddressEditable whenever the form is reopened for editing.
     */
    private var addressValid = true
    private val repositoryHolder = lazy { createRepository() }
    private val apiService = scopedLazy { createCartApi() }
    private val cacheService = scopedLazy { createTracker() }
    private val pricingService = lazy { createPricingService() }

    /**
     * Baseline that saveAddressIfChanged compares the edited address against. It stays the empty
     * address until onCreated has loaded the stored one.
     */
    private var currentAddress = AddressUI.createEmpty()

    private fun createShippingHolder() = CompanyValidationUseCase()
    private fun createCartApi() = AddressRepositoryImpl()
    private fun createTracker() = CountryRepositoryImpl()
    private fun createPricingService() = PaymentProcessor(repository)

    private fun createRepository() =
        CheckoutInteractor(ModernCheckoutRepository(applicationContextOf()))

    private fun getShippingHolder() = shippingHolder.value
    private fun getApi() = apiService.value
    private fun getRepository() = repositoryHolder.value
    private fun getCacheService() = cacheService.value
    private fun getPricingService() = pricingService.value

    private fun onAlias(alias: String, bundle: Bundle) {
        view?.navigate(alias, bundle)
    }

    /**
     * forEach returns Unit rather than null, so the run block is reached only when limitations is
     * null or empty. With no limitations the result is one plain selector. With, say, two
     * limitations it holds two actions, one built per code.
     */
    private fun buildWarningItems(selectedPrefix: AddressUI): List<HonorificAction> {
        val result = mutableListOf<HonorificAction>()
        limitations?.takeIf { it.isNotEmpty() }?.forEach {
            result.add(createWarningItem(it.code, selectedPrefix))
        } ?: run {
            result.add(HonorificSelector(::onTitleSelected, selectedPrefix))
        }
        return result
    }

    /**
     * Only the "legal-entities-prohibited" code gets a reset action preset to MR. Every other code
     * falls back to a plain selector.
     */
    private fun createWarningItem(type: String, selectedPrefix: AddressUI): HonorificAction {
        return when (type) {
            "legal-entities-prohibited" -> HonorificResetAction(
                ::onTitleSelectedWithCancel, AddressEntityType.MR, selectedPrefix
            )

            else -> HonorificSelector(::onTitleSelectedSimple, selectedPrefix)
        }
    }

    private fun onTitleSelected(prefix: Int) {
        view?.checkEntityType(prefix)
    }

    /**
     * Besides ticking the chosen entity type, this also disables the individual option on the
     * view.
     */
    private fun onTitleSelectedWithCancel(prefix: Int) {
        view?.checkEntityType(prefix)
        view?.disableIndividualOption()
    }

    private fun onTitleSelectedSimple(prefix: Int) {
        view?.checkEntityType(prefix)
    }

    /**
     * The same address id is stored as both the billing and the shipping address before payments
     * are requested. Every cart line becomes an (id, qty) attempt, and the cart may be null, in
     * which case a null list is sent.
     */
    private suspend fun fetchPaymentsForAddress(addr: AddressUI) {
        val addressId = addr.id
        getRepository().saveShippingAddress(ShippingAddressUI(addressId, addressId))
        val cart = getRepository().loadAddresses()
        val items = cart?.flattenItems()
        val timestamps = items?.map { simple ->
            TimestampedAttempt(simple.id, simple.qty)
        }
        val value = getPricingService().submitPayment(addressId, addressId, timestamps, false)

        if (value.isSuccess) {
            val content = value.getOrThrow()
            // Only a payment whose alias is exactly "paypal" is kept. It is saved even when null,
            // which clears any earlier payment, and a null result shows the empty state instead of
            // returning to the summary.
            var billing = content.payments.firstOrNull { candidate ->
                candidate.alias == "paypal"
            }
            getRepository().savePayment(billing)
            withContext(dispatcherContext.dispatcher()) {
                view?.hideSaveProgress(0)
                billing?.also {
                    view?.navigateBackToSummary()
                } ?: run {
                    view?.showEmptyState()
                }
            }
        } else {
            // The progress indicator is hidden on both the success and the failure branch.
            value.exceptionOrNull()?.let { err ->
                withContext(dispatcherContext.dispatcher()) {
                    view?.hideSaveProgress(0)
                    val mapped = toApiException(err)
                    view?.showApiError(mapped)
                }
            }
        }
    }

    /**
     * Works out which ids to load and then decides, on the main thread, whether the company check
     * runs or the form simply reopens.
     */
    private fun loadAddressAsync(p: AddressUI) {
        this.launch {
            // In shipping mode both ids are the same. In billing mode one id is p.id and the other
            // is shippingAddressId, falling back to p.id. For example, shippingAddressId 3 and
            // p.id 7 give two different ids, so two profiles are loaded.
            val ids = if (typeAddress == TYPE_SHIPPING) {
                val shared = shippingAddressId ?: p.id
                AddressSelection(shared, shared)
            } else {
                AddressSelection(p.id, shippingAddressId ?: p.id)
            }

            val shippingAddress: AddressUI
            val billingAddress: AddressUI

            // When the ids are equal the profile is fetched once and reused. Otherwise both
            // fetches run in parallel before either is awaited.
            if (ids.billing == ids.shipping) {
                shippingAddress = async { getApi().loadProfileById(ids.shipping) }.await()
                billingAddress = shippingAddress
            } else {
                val shippingJob = async { getApi().loadProfileById(ids.shipping) }
                val billingJob = async { getApi().loadProfileById(ids.billing) }
                shippingAddress = shippingJob.await()
                billingAddress = billingJob.await()
            }
            withContext(Dispatchers.Main) {
                // The validation call is made if any loaded profile has a non-empty company. Only
                // when every loaded company is empty does the form reopen without it.
                if (ids.billing == ids.shipping) {
                    if (shippingAddress.company.isEmpty()) {
                        view?.hideSaveProgress(0)
                        view?.setAddressEditable(p, addressValid)
                    } else {
                        submitValidatedAddress(p, ids)
                    }
                } else if (shippingAddress.company.isEmpty() && billingAddress.company.isEmpty()) {
                    view?.hideSaveProgress(0)
                    view?.setAddressEditable(p, addressValid)
                } else {
                    submitValidatedAddress(p, ids)
                }
            }
        }
    }

    /**
     * Progress is shown on the calling thread before the coroutine starts. Whatever
     * validateAddresses returns, it is hidden again on the main thread. A null result means there
     * is nothing to show, so the form reopens for editing.
     */
    private fun submitValidatedAddress(n: AddressUI, m: AddressSelection) {
        view?.showSaveProgress(0)
        this.launch {
            val holder = getShippingHolder().validateAddresses(m.billing, m.shipping)
            withContext(Dispatchers.Main) {
                view?.hideSaveProgress(0)
                if (holder != null) {
                    view?.showValidationResult(n, holder)
                } else {
                    view?.setAddressEditable(n, addressValid)
                }
            }
        }
    }

    /**
     * Storing a new address pair also clears the saved payment with null before the payment list
     * opens.
     */
    override fun select(address: AddressSelection) {
        launch {
            getRepository().saveShippingAddress(ShippingAddressUI(address.billing, address.shipping))
            getRepository().savePayment(null)
            withContext(dispatcherContext.dispatcher()) {
                view?.openPaymentList()
            }
        }
    }

    override fun onNavigationBack() {
        analytics().track(ReturnAnalyticsEvent())
    }

    override fun showAddress(address: AddressUI, bool: Boolean) {
        // A true flag marks the address as not valid. Only the valid case is tracked as an address
        // change.
        addressValid = !bool
        view?.showSaveProgress(0)
        if (addressValid) {
            analytics().track(AddressChangeEvent())
        }
        launch {
            // updateAddress is used only when addressValid is false and no payment type is saved.
            // Every other case saves through saveAddressIfChanged, compared against
            // currentAddress.
            if (!addressValid && getRepository().loadPaymentType() == null) {
                val update = getApi().updateAddress(address)
                if (update.isSuccess) {
                    val item = update.getOrThrow()
                    withContext(dispatcherContext.dispatcher()) {
                        view?.updateAddressId(item)
                        loadAddressAsync(item)
                    }
                }
                // Failures of the update path are mapped to an API error and shown. The progress
                // shown above is hidden only here or later, in loadAddressAsync.
                update.exceptionOrNull()?.let { err ->
                    withContext(dispatcherContext.dispatcher()) {
                        view?.hideSaveProgress(0)
                        val mapped = toApiException(err)
                        view?.showApiError(mapped)
                    }
                }
            } else {
                val result = getApi().saveAddressIfChanged(currentAddress, address)
                if (result.isSuccess) {
                    val value = result.getOrThrow()
                    val show = getRepository().loadPaymentType()
                    withContext(dispatcherContext.dispatcher()) {
                        // Without a saved payment type the saved address goes to suggestion and
                        // validation. With one (PayPal) it goes straight to payment lookup.
                        if (show == null) {
                            view?.updateAddressId(value)
                            loadAddressAsync(value)
                        } else {
                            fetchPaymentsForAddress(value)
                        }
                    }
                }
                result.exceptionOrNull()?.let { err ->
                    withContext(dispatcherContext.dispatcher()) {
                        view?.hideSaveProgress(0)
                        val payload = toApiException(err)
                        view?.showApiError(payload)
                    }
                }
            }
        }
        // Tracked as soon as the save coroutine has been launched, whatever the outcome of the
        // save.
        analytics().track(CustomParamsSubmission())
    }

    override fun onCountry(country: CountryUI, entityType: AddressEntityType) {
        // The empty postcode makes Spain resolve to false, because the pattern needs at least
        // three digits.
        showAddressFields("", country, entityType)
        view?.showCountry(country)
    }

    override fun onResult(result: PresenterResult) {
        when (result) {
            is ShippingCountryResult -> {
                view?.showAddresses(result.countries)
            }

            else -> {
                super.onResult(result)
            }
        }
    }

    /**
     * Company addresses always enable submit and turn loading off. Other entity types disable
     * submit and choose the loading state by country code.
     */
    override fun showAddressFields(
        postcode: String,
        country: CountryUI,
        entityType: AddressEntityType
    ) {
        if (entityType == AddressEntityType.COMPANY) {
            view?.setSubmitEnabled(true)
            view?.setLoading(false)
        } else {
            view?.setSubmitEnabled(false)
            // IT, PT and RO always pass true. ES passes true only when the whole postcode matches,
            // so "51200" gives true while "53000" and "51" give false. Every other code passes
            // false.
            when (country.code) {
                "IT" -> view?.setLoading(true)
                "ES" -> view?.setLoading(postcode.match())
                "PT" -> view?.setLoading(true)
                "RO" -> view?.setLoading(true)
                else -> view?.setLoading(false)
            }
        }
    }

    override fun onSave() {
        analytics().track(BasketFunnelNextClickEvent())
    }

    override fun setupCompany(type: String, editable: Boolean) {
        // Only "shipping" and "billing" are accepted. Any other string throws
        // IllegalStateException through error().
        val status = when (type) {
            "shipping" -> AddressTypeEvent.Target.SHIPPING
            "billing" -> AddressTypeEvent.Target.BILLING
            else -> error("Unknown type of address: $type")
        }
        analytics().track(AddressTypeEvent(status, editable))
    }

    override fun onFieldFocus(type: String, prefix: Int) {
        val info = when (type) {
            "shipping" -> AddressErrorEvent.Target.SHIPPING
            "billing" -> AddressErrorEvent.Target.BILLING
            else -> error("Unknown type of address: $type")
        }
        // The prefix is turned into an error code through fromValue.
        analytics().track(AddressErrorEvent(info, AddressErrorEvent.Code.fromValue(prefix)))
    }

    /**
     * The in-memory flag changes at once, while the stored value under "USE_FOR_BILLING" is
     * written in the background. onCreated reads that same key, with a default of true.
     */
    override fun setSaveEnabled(bool: Boolean) {
        analytics().track(BillingAddressCheckboxEvent(bool))
        this.useForBilling = bool
        launch { prefs.setBoolean("USE_FOR_BILLING", bool) }
    }

    override fun onChangeCountry() {
        analytics().track(SelectCountryEvent())
    }

    /**
     * For each limitation, the first handler whose code equals it shows its warning. A limitation
     * with no matching handler is skipped, and the only handler navigates through onAlias.
     */
    override fun selectEntityType(entityType: AddressEntityType) {
        limitations?.forEach {
            warningHandlers.find { obj: LegalEntityWarning ->
                obj.code == it.code
            }?.showWarning(it, entityType)
        }
    }

    override fun isEditable(): Boolean = useForBilling

    override fun onCreated(args: Bundle?) {
        super<BasePresenter>.onCreated(args)
        this.launch {
            // Addresses, countries, the payment type and the billing preference are fetched
            // concurrently. All are awaited before the view is updated.
            val def = async {
                val resp = getApi().fetchAddressList()
                val records = resp.addresses

                // Any typeAddress other than TYPE_BILLING looks for a "shipping" record here.
                val preferredType = if (typeAddress == TYPE_BILLING) "billing" else "shipping"
                // If no record of the wanted type exists, a default address is created and used
                // instead.
                val main = records.firstOrNull { it.type == preferredType }
                    ?: getApi().createDefaultAddress()
                // Storing a copy keeps the baseline for saveAddressIfChanged apart from the
                // instance handed to the view.
                currentAddress = main.copy()

                return@async main
            }

            val defFetcher = async { getCacheService().fetchCountries() }
            val loader = async { getRepository().loadPaymentType() }
            val checker = async { prefs.getBoolean("USE_FOR_BILLING", true) }

            val item = loader.await()
            val addr = def.await()
            // A failed country fetch becomes null here, and the country list is then left
            // unchanged.
            val matches = defFetcher.await().getOrNull()

            val enatbled = checker.await()
            useForBilling = enatbled

            withContext(dispatcherContext.dispatcher()) {
                // The checkbox is refreshed before the address is shown. Warning actions are
                // applied before showAddress, and countries are shown last.
                view?.refreshSameAddressCheckbox(useForBilling)
                view?.continueCheckout(true, item)
                buildWarningItems(addr).forEach { it.apply() }
                view?.showAddress(addr)
                matches?.let {
                    view?.showAddresses(it.countries)
                }
            }
        }
    }

    companion object {
        // Values of the "typeAddress" argument
        private const val TYPE_SHIPPING = 3
        private const val TYPE_BILLING = 4

        // Postcodes beginning with 51 or 52
        private val postcodePattern = Pattern.compile("5[12]\\d+")

        /**
         * matches() requires the whole string to match, not just a prefix of it.
         */
        private fun String.match(): Boolean = postcodePattern.matcher(this).matches()
    }
}
