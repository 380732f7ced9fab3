package callback

import de.lanvivex.product.ui.filters.action.FilterAction

/** Receives the filter panel's actions (apply, clear history, selection tracking). */
fun interface ActionCallback {
    fun action(action: FilterAction)
}
