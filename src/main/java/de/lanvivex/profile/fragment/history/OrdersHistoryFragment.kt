/*
 * Shows a paged list of past orders. On view creation it builds the list adapter, asks the
 * presenter for the first page and subscribes to NPS landing results. The presenter then drives
 * the screen through the view callbacks: showOrders replaces the list, addOrders appends to it,
 * and the progress methods switch on a type number. Reaching the end of the list makes the
 * load-more listener store the reported page and ask the presenter for it, while an NPS result
 * rewrites one order in place.
 */
package de.lanvivex.profile.fragment.history

import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.domain.profile.history.data.OrderUI
import de.lanvivex.profile.adapter.OrderListAdapter
import de.lanvivex.profile.analytics.screen.order.OrdersHistoryScreen
import de.lanvivex.profile.fragment.spaceship.NpsModel
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.AdapterHelper
import unnamed.FragmentOrdersHistoryBinding
import unnamed.FragmentScreen
import unnamed.Layouts
import unnamed.LoaderNotHandledException
import unnamed.OnLoadMoreListener
import unnamed.OrdersHistoryPresenter
import unnamed.OrdersHistoryPresenterImpl
import unnamed.OrdersHistoryView
import unnamed.Strings
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.WindowUtils

@FragmentScreen
class OrdersHistoryFragment : MainFragment<OrdersHistoryPresenter, FragmentOrdersHistoryBinding>(), OrdersHistoryView {

    override val layoutId: Int = Layouts.fragment_orders_history

    private val ordersHistoryScreen = OrdersHistoryScreen()

    override fun createAction() = ordersHistoryScreen

    override fun createPresenter(): OrdersHistoryPresenterImpl = OrdersHistoryPresenterImpl()

    /**
     * Starts at 1 for the first load; after that it holds whatever position the load-more listener
     * last reported.
     */
    private var currentPage: Int = 1
    private val orderListener = object : OnLoadMoreListener<Any> {
        override fun onLoadMore(currentPosition: Int) {
            currentPage = currentPosition
            presenter.loadNextPage(currentPage)
        }
    }
    private var orderAdapter by AutoClearedValue<OrderListAdapter>()

    private val adapterHelper by lazy { AdapterHelper(this) }

    /**
     * тут просто говорим, что загрузилась nps воронка и здесь можно действовать
     * дальше мы обновляем данные по заказу, которые относятся к nps
     */
    private val onLandingFilledObserver: (NpsModel) -> Unit = { npsModel: NpsModel ->
        orderAdapter.apply {
            // The rating field of NpsModel is used as the adapter position of the order to update;
            // the item at that position is cast to OrderUI and given the new nps value.
            val orderModel = (getItem(npsModel.rating) as OrderUI).apply { this.nps = npsModel.nps }
            getItems().set(npsModel.rating, orderModel)
            // Only that one row is redrawn.
            notifyItemChanged(npsModel.rating)
        }
    }

    private fun setupList() {
        // The adapter must exist before loadOrders results or an NPS result arrive, because their
        // callbacks read orderAdapter.
        orderAdapter = OrderListAdapter(orderListener)
        binding.rvOrders.adapter = orderAdapter
    }

    override fun createToolbar(): ToolbarData.Builder =
        super.createToolbar().title(getString(Strings.title_quikOrder))

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        WindowUtils.setSoftInputMode(this, 16)
        setupList()
        presenter.loadOrders(currentPage)
        adapterHelper.onLandingCompleted(onLandingFilledObserver)
    }

    override fun showOrders(orderList: ArrayList<OrderUI>) {
        orderAdapter.setItems(orderList)
    }

    override fun addOrders(orderList: ArrayList<OrderUI>) {
        orderAdapter.addItems(orderList)
    }

    override fun hideProgress(typeProgress: Int) {
        // Type 0 is the full-screen progress bar, type 1 is the loading row at the list end, and
        // type 2 is refused with an exception; any other value does nothing.
        when (typeProgress) {
            0 -> binding.progressBar.visibility = View.GONE
            1 -> orderAdapter.hideLoadingItem()
            2 -> throw LoaderNotHandledException("Loader secondary is not handled here")
        }
    }

    override fun showProgress(typeProgress: Int) {
        when (typeProgress) {
            0 -> binding.progressBar.visibility = View.VISIBLE
            1 -> orderAdapter.showLoadingItem()
            2 -> throw LoaderNotHandledException("Loader secondary is not handled here")
        }
    }

    override fun showError(errorType: Int) {
        // errorType is ignored, so every error simply shows the error view.
        binding.errorView.visibility = View.VISIBLE
    }

    companion object
}
