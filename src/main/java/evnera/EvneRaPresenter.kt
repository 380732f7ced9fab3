/*
 * Loads and shows an offer of the EvneRa type, then runs the follow-up step that the result asks
 * for. When the screen is created, the presenter reads the navigation argument, loads the selected
 * payment and shipping address, and builds one of four request models depending on the argument's
 * subtype. On success, selectAction turns the result's action into a NavigationAction and stores
 * it in `action`, and the view state's button is enabled only if that action is available. A later
 * performAction runs the stored action, which can navigate to the address or payment screens, or
 * submit the payment with tracking.
 */
package evnera

import android.os.Bundle
import analytics.payment.PaymentAnalyticsEvents
import checkout.action2.CheckoutAction
import checkout.action2.CheckoutTracker
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.checkout.mapper.PaymentActionMapper
import de.lanvivex.checkout.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.oney.data.EvneRaAction
import de.lanvivex.domain.oney.data.EvneRaRequestModel
import de.lanvivex.domain.oney.data.EvneRaResult
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import app.ui.extensions2.applicationContextOf
import app.checkout.address.CheckoutInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.mapping.MapperModule
import oney.EvneRaContract
import oney.EvneRaService
import app.resources10.PaymentPrefs
import app.resources10.StringIds
import tracking.DefaultTrackingEvent
import viewstate.EvneRaViewState

class EvneRaPresenter : BasePresenter<EvneRaView>(), ScreenLifecycle {
    private val productItemMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule().getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }
    private val evneRaService: EvneRaContract by scopedLazy { EvneRaService() }
    /**
     * Built from view?.context!!, so the first access throws if no view is attached at that
     * moment.
     */
    private val useCase by lazy { CheckoutInteractor(ModernCheckoutRepository(view?.context!!)) }

    private val evneRaData by argument<EvneRaNavigationArgument?>("ARG_ONEY_INFO_DATA_TEMPLATE", null)
    private val payments by argument<PaymentUI?>("ARG_PAYMENT_UI", null)

    private val paymentActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule().getMapper(PaymentActionMapper::class.java)
    }

    /**
     * Starts as NoAction, so performAction does nothing until a successful fetch replaces it
     * through selectAction.
     */
    private var action: NavigationAction = NoAction()

    override fun onCreated(savedState: Bundle?) {
        super<BasePresenter>.onCreated(savedState)
        initEvneRa()
    }

    /**
     * A billing id of 0 falls back to the delivery id. For example, delivery 12 with billing 0
     * gives (12, 12), while delivery 12 with billing 7 gives (12, 7).
     */
    private fun resolveAddressIds(shippingAddress: ShippingAddressUI): Pair<Long, Long> {
        val deliveryId = shippingAddress.shippingAddressId
        val billingId = shippingAddress.billingAddressId.takeIf { it != 0L } ?: deliveryId
        return Pair(deliveryId, billingId)
    }

    /**
     * Progress is shown first; if the argument is missing, only the error message follows and this
     * method does not hide the progress.
     */
    fun initEvneRa() {
        view?.showProgress()
        evneRaData?.let {
            fetchEvneRa(it)
        } ?: view?.showErrorMessage(StringIds.something_wrong)
    }

    private suspend fun fetchProductInfo(evneRa: EvneRaNavigationArgument.ProductEvneRaArgument): Result<EvneRaResult> {
        val evneRaRequestModel = EvneRaRequestModel.ProductEvneRaRequestModel(evneRa.productId)
        return evneRaService.fetchProductEvneRa(evneRaRequestModel)
    }

    private suspend fun fetchCartInfo(evneRa: EvneRaNavigationArgument.CartEvneRaArgument): Result<EvneRaResult> {
        val articles: List<EvneRaRequestModel.ArticleDescription> = evneRa.articles.map {
            EvneRaRequestModel.ArticleDescription(
                it.id,
                it.qty
            )
        }
        // The result of loadPaymentMethods is passed through unchanged here, whereas the payment
        // request turns a null into false.
        val evneRaRequestModel = EvneRaRequestModel.CartEvneRaRequestModel(
            articles,
            useCase.loadPaymentMethods()
        )
        return evneRaService.fetchCartEvneRa(evneRaRequestModel)
    }

    private suspend fun fetchPaymentInfo(
        evneRa: EvneRaNavigationArgument.PaymentEvneRaArgument,
        shippingAddressUI: ShippingAddressUI?
    ): Result<EvneRaResult> {
        // Without an address no request is sent; the failure's message reaches showError through
        // the onFailure branch in fetchEvneRa.
        val address = shippingAddressUI
            ?: return Result.failure(
                IllegalStateException("Shipping address ids not available")
            )
        val (deliveryId, billingId) = resolveAddressIds(address)

        val articles: List<EvneRaRequestModel.ArticleDescription> = evneRa.articles.map {
            EvneRaRequestModel.ArticleDescription(
                it.id,
                it.qty
            )
        }
        // The ids come from resolveAddressIds, so a zero billing id is already replaced by the
        // delivery id.
        val evneRaRequestModel = EvneRaRequestModel.PaymentEvneRaRequestModel(
            articles,
            deliveryId,
            billingId,
            useCase.loadPaymentMethods() ?: false
        )
        return evneRaService.fetchPaymentEvneRa(evneRaRequestModel)
    }

    private suspend fun fetchOrderInfo(
        evneRa: EvneRaNavigationArgument.OrderEvneRaArgument,
        deliveryId: Long?,
        billingId: Long?,
        payment: String?
    ): Result<EvneRaResult> {
        val articles: List<EvneRaRequestModel.ArticleDescription> = evneRa.articles.map {
            EvneRaRequestModel.ArticleDescription(it.id, it.qty)
        }

        // Unlike the payment request, the raw address ids are passed here, possibly null and with
        // no fallback for a zero billing id. The last flag is true only when the payment alias
        // equals the literal exactly, and a null alias gives false.
        val model = EvneRaRequestModel.OrderEvneRaRequestModel(
            articles,
            evneRa.paymentId,
            evneRa.isSecurityDeliveryApplied,
            evneRa.isBonusApplied,
            evneRa.isDeposit,
            evneRa.discountId,
            evneRa.discountType,
            evneRa.discountCode,
            deliveryId,
            billingId,
            payment == "be2bill_oney_x3"
        )
        return evneRaService.fetchOrderEvneRa(model)
    }

    fun fetchEvneRa(evneRa: EvneRaNavigationArgument) {
        launchInScope {
            // The selected payment and shipping address are loaded for every argument type, though
            // only the payment and order requests use them.
            val selectedPayment = useCase.loadSelectedPayment()
            val shippingAddress = useCase.getShippingAddressUi()
            val result = when (evneRa) {
                is EvneRaNavigationArgument.ProductEvneRaArgument -> fetchProductInfo(evneRa)
                is EvneRaNavigationArgument.CartEvneRaArgument -> fetchCartInfo(evneRa)
                is EvneRaNavigationArgument.PaymentEvneRaArgument -> fetchPaymentInfo(
                    evneRa,
                    shippingAddress
                )
                is EvneRaNavigationArgument.OrderEvneRaArgument -> fetchOrderInfo(
                    evneRa,
                    shippingAddress?.shippingAddressId,
                    shippingAddress?.billingAddressId,
                    selectedPayment?.alias
                )
            }
            // Only the success branch hides the progress; a failure shows just the message.
            result
                .onSuccess { evneRaResult ->
                    val selectedEvneRaAction = selectAction(evneRaResult.evneRaAction)
                    val evneRaViewState = EvneRaViewState(
                        isButtonEnabled = selectedEvneRaAction.isAvailable(),
                        evneRa = evneRaResult.evneRaUI
                    )
                    // View calls are switched onto the main dispatcher; the work above runs on
                    // whatever dispatcher launchInScope uses.
                    withContext(Dispatchers.Main) {
                        view?.hideProgress()
                        view?.showEvneRa(evneRaViewState)
                    }
                }
                .onFailure(::showError)
        }
    }

    private fun showError(throwable: Throwable) {
        // A throwable with a null message shows nothing at all.
        throwable.message?.let {
            launchOn(Dispatchers.Main) {
                view?.showMessage(it)
            }
        }
    }

    fun performAction() {
        action.execute()
    }

    /**
     * Each EvneRaAction maps to a fresh NavigationAction. Only NoAction reports itself as
     * unavailable, because the others keep the interface's default of true.
     */
    private fun selectAction(action: EvneRaAction): NavigationAction =
        when (action) {
            EvneRaAction.NoAction -> NoAction()
            EvneRaAction.ChangeAddress -> ChangeAddressAction()
            EvneRaAction.SelectPayment -> SelectPaymentAction()
            EvneRaAction.UseOney -> UseOneyAction()
        }.also {
            this.action = it
        }

    fun submitPayment() {
        // Without the payment argument nothing is saved, tracked or navigated.
        val payment = payments ?: return

        launchInScope {
            // Load products
            val productActionMapper = productItemMapper
            val currentAddresses = useCase.loadAddresses()
            // The items of every loaded address are merged into one list. A null address list
            // throws inside the coroutine, before any save.
            val flattenItems = currentAddresses?.flatMap { it.items }
                ?: throw IllegalStateException("No products received.")
            val items = productActionMapper.mapItems(flattenItems)

            // A payment with no tracking action is neither saved nor tracked.
            val paymentAction = paymentActionMapper.toPaymentAction(payment) ?: return@launchInScope
            val checkoutAction = CheckoutAction.Builder()
                .setProducts(items)
                .setPayment(paymentAction)
                .setStep(4)
                .build()

            val events = listOf(
                DefaultTrackingEvent(),
                PaymentAnalyticsEvents(paymentAction),
                CheckoutTracker(checkoutAction)
            )

            // Saving comes before tracking. If the save throws, no events are tracked and the view
            // does not move to the next step.
            useCase.savePayment(payment)

            // Track events if everything is ok
            withContext(Dispatchers.Main.immediate) {
                tracker.trackAll(events)
                view?.goToNextStep()
            }
        }
    }

    /**
     * Implementations override only what they need: by default an action is available and
     * executing it does nothing.
     */
    private sealed interface NavigationAction {
        fun isAvailable(): Boolean = true
        fun execute() {}
    }

    private inner class NoAction : NavigationAction {
        /**
         * Nothing writes to this flag after it is set here, so NoAction always reports itself
         * unavailable.
         */
        private var enabled: Boolean = false

        override fun isAvailable(): Boolean = enabled
    }

    private inner class ChangeAddressAction : NavigationAction {
        override fun execute() {
            // The billing preference is set before navigating, so the address screen opens with it
            // already set.
            PaymentPrefs.setBillingEnabled(applicationContextOf(), true)
            view?.navigateToAddress()
        }
    }

    private inner class UseOneyAction : NavigationAction {
        /**
         * Runs the same save-track-navigate path as calling submitPayment directly.
         */
        override fun execute() = submitPayment()
    }

    private inner class SelectPaymentAction : NavigationAction {
        override fun execute() {
            view?.navigateToPayment()
        }
    }
}
