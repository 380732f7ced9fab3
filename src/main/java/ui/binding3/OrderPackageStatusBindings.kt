package ui.binding3

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.order.list.OrderItemAdapter
import app.resources6.ColorResources
import compat.ColorCompat
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView

@BindingAdapter("setPackages")
fun BaseRecyclerView.setPackages(packages: List<Any?>) {
    val packagesAdapter = adapter
    // Any other adapter, or none, throws, so the adapter must be set before this binding runs.
    if (packagesAdapter is OrderItemAdapter) {
        packagesAdapter.setItems(packages)
    } else {
        throw IllegalStateException("Adapter must be OrderDetailsAdapter")
    }
}

@BindingAdapter("packageStatus")
fun View.setStatusBackground(status: OrderPackageStatusUI) {
    val backgroundRes = if (status.isHighlighted) {
        // Only the color's RGB is kept; alpha becomes 33 of 255, about 13% opacity. A malformed
        // colorHex throws IllegalArgumentException.
        Color.parseColor(status.colorHex)
                .let { Color.argb(33, Color.red(it), Color.green(it), Color.blue(it)) }
    } else ColorCompat.getColor(context, ColorResources.main_background)

    backgroundTintList = ColorStateList.valueOf(backgroundRes)
}

@BindingAdapter("packageStatus")
fun TextView.setStatusTextColor(status: OrderPackageStatusUI) {
    // Text uses the status color at full opacity, unlike the faint background tint.
    setTextColor(if (status.isHighlighted) {
        Color.parseColor(status.colorHex)
    } else ColorCompat.getColor(context, ColorResources.gray_inactive))
}
