/*
 * Binds a seller header that has no content: the item must be a SummaryEmptyHeaderModel, and
 * binding it changes nothing in the view.
 */
package app.checkout.ui

import app.binding3.EmptySellerHeaderBinding
import de.lanvivex.checkout.ui.iumodel.SummaryEmptyHeaderModel
import ui.expandable.ItemViewHolder

class SummaryEmptyHeaderViewHolder(binding: EmptySellerHeaderBinding) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        bindEmptyHeader(item as SummaryEmptyHeaderModel)
    }

    fun bindEmptyHeader(item: SummaryEmptyHeaderModel) {
        // empty
    }
}
