package tracking2

import de.lanvivex.tracker.action.ProductItemAction
import io.LifecycleListener

/**
 * The product description screen's tracker: the product put in the cart from the description.
 */
interface Tracker : LifecycleListener {
    fun track(action: ProductItemAction)
}
