package summary

import android.content.Context
import de.lanvivex.domain.beldelix.data.BeldeLixUI
import de.lanvivex.shared.data.Link
import de.lanvivex.shared.data.UIModel

/**
 * What the summary's section blocks are built with besides the section: the title of the first
 * block, the context the article rows are mapped with, the handlers of their VAT and money-back
 * links, the expert check and fallback block of a section without a header, and the coupon code
 * the user typed.
 */
data class SummaryContext(
    val title: String?,
    val itemsConfig: Context,
    val linkActions: LinkActions,
    val beldeLix: BeldeLixUI?,
    val fallbackModel: UIModel?,
    @get:JvmName("couponCode") val couponCode: String?,
) {
    class LinkActions(val onVatClick: (Link) -> Unit, val onMoneyBackClick: (Link) -> Unit)
}
