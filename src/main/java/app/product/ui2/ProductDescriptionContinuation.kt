/*
 * Asks the view to open the product description fragment with the supplied bundle; a null view
 * makes this a no-op.
 */
package app.product.ui2

import android.os.Bundle

class ProductDescriptionContinuation(
    private val presenter: ProductPagePresenter,
    private val bundle: Bundle
) {
    suspend fun invoke() {
        (presenter.view as ProductDetailsContract?)?.onResult("de.lanvivex.product.ui.fragment.description.ProductDescriptionFragment", bundle)
    }
}
