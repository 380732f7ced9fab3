/*
 * Holds a seller's name, title, annotated description and info pages as a CompanyInfoUi.
 */
package app.seller.info

import de.lanvivex.domain.system.data.AnnotatedStringUI

data class SellerInfoUiModel(
    override val name: String,
    override val title: String,
    override val description: AnnotatedStringUI,
    override val pages: List<SellerInfoPageUi>,
) : CompanyInfoUi
