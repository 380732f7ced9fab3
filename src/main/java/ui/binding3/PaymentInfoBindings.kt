/*
 * Fills a vertical list with one data-bound row per payment info, separated by spacers.
 */
package ui.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import app.databinding.RowOrderPaymentInfoBinding
import app.resources6.DimenResources
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInfoUI
import dimension.DimensionConverter

@BindingAdapter("items")
fun LinearLayout.setPaymentInfos(infos: List<OrderPaymentInfoUI>) {
    // Old rows are cleared so rebinding does not duplicate them; an empty list leaves the layout
    // empty.
    removeAllViews()

    val inflater = LayoutInflater.from(context)
    infos.forEachIndexed { index, payment ->
        val binding = RowOrderPaymentInfoBinding.inflate(inflater, null, false)
        binding.root.contentDescription = payment.title.text + " " + payment.value
        binding.payment = payment
        // Bindings are applied at once so the row is complete before it is added.
        binding.executePendingBindings()
        addView(binding.root)

        // Spacers go only between rows: three infos give five children.
        if (index < infos.lastIndex) {
            val itemView = View(context)
            val dp = DimensionConverter.toPixels(DimenResources.size_8, context)
            addView(itemView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp))
        }
    }
}
