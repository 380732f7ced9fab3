package app.seller.info

import de.lanvivex.domain.system.data.AnnotatedStringUI

/** A seller's company information: name, title, description and the pages it links to. */
interface CompanyInfoUi {
    val name: String
    val title: String
    val description: AnnotatedStringUI
    val pages: List<SellerInfoPageUi>
}
