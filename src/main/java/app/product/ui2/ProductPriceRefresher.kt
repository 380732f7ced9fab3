/*
 * Hands the product and its optional related flows to the presenter to load proposals; null flows
 * are passed on unchanged.
 */
package app.product.ui2

import de.lanvivex.domain.product.data.ProductUI
import related.ProductBlockRelatedUiModel

/**
 * Loads the proposals for the product.
 */
class ProductPriceRefresher(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI,
    private val flows: ProductBlockRelatedUiModel?
) {
    suspend operator fun invoke() {
        presenter.loadProposals(product, flows)
    }
}
