package beldelix

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.vin.data.ProductVinUI

/**
 * The expert check card of the order summary (BeldeLixViewNew) as its presenter
 * (app.beldelix.VinProductPresenter) drives it: the products checked by VIN, the products of the
 * cart still to check, and the retry, not-available and disabled states.
 */
interface BeldeLixView : ScreenView {

    fun getBundle(): Bundle

    fun getViewContext(): Context

    fun showRetryState()

    fun showNotAvailable()

    fun setDisableState()

    fun setOnlyLanvivexLabelVisibility(isVisible: Boolean)

    fun setProductsByVin(cars: ArrayList<ProductVinUI>)

    fun openVinItems(items: List<ProductVinUI>)
}
