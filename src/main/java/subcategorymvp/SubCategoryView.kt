package subcategorymvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.banners.adapter.data.LinkBannerSection
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI

/**
 * The logical subcategory list screen, the view of BannerScreenPresenter: its banners and groups,
 * the bonus badge, and the screens, pages and links it opens.
 */
interface SubCategoryView : ScreenView {
    val viewContext: Context

    val bundle: Bundle

    fun showBanners(banners: List<LinkBannerSection>)

    fun showSubCategories(listSubCategory: MutableList<SubcategoryLogicalParentUI>)

    fun setBonusBadge(showBadge: Boolean)

    fun navigateTo(alias: String, bundle: Bundle)

    fun openWebPage(url: String)

    fun openDeeplink(url: String)

    fun showSnackbar(message: String)
}
