/*
 * Passes each annotation text the product carries to its matching presenter display method, in the
 * order VAT, about links, surcharge and money back, and skips any that are null.
 */
package app.product.ui2

import de.lanvivex.domain.product.data.ProductUI

/**
 * Shows the product's annotation texts that are present.
 */
class ProductAnnotationsLoader(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI
) {
    suspend operator fun invoke() {
        product.vatAnnotation?.let { presenter.showAnnotatedInfoWithLink(it) }
        product.aboutPageLinks?.let { presenter.showAnnotatedList(it) }
        product.surchargeMessage?.let { presenter.showAnnotatedInfo(it) }
        product.moneyBackMessage?.let { presenter.showMoneyBackInfo(it) }
    }
}
