/*
 * Data-binding adapters for order history: a button caption, a refresh spinner driven by a Flow,
 * and the list items with a changed range.
 */
package ui.binding3

import android.widget.Button
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.extensions.getViewScope
import app.history.adapter.HistoryAdapter
import de.lanvivex.domain.profile.history.data.HistoryOrdersData
import de.lanvivex.domain.profile.history.data.marketplace.ValueWithTitle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@BindingAdapter("title")
fun Button.setButtonTitle(buttonTitle: ValueWithTitle<*>?) {
    buttonTitle?.let {
        text = it.title
    }
}

@BindingAdapter("isRefreshing")
fun SwipeRefreshLayout.bindRefreshing(isRefreshing: Flow<Boolean>) {
    // Collection runs in the view's scope; with no scope nothing is collected.
    getViewScope()?.launch {
        isRefreshing.collect(RefreshCollector(this@bindRefreshing))
    }
}

@BindingAdapter("items")
fun RecyclerView.setOrders(ordersData: HistoryOrdersData) {
    val historyAdapter = adapter as? HistoryAdapter
    // Throws IllegalStateException when the adapter is missing or not a HistoryAdapter.
    checkNotNull(historyAdapter) {
        "Adapter is not set"
    }
    historyAdapter.setItems(ordersData.orders)
    // The first two components of pagination are passed on in order as position and count.
    val (position, itemNum) = ordersData.pagination
    historyAdapter.notifyRangeChanged(position, itemNum)
}
