/*
 * Builds two checkout analytics events from the cart model and sends them through the presenter's
 * event channel, after saving sections for checkout. Each section's products are mapped into
 * product actions and wrapped in a step-one checkout event. A clicked event carries the total
 * price, optional currency, and comma-joined article ids, types and quantities.
 */
package app.cart.presenter

import app.checkout4.CheckoutAction
import checkout.events.AppsFlyerCheckoutEvent
import checkout.events.CheckoutClickedActionBuilder
import checkout.events.FacebookCheckoutEvent
import cart.model.getAllItems
import de.lanvivex.domain.cartv7.data.CartModel
import kotlinx.coroutines.withContext

private class CartItemsLoader(
    private val model: CartModel,
    private val presenter: CartPresenter
) {
    suspend operator fun invoke() {
        val articles = model.getAllItems()
        // The index restarts at zero in each section, so positions are relative to their section.
        val items = model.sections.flatMap { section ->
            section.items.mapIndexed { index, product ->
                presenter.productActionMapper.convert(
                    product = product,
                    index = index,
                    sectionId = section.header?.id
                )
            }
        }
        val checkoutEvent = FacebookCheckoutEvent(
            CheckoutAction.Builder()
                .setProducts(items)
                .setStep(1)
                .build())
        val clickedEvent = AppsFlyerCheckoutEvent(CheckoutClickedActionBuilder().apply {
            setPrice(model.total.current.price)
            // The three joined lists come from the same article list in the same order, so entries
            // line up by position.
            setContentIds(articles.joinToString { it.id.toString() })
            setContentTypes(articles.joinToString { it.genericArticle })
            model.total.current.currency?.let { setCurrency(it) }
            setQuantities(articles.joinToString { it.qty.toString() })
        }.build())
        presenter.checkoutInteractor.saveArticles(presenter.model?.sections)
        // Both sends run on the presenter's dispatcher, with the checkout event first.
        withContext(presenter.dispatchers.dispatcher()) {
            presenter.cartEvents.send(checkoutEvent)
            presenter.cartEvents.send(clickedEvent)
        }
    }
}
