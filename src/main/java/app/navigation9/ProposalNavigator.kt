package app.navigation9

import android.os.Parcelable
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.product.models.AlternativeProductUI
import de.lanvivex.product.models.AlternativeTyreUI
import de.lanvivex.product.models.BrakePadsProductUI
import de.lanvivex.product.models.RelatedProductsUI
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument.ProductEvneRaArgument
import kotlinx.coroutines.flow.SharedFlow

/**
 * The navigation a product list's view model asks for; each request comes out on `event` as a
 * ScreenProposal for the screen to open.
 */
interface ProposalNavigator {
    val event: SharedFlow<Any>

    fun openRelatedProducts(uiModel: RelatedProductsUI, dataModel: ArrayList<out Parcelable>)

    fun openUrl(url: String)

    fun openAlternativeProposal(originalProductId: Long, displayedOriginalProductQty: Int, model: AlternativeProductUI)

    fun openWriteReview(productId: Long)

    fun openAlternativeTyreProposal(originalProductId: Long, shortProductUiTitle: String, displayedOriginalProductQty: Int, shortProductUiPrice: String, model: AlternativeTyreUI)

    fun openProductInside(originalProductBackendId: Long?, productBackendId: Long, productIsTyre: Boolean, title: String, subcategoryId: Int, categoryId: Int)

    fun openDialogPage(page: Int, pageVariables: Map<String, Any>?)

    fun openBrakePadsProposal(model: BrakePadsProductUI)

    fun openCart()

    fun openEvneRa(productEvneRaArgument: ProductEvneRaArgument)

    fun openReviewList(reviewInit: ReviewInit)

    fun openHazard(hazardProductId: Long, hazardProductTitle: String?)
}
