/*
 * Looks up the proposal for a product and turns it into a navigation action towards the fragment
 * that matches the proposal's runtime type. The lookup runs in the caller's context, while mapping
 * and bundle building run on the presenter's dispatcher. Each bundle carries the mapped UI model,
 * and some bundles also carry details of the original product. A null return means there is no
 * navigation.
 */
package app.product.ui2

import androidx.core.os.bundleOf
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.proposal.data.ProposalArticleData
import de.lanvivex.domain.proposal.data.ProposalMirrorData
import de.lanvivex.domain.proposal.data.ProposalPadsData
import de.lanvivex.domain.proposal.data.ProposalRelatedData
import de.lanvivex.domain.proposal.data.ProposalTyreData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.Logger
import app.navigation4.NavigationAction.NavigateTo

class ProposalGoodsContinuation(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI
) {
    suspend fun invoke(): NavigateTo? {
        // This runs before the dispatcher switch, and the type of its result selects the branch
        // below.
        val proposal = presenter.readDetailMapper.getGarteNia(product.id, product.genericArticleId)
        return presenter.readDispatcherProvider.dispatcher().let {
            // withContext returns the value of the when, so the last expression of each branch
            // becomes the method's result.
            withContext(it) {
                // Branches are tried in order by runtime type; any other value, null included,
                // falls through to else.
                when (proposal) {
                    is ProposalArticleData -> {
                        val ui = presenter.readArticleProposalMapper.toAlternativeProductUI(proposal)
                        // The original product's id and quantity are passed alongside the mapped
                        // alternative proposal.
                        NavigateTo("de.lanvivex.product.ui.fragment.alternative.AlternativeProposalFragment", bundleOf(
                            "ALTERNATIVE_ORIGINAL_PRODUCT_ID" to product.id,
                            "ALTERNATIVE_ORIGINAL_PRODUCT_QTY" to product.qty,
                            "ALTERNATIVE_PROPOSAL" to ui
                        ))
                    }
                    is ProposalPadsData -> {
                        val ui = presenter.readPadsProposalMapper.toBrakePadsProductUI(proposal)
                        NavigateTo("de.lanvivex.product.ui.fragment.brakepads.BrakePadsProposalFragment", bundleOf("brake_pads_recommendation_product" to ui))
                    }
                    is ProposalTyreData -> {
                        val ui = presenter.readTyreMapper.toAlternativeTyreUI(proposal)
                        // The price is passed as its toString text, so the receiver gets a String
                        // rather than the price object.
                        NavigateTo("de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreProposalFragment", bundleOf(
                            "ALTERNATIVE_TYRES_PROPOSAL" to ui,
                            "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_TITLE" to product.title,
                            "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_ID" to product.id,
                            "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_QTY" to product.qty,
                            "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_PRICE_CURRENT_SYMBOL" to product.price.toString()
                        ))
                    }
                    is ProposalMirrorData -> {
                        val ui = presenter.readMirrorMapper.toMirrorUI(proposal)
                        NavigateTo("de.lanvivex.product.ui.fragment.mirror.MirrorFragment", bundleOf("MIRROR_PROPOSAL" to ui))
                    }
                    is ProposalRelatedData -> {
                        // This takes one snapshot of the cart: first() waits for a single emission
                        // and then stops collecting.
                        val cartProducts = presenter.readCartRepository.getProductsFlow().first()
                        val relatedUi = presenter.readTyreProposalMapper.toRelatedProductsUI(proposal, cartProducts)
                        // Item actions are built for the proposal's articles under the
                        // popupRelated tag with the original product's id, then copied into an
                        // ArrayList, a type that bundleOf can store.
                        val buttonsData = presenter.readItemActionMapper.toItemActions(proposal.articles, "popupRelated", listOf(product.id))
                        NavigateTo("de.lanvivex.product.ui.fragment.related.RelatedProductsFragment", bundleOf(
                            "related_prod_arg" to relatedUi,
                            "related_products_data" to ArrayList(buttonsData)
                        ))
                    }
                    else -> {
                        // An unhandled proposal type is logged and yields null, so nothing
                        // navigates and no exception is thrown.
                        Logger.log("Alternative", "Not found the type implementation")
                        null
                    }
                }
            }
        }
    }
}
