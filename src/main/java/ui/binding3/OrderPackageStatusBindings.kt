/*
 * Binding adapters for order packages: they fill an OrderItemAdapter with packages, and color a
 * package's background and text from its status.
 */
package ui.binding3

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.order.list.OrderItemAdapter
import app.resources6.ColorResources
import androidx.core.content.ContextCompat
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView
import order.summary.OrderInfoItem

@BindingAdapter("setPackages")
fun BaseRecyclerView.setPackages(packages: List<Any?>) {
    val packagesAdapter = adapter
    if (packagesAdapter is OrderItemAdapter) {
        // The cast is unchecked, so wrong element types fail only when the adapter reads them.
        @Suppress("UNCHECKED_CAST")
        packagesAdapter.setItems(packages as List<OrderInfoItem>)
    } else {
        // Any other adapter, or none, throws.
        throw IllegalStateException("Adapter must be OrderDetailsAdapter")
    }
}

@BindingAdapter("packageStatus")
fun View.setStatusBackground(status: OrderPackageStatusUI) {
    val backgroundRes = if (status.isHighlighted) {
        // A highlighted status keeps the hex color's RGB with alpha 33 of 255, e.g. "#FF0000"
        // gives argb(33, 255, 0, 0); Color.parseColor throws on an unparseable string.
        Color.parseColor(status.colorHex)
                .let { Color.argb(33, Color.red(it), Color.green(it), Color.blue(it)) }
    } else ContextCompat.getColor(context, ColorResources.main_background)

    backgroundTintList = ColorStateList.valueOf(backgroundRes)
}

@BindingAdapter("packageStatus")
fun TextView.setStatusTextColor(status: OrderPackageStatusUI) {
    setTextColor(if (status.isHighlighted) {
        Color.parseColor(status.colorHex)
    } else ContextCompat.getColor(context, ColorResources.gray_inactive))
}
