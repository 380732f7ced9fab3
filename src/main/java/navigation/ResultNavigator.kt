package navigation

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.vin.data.ProductVinUI

/**
 * Hands the VIN-checked products back to the screen below, under the "VIN_ITEMS_RESULT" key
 * (the key that BeldeLixViewNew's vin.VinItemsObserver is to listen on).
 */
class ResultNavigator(fragment: Fragment) : FragmentResultSender<List<ProductVinUI>>(
    "VIN_ITEMS_RESULT",
    fragment
) {
    fun handle(products: List<ProductVinUI>) = sendResult(products)
}
