package app.delivery2

import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi
import app.list.ListItem

internal data class ProductBlockCarriersUiModel(
    val deliveryInfoUi: DeliveryInfoUi?
) : DeliveryInfoProvider, ListItem {

    override fun getDeliveryInfo(): DeliveryInfoUi? {
        return deliveryInfoUi
    }

    /**
     * A fixed identity key makes any two carriers items diff as the same row; the content key follows the delivery info.
     */
    override fun diffUtilsItemIdentity(): String {
        return "carriers"
    }

    override fun diffUtilsContentIdentity(): String {
        return "carriers" + deliveryInfoUi.hashCode()
    }
}
