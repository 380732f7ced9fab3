/*
 * Gathers the category, selected car, product, seller and chosen volume from the presenter and
 * sends them as one volume scroll analytics event. Any of these values may be null when the
 * product, model or car is absent.
 */
package app.product.ui2

import app.analytics.aldevia.VolumeScrollEvent
import app.oil.selector.JaldaNiaAction
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel
import kotlinx.coroutines.flow.first

/**
 * Sends the volume scroll event for the chosen oil selector item.
 */
class OilSelectionRequestBuilder(
    private val presenter: ProductPagePresenter,
    private val model: JaldaNiaItemUiModel?
) {
    suspend operator fun invoke() {
        val categoryId = presenter.categoryId
        // Waits only for the first emission of the selected car flow; a null car gives a null car
        // id.
        val carId = presenter.sectionMapper.observeSelectedCar().first()?.id
        val genericId = presenter.product?.genericArticleId
        val sellerId = presenter.product?.seller?.id
        val productId = presenter.product?.id
        val volume = model?.title
        presenter.analyticsTracker.sendEvent(
            VolumeScrollEvent(
                JaldaNiaAction(
                    categoryId,
                    genericId,
                    sellerId,
                    productId,
                    volume,
                    carId,
                )
            )
        )
    }
}
