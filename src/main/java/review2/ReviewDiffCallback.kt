/*
 * Tells the list diff whether an old row and a new row stand for the same review entry, using a
 * key that depends on the row type.
 */
package review2

import app.diff.ListDiffCallback
import de.lanvivex.domain.review.data.ReviewAdapterItem
import de.lanvivex.domain.review.data.ReviewHeaderUI
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.domain.review.data.ReviewUI

internal class ReviewDiffCallback(oldList: List<ReviewAdapterItem>, newList: List<ReviewAdapterItem>) :
    ListDiffCallback<ReviewAdapterItem>(oldList, newList) {

    override fun haveSameHash(oldItem: ReviewAdapterItem, newItem: ReviewAdapterItem): Boolean {
        // Rows of different types never match. Any header matches any other header, init rows
        // match on productID and review rows match on id.
        return when (oldItem) {
            is ReviewHeaderUI -> newItem is ReviewHeaderUI
            is ReviewInit -> {
                // as? gives null when the new row is another type, which makes the result false
                // instead of throwing.
                val init = newItem as? ReviewInit
                init != null && oldItem.productID == init.productID
            }
            is ReviewUI -> {
                val ui = newItem as? ReviewUI
                ui != null && oldItem.id == ui.id
            }
            else -> false
        }
    }
}
