package listener

import actions.SimilarProductAction
import listeners.ItemClickListener

/** A similar products list's listener: row clicks, and each action of a row by its position. */
interface SimilarProductActionListener : ItemClickListener {
    fun handleState(position: Int, action: SimilarProductAction)
}
