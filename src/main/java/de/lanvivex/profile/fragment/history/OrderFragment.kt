/*
 * Shows one order's details as a list of mixed row objects and handles taps for rating and
 * reordering. The order either comes in the "order" argument, where it is shown at once and then
 * reloaded by id, or is loaded only from "orderId" through the presenter. Each presenter result
 * goes through showOrder, which stores the order, rebuilds the list and sets up the bottom reorder
 * button. setupAdapter must run before any showOrder, because rebuildList uses the adapter and the
 * item decoration it creates.
 */
package de.lanvivex.profile.fragment.history

import android.app.Activity
import android.os.Bundle
import android.view.View

import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.domain.profile.history.data.NpsUI
import de.lanvivex.domain.profile.history.data.OrderUI
import de.lanvivex.profile.analytics.screen.order.OrdersScreen
import de.lanvivex.profile.analytics.screen.order.ReordenEvent
import de.lanvivex.profile.fragment.spaceship.NpsModel
import de.lanvivex.rateus.modal.order.RateOrderModal
import de.lanvivex.ui.component.fragment.MainFragment
import de.lanvivex.ui.component.modal.ModalView

import java.util.ArrayList

import unnamed.AdapterListener
import unnamed.AnalyticsScreen
import unnamed.CollapsedProductsItem
import unnamed.DeliveryTrackingItem
import unnamed.EmptyDeliveryItem
import unnamed.FooterItem
import unnamed.FragmentMarker
import unnamed.FragmentOrderBinding
import unnamed.HeaderItem
import unnamed.HistoryItem
import unnamed.InvoiceItem
import unnamed.Layouts
import unnamed.NpsRateItem
import unnamed.NpsRatedItem
import unnamed.OrderAdapter
import unnamed.OrderItemDecoration
import unnamed.OrderPresenter
import unnamed.OrderPresenterImpl
import unnamed.OrderStatusItem
import unnamed.OrderView
import unnamed.ReorderItem
import unnamed.ScreenEvents
import unnamed.Spaceship
import unnamed.Strings
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ViewIds
import unnamed.onClick
import unnamed.setSoftInputMode

@FragmentMarker
class OrderFragment : MainFragment<OrderPresenter, FragmentOrderBinding>(), OrderView {
    /**
     * Set only in showOrder; other members either check isInitialized first or assume an order has
     * already been shown.
     */
    private lateinit var order: OrderUI
    private val layoutId: Int = Layouts.fragment_order
    private val analyticsScreen: AnalyticsScreen = OrdersScreen()
    /**
     * Routes adapter clicks by the type of the clicked row; rows of any other type are ignored.
     */
    private val orderListener = object : AdapterListener<Any>() {
        override fun onItemClick(args: Any) {
            when (args) {
                is NpsRateItem -> {
                    // openRateModal assigns a new modal first, so the show call below acts on that
                    // new instance.
                    openRateModal()
                    rateOrderModal.show()
                    presenter.onRateClick()
                }
                is ReorderItem -> reorder()
            }
        }

        override fun onItemEvent(pos: Int) {
            handleItemEvent(pos)
        }

    }

    /**
     * Reassigned in setupAdapter each time the view is created.
     */
    private var orderAdapter by AutoClearedValue<OrderAdapter<Any>>()

    companion object {
        fun create(args: Bundle): OrderFragment = OrderFragment().apply {
            arguments = args
        }
    }

    /**
     * The safe cast turns a missing or wrongly typed argument into null, which makes onViewCreated
     * load by orderIdArgument instead.
     */
    private val orderArgument: OrderUI? by lazy {
        arguments?.get("order") as? OrderUI
    }

    private val positionArgument: Int by lazy {
        // A missing or non-Int argument gives 0.
        arguments?.get("position") as? Int ?: 0
    }

    private val orderIdArgument: Long by lazy {
        arguments?.get("orderId") as? Long ?: 0L
    }

    var rateOrderModal by AutoClearedValue<RateOrderModal>()
    private var itemDecoration by AutoClearedValue<OrderItemDecoration>()

    private val trackScreen by lazy {
        ScreenEvents.track("order_history", requireContext())
    }

    private val helper: Spaceship by lazy {
        Spaceship(this)
    }

    /**
     * Without an order argument the title uses orderIdArgument, which is 0 when that argument is
     * also absent.
     */
    override fun createToolbarData(): ToolbarData.Builder = super.createToolbarData()
        .setTitle("${getString(Strings.order)} ${orderArgument?.id ?: orderIdArgument}")

    override fun createPresenter(): OrderPresenterImpl = OrderPresenterImpl()

    override fun getLayoutId(): Int = layoutId

    /**
     * Rebuilds every row from the current order, clearing the decoration positions and refilling
     * them with the list indices of the NPS, delivery and product rows.
     */
    fun rebuildList() {
        orderAdapter.setOrder(order)
        orderAdapter.setCurrency(order.currencyObj)
        itemDecoration.positions.clear()
        val items = ArrayList<Any>()
        items.add(HeaderItem(getString(Strings.order_details)))
        // The status row comes from the last history entry only; a null or empty history adds no
        // status row.
        order.history?.let { it.takeIf(List<Any?>::isNotEmpty) }
            ?.run { this.last() }
            ?.let {
                OrderStatusItem(
                    it.title,
                    it.icon,
                    it.colorDelivery,
                    order.id,
                    it.createdAt
                )
            }?.let { items.add(it) }
        order.nps?.let { nps ->
            itemDecoration.positions.add(items.size)
            if (nps.exists) {
                // If a rating exists but info is null, no row is added, although the position is
                // still recorded.
                nps.info?.let {
                    items.add(
                        NpsRatedItem(
                            it.rating,
                            it.comment
                        )
                    )
                }
            } else {
                items.add(NpsRateItem())
                // The presenter is told about the rate row on every rebuild that shows it.
                presenter.onRateShown()
            }
        }
        items.add(HeaderItem(getString(Strings.delivery)))
        items.add(order.address)
        order.delivery?.let { deliveries ->
            if (deliveries.isEmpty()) {
                items.add(EmptyDeliveryItem())
            } else {
                val start = items.size
                items.addAll(deliveries)
                if (deliveries.any { it.link.isNotEmpty() }) {
                    items.add(DeliveryTrackingItem(deliveries))
                }
                // Example: with start 5, two deliveries and a tracking row, items.size is 8, so
                // indices 5 through 8 are added.
                itemDecoration.positions.addAll(start..items.size)
            }
        }
        items.add(HeaderItem(getString(Strings.your_order)))
        order.articles?.let { products ->
            // more than three products are shown collapsed in a single item
            if (products.size > 3) {
                // Example: four products give one collapsed row, and no decoration positions are
                // added for them.
                items.add(CollapsedProductsItem(products))
            } else {
                items.addAll(products)
                // Example: if items.size is 10 after adding three products, indices 7 through 10
                // are added.
                itemDecoration.positions.addAll(items.size - products.size..items.size)
            }
        }
        items.add(order)

        // An invoice row is added only when the last history entry has an invoice.
        order.history?.lastOrNull()?.let { history ->
            history.invoice
                ?.let { invoice -> InvoiceItem(invoice, order.id) }
                ?.let {
                    items.add(it)
                }
        }
        order.history?.let { histories ->
            items.add(HeaderItem(getString(Strings.history)))
            items.add(HistoryItem(histories))
        }
        items.add(FooterItem())
        order.history?.lastOrNull()?.let { history ->
            if (!history.isClose) {
                // Added after the footer, so the reorder row is always the last item, which
                // setPreloaderVisible relies on.
                items.add(ReorderItem())
            }
        }
        orderAdapter.setItems(items)
        // Attached only after the positions are filled for this build.
        binding.rvOrder.setItemDecoration(itemDecoration)
    }

    override fun M8() {
        super.M8()
        // Reading the lazy property makes the tracking call run once per fragment instance.
        trackScreen
    }

    fun updateReorderButton() {
        // The button is wired only when the last history entry is closed; a null or empty history
        // or an open entry hides the button and its divider.
        if (order.history?.lastOrNull()?.isClose == true) {
            binding.btnReorder.onClick {
                reorder()
            }
        } else {
            binding.btnReorder.visibility = View.GONE
            binding.reorderDivider.visibility = View.GONE
        }
    }

    override fun showOrder(order: OrderUI) {
        this.order = order
        rebuildList()
        updateReorderButton()
    }

    /**
     * requestId is not used; any request toggles the same loader.
     */
    override fun hideProgress(requestId: Int) {
        setPreloaderVisible(false)
    }

    override fun showProgress(requestId: Int) {
        setPreloaderVisible(true)
    }

    override fun openCheckout(articles: List<ProductItem>) {
        // Clears stored checkout data, then saves a new entry holding a copy of the articles
        // before moving to the shipping screen with an empty bundle.
        CheckoutData.clear()
        CheckoutData().run {
            products = articles.toCollection(ArrayList())
            CheckoutData.save(this)
        }
        router.navigate("de.lanvivex.checkout.ui.fragment.checkout.ShippingFragment", Bundle())
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setSoftInputMode(16)

        setupAdapter()

        orderArgument?.let {
            showOrder(it)
            presenter.loadOrder(it.id)
        } ?: run {
            // When the view is recreated, an order kept from an earlier showOrder is displayed
            // again before the reload.
            if (this::order.isInitialized) {
                showOrder(order)
            }
            presenter.loadOrder(orderIdArgument)
        }
    }

    override fun getScreen(): AnalyticsScreen = analyticsScreen

    private fun setupAdapter() {
        orderAdapter = OrderAdapter(orderListener)
        binding.rvOrder.adapter = orderAdapter
        itemDecoration = OrderItemDecoration(binding.rvOrder)
    }

    private fun reorder() {
        // The presenter is called only when articles are non-null, but the analytics event is sent
        // either way.
        order.articles?.let { presenter.reorder(it) }
        analytics.send(ReordenEvent(order.id))
    }

    fun setPreloaderVisible(visible: Boolean) {
        // Before any order is shown, the full-screen preloader is toggled; after that, the loading
        // state goes to the reorder row if it is last, otherwise to the bottom button.
        if (this::order.isInitialized) {
            // the reorder item, when shown, is the last one in the list
            val position = orderAdapter.itemCount - 1
            orderAdapter.getItem(position)
                ?.takeIf { it is ReorderItem }
                ?.let {
                    (it as ReorderItem).setLoading(visible)
                    orderAdapter.notifyItemChanged(position)
                }
                ?: run { binding.btnReorder.setLoading(visible) }
        } else {
            binding.pvPreloader.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun openRateModal() {
        // Does nothing when the order has no NPS data.
        order.nps?.let {
            rateOrderModal = RateOrderModal(requireContext()).also { modal ->
                modal.orderId = order.id
                // On a successful rating, stores it as an existing NPS on the order, rebuilds the
                // list so a rated row replaces the rate row, and passes the rating on with this
                // order's list position.
                modal.setOnSuccessRate {
                    val nps = NpsUI(true, it)
                    order.nps = nps
                    rebuildList()
                    helper.takeOff(NpsModel(nps, positionArgument))
                }
            }
            // Requires the fragment's context to be an Activity, or the cast throws.
            ModalView.builder()
                .setActivity(context as Activity)
                .setParentId(ViewIds.containerModalUp)
                .setModalView(rateOrderModal)
                .setState(4)
                .attachTo(U7())
        }
    }
}
