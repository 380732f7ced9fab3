/*
 * Shows the Oney payment row: label, logo, a loading spinner, an enabled or dimmed state, and an
 * optional availability panel with warning and description. bindItem wires the click handlers and
 * sets everything, while bind refreshes only loading, availability and clickable state without
 * touching listeners, label or logo. Clicks reach the listener with the id of the view that was
 * tapped, so the receiver can tell the info button from the row.
 */
package app.payment.ui

import android.view.View
import androidx.core.view.isVisible
import app.resources10.DrawableIds
import app.extensions.setOnClickAction
import app.image4.displayImage
import app.pager.PaymentInfoBindable
import app.binding3.OneyPaymentRowBinding
import app.resources6.ColorResources
import app.ui.extensions.getColor
import app.ui.text.setAnnotatedText
import de.lanvivex.domain.oney.data.OneyAvailabilityUI
import payment.options.PaymentOption2.OneyPaymentOption
import ui.expandable.TypedItemViewHolder

class OneyPaymentInfoViewHolder(
    binding: OneyPaymentRowBinding
) : TypedItemViewHolder<Any, OneyPaymentRowBinding>(binding),
    PaymentInfoBindable {
    fun bind(model: OneyPaymentOption) {
        actionsEnabledWithState(model.loading)
        evneRa(model.oneyAvailability)
        actionsEnabled(model.clickable)
    }

    fun bindItem(model: OneyPaymentOption) {

        binding.paymentInfo.ibEvneRa.setOnClickAction {
            onEvneRaClicked(model)
        }

        itemView.setOnClickAction {
            onItemClicked(model)
        }

        binding.methodLabel.text = model.title

        binding.logo.displayImage(
            uriString = model.icon
        )

        // Order matters: loading clears the end arrow, but actionsEnabled runs afterwards and puts
        // it back whenever the option is clickable, so a loading, clickable row still shows the
        // arrow.
        actionsEnabledWithState(model.loading)
        evneRa(model.oneyAvailability)
        actionsEnabled(model.clickable)

    }

    private fun onEvneRaClicked(model: OneyPaymentOption) {
        listener?.onItemClick(binding.paymentInfo.ibEvneRa.id, model)
    }

    private fun onItemClicked(model: OneyPaymentOption) {
        listener?.onItemClick(binding.methodLabel.id, model)
    }

    /**
     * The cast makes overload resolution pick the typed bindItem, not this one; any other item
     * type throws ClassCastException.
     */
    override fun bindItem(item: Any) {
        bindItem(item as OneyPaymentOption)
    }

    /**
     * Enabled rows are fully opaque with an end arrow; disabled rows drop the arrow and fade label
     * and logo to 0.3 alpha.
     */
    private fun actionsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            itemView.isClickable = true
            binding.methodLabel.alpha = WIDGET_ENABLED_ALPHA
            binding.logo.alpha = WIDGET_ENABLED_ALPHA
            binding.methodLabel.setDrawableEnd(DrawableIds.ic_bsk_arrow_right_row)
        } else {
            itemView.isClickable = false
            binding.methodLabel.setDrawableEnd(null)
            binding.methodLabel.alpha = WIDGET_DISABLED_ALPHA
            binding.logo.alpha = WIDGET_DISABLED_ALPHA
        }
    }

    private fun actionsEnabledWithState(isEnabled: Boolean) {
        if (isEnabled) {
            binding.loader.setLoadingColor(getColor(ColorResources.new_main_primary_orange))
            binding.loader.circularProgressDrawable?.setProgressRotation(0f)
            binding.loader.setLoading(true)
            binding.methodLabel.setDrawableEnd(null)
        } else {
            binding.loader.setLoading(false)
            binding.loader.setImageDrawable(null)
        }
    }

    /**
     * A null availability hides the whole panel; otherwise the panel is shown, and the warning
     * shows only when its message is non-empty, though its text is assigned either way.
     */
    fun evneRa(availability: OneyAvailabilityUI?) {
        val evneRaBinding = binding.paymentInfo
        availability?.let {
            evneRaBinding.root.isVisible = true

            val warning = evneRaBinding.tvWarning
            warning.visibility =
                if (availability.availabilityMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            warning.text = availability.availabilityMessage

            val evneRa = evneRaBinding.clEvneRa
            evneRa.visibility = View.VISIBLE

            val description = evneRaBinding.tvOneyDescription
            description.setAnnotatedText(it.description, false)
        } ?: run {
            evneRaBinding.root.isVisible = false
        }
    }

    companion object {
        private const val WIDGET_ENABLED_ALPHA = 1.0f
        private const val WIDGET_DISABLED_ALPHA = 0.3f
    }
}
