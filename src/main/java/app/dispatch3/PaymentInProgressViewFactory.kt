/*
 * Builds the view holder for a PaymentActionListener: a DefaultDispatchers value yields a
 * PaymentInProgressView, and any other type fails through error with an IllegalStateException.
 */
package app.dispatch3

import android.content.Context
import app.country.picker.PaymentActionListener
import app.country.picker.PickerViewHolder
import app.country.picker.ViewHolderFactory
import com.adyen.checkout.ui.core.internal.ui.view.PaymentInProgressView

internal object PaymentInProgressViewFactory : ViewHolderFactory {

    override fun createViewHolder(viewType: PaymentActionListener, context: Context): PickerViewHolder {
        return when (viewType) {
            is DefaultDispatchers -> PaymentInProgressView(context)
            else -> error("Unsupported view type")
        }
    }
}
