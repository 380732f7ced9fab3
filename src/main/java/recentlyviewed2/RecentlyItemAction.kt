/*
 * Actions a recently viewed row sends to its ActionListener: a VAT link tap, a row tap, a hazard
 * info tap, or a basket press that carries the adapter's item count.
 */
package recentlyviewed2

import de.lanvivex.categories.recently.model.RecentlyMinicardUIModel
import de.lanvivex.shared.data.Link

sealed interface RecentlyItemAction {
    data class Vat(val link: Link) : RecentlyItemAction
    data class Root(val item: RecentlyMinicardUIModel) : RecentlyItemAction
    data class Hazard(val item: RecentlyMinicardUIModel) : RecentlyItemAction
    data class BasketButton(val item: RecentlyMinicardUIModel, val itemCount: Int) :
        RecentlyItemAction
}
