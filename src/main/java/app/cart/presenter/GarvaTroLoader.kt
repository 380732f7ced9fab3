/*
 * Turns a product result into one impression event and sends it on the presenter's dispatcher.
 * Only products whose ids are in the given set are kept, and the result type picks the action.
 */
package app.cart.presenter

import app.analytics7.CartRecentlyViewedAction
import app.analytics7.CartRelatedAction
import app.impression2.ProductImpressionEvent
import cart.model.getAllItems
import de.lanvivex.domain.garvatro.data.GarvaTroResult
import kotlinx.coroutines.withContext

private class GarvaTroLoader(
    private val result: GarvaTroResult,
    private val presenter: CartPresenter,
    private val ids: Set<Long>
) {
    suspend operator fun invoke() {
        // The index is taken before filtering, so with ids {7} and products [5, 7] the kept
        // product gets index 1.
        val items = result.products.withIndex()
            .filter { p -> ids.contains(p.value.id) }
            .map { p -> presenter.productActionMapper.convertProduct(p.value, p.index) }
        val actionProposal = when (result.type) {
            GarvaTroResult.GarvaTroType.RELATED -> CartRelatedAction(
                presenter.model?.getAllItems()?.map { it.id }, items
            )
            GarvaTroResult.GarvaTroType.RECENTLY -> CartRecentlyViewedAction(items)
        }
        withContext(presenter.dispatchers.dispatcher()) {
            presenter.cartEvents.send(ProductImpressionEvent(actionProposal))
        }
    }
}
