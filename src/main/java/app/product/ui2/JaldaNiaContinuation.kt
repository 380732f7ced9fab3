/*
 * Builds a VolumeChangeEvent from the presenter's category, selected car and current product,
 * together with the chosen item's title and the scroll flag, and sends it through analytics.
 */
package app.product.ui2

import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel
import app.oil.selector.JaldaNiaAction
import app.analytics.aldevia.VolumeChangeEvent
import kotlinx.coroutines.flow.first

class JaldaNiaContinuation(
    private val presenter: ProductPagePresenter,
    private val model: JaldaNiaItemUiModel?,
    private val isScrollAvailable: Boolean
) {
    suspend fun invoke() {
        presenter.analytics.sendEvent(
            VolumeChangeEvent(
                JaldaNiaAction(
                    categoryId = presenter.readCategoryId,
                    vehicleId = presenter.readSectionMapper.observeSelectedCar().first()?.id,
                    genericArticleId = presenter.readProduct?.genericArticleId,
                    sellerId = presenter.readProduct?.seller?.id,
                    articleId = presenter.readProduct?.id,
                    titleOption = model?.title,
                    isScrollForScrollButtons = isScrollAvailable
                )
            )
        )
    }
}
