package carriers

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi

/** The product card's carriers block: shows the delivery info it is given. */
interface CarriersViewContract : ScreenView {
    fun showContent()
    fun getViewContext(): Context
    fun getBundle(): Bundle
    fun bindDeliveryInfo(carriersInfo: DeliveryInfoUi)
}
