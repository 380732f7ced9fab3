/*
 * Lists the user's past orders page by page and opens a detail screen for a tapped order. The
 * presenter drives loading: showOrders replaces the list, appendOrders adds to it, and the
 * empty-view methods toggle the placeholder. currentPage holds the selected page and is used for
 * the first load when the view is created. The navigateTo methods set the shared ProgressView
 * flags before opening a checkout step.
 */
package de.lanvivex.gmbh.ui.history

import android.os.Bundle
import android.view.View

import de.lanvivex.base.AutoClearedValue
import de.lanvivex.checkout.ui.fragment.checkout.ShippingFragment
import de.lanvivex.checkout.ui.fragment.payment.PaymentFragment
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.core.models.api.response.history.Order
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.toolbar.ToolbarFragment

import java.util.ArrayList

import unnamed.FragmentOrdersHistoryBinding
import unnamed.OrderListAdapter
import unnamed.OrdersHistoryPresenter
import unnamed.OrdersHistoryPresenterImpl
import unnamed.OrdersHistoryScreenModel
import unnamed.OrdersHistoryView
import unnamed.PageItemListener
import unnamed.ScreenModel
import unnamed.ToolbarConfig

class OrdersHistoryFragment : ToolbarFragment<OrdersHistoryPresenter, FragmentOrdersHistoryBinding>(), OrdersHistoryView {
    companion object {
        fun newInstance(args: Bundle): OrdersHistoryFragment {
            val fragment = OrdersHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId: Int = R.layout.fragment_orders_history

    private val listener = object : PageItemListener<Order>() {
        // The whole order is passed as a parcelable, so OrderFragment can show it before its own
        // reload finishes. The title is passed as well.
        override fun openOrder(order: Order) {
            val orderBundle = Bundle()
            orderBundle.run {
                putString("title", "${getString(R.string.common_order)} ${order.id}")
                putParcelable("order", order)
            }

            router.navigate(OrderFragment.newInstance(orderBundle))
        }

        // The selected page is stored before loading, so a later view creation loads the same page
        // again.
        override fun onPageSelected(page: Int) {
            currentPage = page
            presenter?.loadPage(currentPage)
        }
    }

    /**
     * Pages start at 1. This is a fragment field, not view state, so it keeps its value when the
     * view is recreated.
     */
    private var currentPage = 1

    private val adapterHolder = AutoClearedValue()
    private var orderAdapter: OrderListAdapter by adapterHolder

    override fun createPresenter(): OrdersHistoryPresenterImpl {
        return OrdersHistoryPresenterImpl()
    }

    override fun createModel(): ScreenModel {
        return OrdersHistoryScreenModel()
    }

    private fun setupList() {
        // The adapter starts empty and is filled by showOrders or appendOrders once the presenter
        // delivers data.
        orderAdapter = OrderListAdapter(arrayListOf(), listener)
        binding.rvHistory.adapter = orderAdapter
    }

    override fun appendOrders(orders: ArrayList<Order>) {
        orderAdapter.addItems(orders)
    }

    override fun showOrders(orders: ArrayList<Order>) {
        orderAdapter.setItems(orders)
    }

    override fun navigateToShipping(bundle: Bundle) {
        // ProgressView flags are set on a shared object before each navigation, so the next
        // checkout screen reads them. Shipping hides the checkout line, info and footer.
        ProgressView.apply {
            isCheckoutLine = false
            isShowInfo = false
            isShowFooter = false
        }
        router.navigate(ShippingFragment.newInstance(bundle))
    }

    override fun navigateToPayment(bundle: Bundle) {
        // Payment keeps the checkout line hidden but shows info and footer.
        ProgressView.apply {
            isCheckoutLine = false
            isShowInfo = true
            isShowFooter = true
        }
        router.navigate(PaymentFragment.newInstance(bundle))
    }

    override fun navigateToSummary(bundle: Bundle) {
        // Summary turns on all three flags.
        ProgressView.apply {
            isCheckoutLine = true
            isShowInfo = true
            isShowFooter = true
        }
        router.navigate(SummaryFragment.newInstance(bundle))
    }

    // Mode 0 uses the full-screen preloader, mode 1 the list's loading footer
    override fun onLoadStarted(loadMode: Int) {
        when(loadMode) {
            0 -> binding.pvPreloader.visibility = View.VISIBLE
            1 -> orderAdapter.showLoadMore()
        }
    }

    override fun onLoadFinished(loadMode: Int) {
        when(loadMode) {
            0 -> binding.pvPreloader.visibility = View.GONE
            1 -> orderAdapter.hideLoadMore()
        }
    }

    override fun showEmptyView() {
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    override fun configureToolbar(): ToolbarConfig.Builder {
        return super.configureToolbar().apply {
            title(getString(R.string.title_quikOrder))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
        // The view must exist before this call, because the results are written into the adapter
        // created by setupList.
        presenter?.loadOrders(currentPage)
    }
}
