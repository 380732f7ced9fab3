package vin

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.domain.vin.data.ProductVinUI

/**
 * Hears the VIN-checked products that the expert check's sheet hands back under
 * "VIN_ITEMS_RESULT" (navigation.ResultNavigator sends them).
 */
class VinItemsObserver(fragment: Fragment) : FragmentResultSender<List<ProductVinUI>>(
    "VIN_ITEMS_RESULT",
    fragment
)
