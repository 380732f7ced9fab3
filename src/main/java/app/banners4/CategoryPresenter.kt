/*
 * Drives a category screen that lists the subcategories and banners of one category and routes
 * taps on them. onResume starts two main-thread collectors: a preference flag that toggles the
 * bonus badge, and a car flow whose every emission shows the loader and starts a subcategory fetch
 * on the IO dispatcher. The loader reports back through its output listener, which hops to the
 * main dispatcher before calling onResult. onResult hides the loader and hands banners and
 * subcategories to the view. The click handlers record analytics events, and only the subcategory
 * and banner-image handlers also navigate.
 */
package app.banners4

import app.analytics.catalogue.SubcategoryEvent
import app.analytics.listing.BonusEvent
import analytics.event.TrackingEvent
import app.banner.tracking.CategoryBannerClick
import app.category.logical.SubCategoryLoader
import app.cars2.CarRepository
import app.cars2.UserCarRepository
import app.core2.BaseCoroutinePresenter
import app.core2.BasePresenter
import app.core2.PresenterResult
import app.core2.ScreenLifecycle
import app.prefs2.DataStorePrefs
import app.ui.LinkResolver
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.banners.adapter.data.LinkBannerSection
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.category.data.SubCategoryResult
import de.lanvivex.domain.category.data.SubcategoryType
import de.lanvivex.domain.category.data.SubcategoryUI
import error.events.TimeoutErrorEvent
import lib.mapper.CatalogueClickEvent
import lib.mapper.ProductActionEvent

class CategoryPresenter constructor(
    private val userPrefs: DataStorePrefs,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<SubCategoryListView>(),
    ScreenLifecycle {

    private val carInteractor: SubCategoryLoader by createLazy {
        // The loader's results come back to onResult on the main thread.
        SubCategoryLoader().apply {
            output = object : BaseCoroutinePresenter.PresenterResultListener {
                override fun onResult(value: PresenterResult?) {
                    // Null results are dropped; non-null ones are moved to the main dispatcher so
                    // onResult always touches the view on the main thread.
                    value?.let { this@CategoryPresenter.launch(dispatcherProvider.main()) { this@CategoryPresenter.onResult(it) } }
                }
            }
        }
    }

    private val bonusInteractor: UserCarRepository by createLazy { CarRepository() }

    /**
     * Falls back to 0 when the screen arguments carry no category id, and a fetch still runs with
     * that value.
     */
    private val categoryId: Int by argument("ARG_CATEGORY_ID", 0)

    override fun onResume() {
        super<BasePresenter>.onResume()

        launch(dispatcherProvider.main()) {
            // The badge is shown when the stored flag is false or absent, and hidden only once it
            // is true.
            userPrefs.observe("BONUS_BALANCE_DIALOG_SHOWED", false).collect { showed ->
                updateBonusBalanceVisibility(showed != true)
            }
        }

        launch(dispatcherProvider.main()) {
            // Each emission of the car list shows the loader and starts a new fetch for that list.
            bonusInteractor.getCarsFlow().collect { user ->
                view?.showLoading(0)
                launch(dispatcherProvider.io()) {
                    carInteractor.fetchSubCategories(user, categoryId)
                }
            }
        }
    }

    override fun onResult(result: PresenterResult) {
        super.onResult(result)

        // The loader is hidden for every result, including results that are not SubCategoryResult.
        view?.hideLoading(0)

        if (result is SubCategoryResult) {
            val subcategories: MutableList<SubcategoryUI> = result.data.toCollection(ArrayList())
            // Ids of subcategories without products are collected as strings, e.g. ids 5 (has
            // products) and 7 (none) give ["7"].
            val emptyCategories: List<String> = subcategories
                .filter { !it.hasProducts }
                .map { it.id.toString() }

            analytics.track(TimeoutErrorEvent(emptyCategories))

            view?.showBanners(result.banners.toBannerSections())

            view?.showCategories(subcategories)
        }
    }

    private fun List<BannerImageUI>.toBannerSections(): List<LinkBannerSection> {
        // All banners go into a single section, and an empty banner list yields no section rather
        // than an empty one.
        return if (isNotEmpty()) listOf(LinkBannerSection(this)) else emptyList()
    }

    fun onSubcategorySelected(subcategory: SubcategoryUI) {
        // The tyre check comes first, so a tyre subcategory opens the tyre selector even if it has
        // products.
        if (subcategory.type == SubcategoryType.TYRE) {
            view?.openTyreSelector(subcategory)
        } else if (subcategory.hasProducts) {
            view?.openSingleSubcategory(subcategory)
        } else {
            view?.openRelatedSubcategories(subcategory)
        }
    }

    /**
     * Records a click with the banner name and id (blank when null) and the category id as index,
     * then opens the resolved link. Internal and external links hide the loader before navigating,
     * a deeplink does not, a banner without a link only hides the loader, and any other resolved
     * type throws.
     */
    fun onBannerImageClicked(bannerItem: BannerImageUI) {
        analytics.track(
            CategoryBannerClick(
                TrackingEvent.ClickEvent(
                    source = bannerItem.name.orEmpty(),
                    label = bannerItem.id.orEmpty(),
                    index = categoryId
                )
            )
        )

        bannerItem.infoLink?.let { infoLink ->
            when (val link = LinkResolver().resolveLink(infoLink)) {
                is LinkResolver.ResolvedLink.InternalLink -> {
                    view?.hideLoading(0)
                    view?.openNetworkPage(link.targetNumber)
                }

                is LinkResolver.ResolvedLink.ExternalLink -> {
                    view?.hideLoading(0)
                    view?.openInBrowser(link.url)
                }

                is LinkResolver.ResolvedLink.DeeplinkLink -> {
                    view?.openDeeplink(link.url)
                }

                else -> throw IllegalStateException("Undefined link type.")
            }
        } ?: view?.hideLoading(0) // nothing was opened
    }

    /**
     * Records the same banner event as a view rather than a click, and makes no view call.
     */
    fun onBannerTapped(bannerItem: BannerImageUI) {
        analytics.track(
            CategoryBannerClick(
                TrackingEvent.ViewEvent(
                    source = bannerItem.name.orEmpty(),
                    label = bannerItem.id.orEmpty(),
                    index = categoryId
                )
            )
        )
    }

    fun openCategory(categoryId: Int) {
        analytics.track(CatalogueClickEvent(ProductActionEvent(categoryId)))
    }

    /**
     * Only the two ids are tracked; the name parameter is not read.
     */
    fun openSubcategory(subCategoryName: String, subCategoryId: Int, categoryId: Int) {
        analytics.track(SubcategoryEvent(categoryId = categoryId, subcategoryId = subCategoryId))
    }

    private fun updateBonusBalanceVisibility(isVisible: Boolean) {
        view?.showBonusBadge(isVisible)
    }

    /**
     * Only records the bonus event; the view is not touched.
     */
    fun openBonusBalance() {
        analytics.track(BonusEvent())
    }

}
