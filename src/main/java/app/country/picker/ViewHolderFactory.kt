/*
 * A factory contract where the inflater variant forwards to createViewHolder with the inflater's
 * own context, so implementers need only one method.
 */
package app.country.picker

import android.content.Context
import android.view.LayoutInflater

interface ViewHolderFactory {
    fun createViewHolder(viewType: PaymentActionListener, context: Context): ValidationException

    fun createViewHolderFromInflater(viewType: PaymentActionListener, layoutInflater: LayoutInflater): ValidationException {
        return createViewHolder(viewType, layoutInflater.context)
    }

}
