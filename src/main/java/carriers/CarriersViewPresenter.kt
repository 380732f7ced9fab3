package carriers

import app.core2.BasePresenter
import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi

/**
 * Keeps the delivery info restored with the carriers block's saved state and shows it again, at
 * once when the block is attached, else when it starts.
 */
class CarriersViewPresenter : BasePresenter<CarriersViewContract>() {

    private var model: DeliveryInfoUi? = null

    fun restoreModel(model: DeliveryInfoUi?) {
        this.model = model
        showModel()
    }

    override fun onStart() {
        showModel()
    }

    private fun showModel() {
        val info = model ?: return
        view?.run {
            bindDeliveryInfo(info)
            showContent()
        }
    }
}
