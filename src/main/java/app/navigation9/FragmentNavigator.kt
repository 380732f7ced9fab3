/*
 * Turns navigation requests into screen proposals pushed onto a shared flow, so callers never
 * touch fragments directly. Each open method builds one ScreenProposal subtype. Its screen alias
 * is a destination class name string, or the URL for the browser. Its Bundle carries the arguments
 * under fixed keys that the destination reads back. All methods share the one events flow and emit
 * without suspending, and whoever collects event performs the actual navigation.
 */
package app.navigation9

import android.os.Parcelable
import androidx.core.os.bundleOf
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.product.models.AlternativeProductUI
import de.lanvivex.product.models.AlternativeTyreUI
import de.lanvivex.product.models.BrakePadsProductUI
import de.lanvivex.product.models.RelatedProductsUI
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument.ProductEvneRaArgument
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Stateless apart from the flow, so one instance can serve every screen that navigates through
 * ProposalNavigator.
 */
class FragmentNavigator : ProposalNavigator {

    /**
     * No replay and one spare buffer slot, so tryEmit never suspends. An event emitted while
     * nothing collects is dropped. If one event still waits in the buffer for a slow collector,
     * the next tryEmit returns false and that proposal is lost, because every method ignores the
     * result.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /**
     * Read-only view of events; a collector receives only proposals emitted after it subscribes.
     */
    override val event: SharedFlow<Any>
        get() = events.asSharedFlow()

    /**
     * The `out` projection accepts a list of any Parcelable subtype, stored next to the UI model
     * under its own key.
     */
    override fun openRelatedProducts(uiModel: RelatedProductsUI, dataModel: ArrayList<out Parcelable>) {
        events.tryEmit(
            ScreenProposal.RelatedProducts(
                screenAlias = "de.lanvivex.product.ui.fragment.related.RelatedProductsFragment",
                bundle = bundleOf(
                    "related_prod_arg" to uiModel,
                    "related_products_data" to dataModel,
                )
            )
        )
    }

    /**
     * The URL travels as the proposal's screen alias, not inside the Bundle, which stays empty.
     */
    override fun openUrl(url: String) {
        events.tryEmit(
            ScreenProposal.Browser(
                screenAlias = url,
                bundle = bundleOf(),
            )
        )
    }

    /**
     * Puts the original product id (Long), the quantity shown for it (Int) and the alternative
     * model under the three ALTERNATIVE_ keys that the destination reads back.
     */
    override fun openAlternativeProposal(originalProductId: Long, displayedOriginalProductQty: Int, model: AlternativeProductUI) {
        events.tryEmit(
            ScreenProposal.AlternativeProposal(
                screenAlias = "de.lanvivex.product.ui.fragment.alternative.AlternativeProposalFragment",
                bundle = bundleOf("ALTERNATIVE_ORIGINAL_PRODUCT_ID" to originalProductId, "ALTERNATIVE_ORIGINAL_PRODUCT_QTY" to displayedOriginalProductQty, "ALTERNATIVE_PROPOSAL" to model)
            )
        )
    }

    /**
     * Only the product id varies. The review id is fixed at 0 and stored as an Int, not a Long,
     * and the reply state is always false.
     */
    override fun openWriteReview(productId: Long) {
        events.tryEmit(
            ScreenProposal.WriteReview(
                screenAlias = "de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment",
                bundle = bundleOf("PRODUCT_ID" to productId, "REVIEW_ID" to 0, "REPLY_STATE" to false)
            )
        )
    }

    /**
     * Bundles the original product's id, title, quantity and price string next to the tyre model;
     * the price string goes under the key ending in PRICE_CURRENT_SYMBOL as it stands.
     */
    override fun openAlternativeTyreProposal(originalProductId: Long, shortProductUiTitle: String, displayedOriginalProductQty: Int, shortProductUiPrice: String, model: AlternativeTyreUI) {
        events.tryEmit(
            ScreenProposal.AlternativeTyreProposal(
                screenAlias = "de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreProposalFragment",
                bundle = bundleOf(
                    "ALTERNATIVE_TYRES_PROPOSAL" to model,
                    "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_TITLE" to shortProductUiTitle,
                    "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_ID" to originalProductId,
                    "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_QTY" to displayedOriginalProductQty,
                    "ALTERNATIVE_TYRES_ORIGINAL_PRODUCT_PRICE_CURRENT_SYMBOL" to shortProductUiPrice,
                )
            )
        )
    }

    /**
     * A null originalProductBackendId is still written, as a null entry, so ALTERNATIVE_ORIG_PROD
     * is present either way. The title travels under "keyword".
     */
    override fun openProductInside(originalProductBackendId: Long?, productBackendId: Long, productIsTyre: Boolean, title: String, subcategoryId: Int, categoryId: Int) {
        events.tryEmit(
            ScreenProposal.Product(
                screenAlias = "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
                bundle = bundleOf(
                    "ALTERNATIVE_ORIG_PROD" to originalProductBackendId,
                    "productId" to productBackendId,
                    "productIsTyre" to productIsTyre,
                    "keyword" to title,
                    "ARG_SUBCATEGORY_ID" to subcategoryId,
                    "ARG_CATEGORY_ID" to categoryId
                )
            )
        )
    }

    /**
     * The page number goes under "page" and the optional variables map under "page_variables"; a
     * null map is stored as a null entry.
     */
    override fun openDialogPage(page: Int, pageVariables: Map<String, Any>?) {
        events.tryEmit(
            ScreenProposal.DialogPageNetwork(
                screenAlias = "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                bundle = bundleOf("page" to page, "page_variables" to pageVariables)
            )
        )
    }

    override fun openBrakePadsProposal(model: BrakePadsProductUI) {
        events.tryEmit(
            ScreenProposal.BrakePadsProposal(
                screenAlias = "de.lanvivex.product.ui.fragment.brakepads.BrakePadsProposalFragment",
                bundle = bundleOf("brake_pads_recommendation_product" to model)
            )
        )
    }

    /**
     * The cart needs no arguments, so its Bundle is empty.
     */
    override fun openCart() {
        events.tryEmit(
            ScreenProposal.Basket(
                screenAlias = "de.lanvivex.cart.ui.fragment.cart.CartFragment",
                bundle = bundleOf()
            )
        )
    }

    override fun openEvneRa(productEvneRaArgument: ProductEvneRaArgument) {
        events.tryEmit(
            ScreenProposal.EvneRa(
                screenAlias = "de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment",
                bundle = bundleOf("ARG_ONEY_INFO_DATA_TEMPLATE" to productEvneRaArgument)
            )
        )
    }

    override fun openReviewList(reviewInit: ReviewInit) {
        events.tryEmit(
            ScreenProposal.ReviewList(
                screenAlias = "de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment",
                bundle = bundleOf("REVIEW_INIT" to reviewInit)
            )
        )
    }

    /**
     * The title may be null and is then stored as a null entry under hazard_info_title, next to
     * the product id.
     */
    override fun openHazard(hazardProductId: Long, hazardProductTitle: String?) {
        events.tryEmit(
            ScreenProposal.Hazard(
                screenAlias = "de.lanvivex.product.ui.fragment.hazard.HazardFragment",
                bundle = bundleOf("hazard_product_id" to hazardProductId, "hazard_info_title" to hazardProductTitle)
            )
        )
    }
}
