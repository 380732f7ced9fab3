package app.listitem

import de.lanvivex.domain.product.data.model.PriceUI

/** A list row that shows a balance; null when there is none. */
interface CheckableLabelItem {
    fun getBalance(): PriceUI?
}
