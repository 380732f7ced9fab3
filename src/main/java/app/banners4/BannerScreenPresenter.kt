/*
 * Drives a subcategory screen: it loads a category's subcategories and banners into the view,
 * sends tracking events for banner clicks and views, and routes banner links by their resolved
 * type. onCreated starts two collections: a stored preference flag sets the bonus badge, and each
 * emission of the car flow reloads the category taken from the screen argument. That argument's
 * categoryId is also sent as the index in every banner tracking event.
 */
package app.banners4

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.event.TrackingEvent
import app.banner.tracking.CategoryBannerClick
import app.analytics.listing.BonusEvent
import lib.mapper.CatalogueClickEvent
import lib.mapper.ProductActionEvent
import de.lanvivex.banners.adapter.data.LinkBannerSection
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.cars.data.UserCarUI
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.ui.LinkResolver
import app.category.logical.CategoryRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.prefs2.DataStorePrefs
import app.cars2.CarRepository
import kotlinx.coroutines.flow.map
import subcategorymvp.SubCategoryView

class BannerScreenPresenter(
    private val userPrefs: DataStorePrefs,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<SubCategoryView>(), ScreenLifecycle {

    /**
     * Read from the "ARG_CATEGORY_ID" argument, falling back to 0 when it is absent.
     */
    private val categoryId: Int by argument("ARG_CATEGORY_ID", 0)

    private val bannerRepo: CategoryRepository by createLazy {
        CategoryRepository()
    }

    private val bonusRepo: CarRepository by createLazy {
        CarRepository()
    }

    private inner class BonusBalanceCollector() : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collectBonusFlag(value)
        }

        // The bonus block is shown only while the bonus balance dialog has not been shown yet
        private suspend fun collectBonusFlag(value: Boolean) {
            // Moves onto the provider's dispatcher before touching the view, so a true flag
            // (dialog already shown) hides the badge and false shows it.
            withContext(dispatcherProvider.dispatcher()) {
                updateBonusVisibility(!value)
            }
        }
    }

    private inner class CarSelectionCollector : FlowCollector<UserCarUI?> {
        override suspend fun emit(value: UserCarUI?) {
            onCarChanged(value)
        }

        /**
         * The car value is never read: any emission, null included, shows the preloader and
         * reloads the argument's category, so the list follows the selected car.
         */
        private suspend fun onCarChanged(car: UserCarUI?) {
            view?.showPreloader(0)
            loadCategory(categoryId)
        }
    }

    fun navigateToCategory(categoryId: Int) {
        eventSink().send(CatalogueClickEvent(ProductActionEvent(categoryId)))
    }

    /**
     * Runs on the provider's dispatcher and hides the preloader once the repository answers.
     * Banners appear only alongside a non-empty subcategory list. For example, three subcategories
     * and no banners give showBanners(emptyList) and then three subcategories.
     */
    fun loadCategory(categoryId: Int) {
        launch(dispatcherProvider.dispatcher()) {
            view?.showPreloader(0)
            val response = bannerRepo.loadPrileRel(categoryId)
            // A null response is treated the same as an empty data list and leads to showEmpty.
            val categoryList = response?.data ?: mutableListOf()
            view?.hidePreloader(0)
            if (categoryList.isNotEmpty()) {
                val banners = wrapBanners(response?.banners as List<BannerImageUI>?)
                view?.showBanners(banners)
                view?.showSubCategories(categoryList.toMutableList())
            } else {
                view?.showEmpty(0)
            }
        }

    }

    /**
     * The click event is sent before the link is resolved, so it is tracked even when nothing
     * opens.
     */
    fun onBannerClicked(banner: BannerImageUI) {
        eventSink().send(CategoryBannerClick(TrackingEvent.ClickEvent(source = banner.name.orEmpty(), label = banner.id.orEmpty(), index = categoryId)))
        val link = banner.infoLink
        // Becomes true only when a view is attached and a link branch hands the link to it.
        var success = false
        if (link != null) {
            val resolvedLink = LinkResolver().resolveLink(link)
            when (resolvedLink) {
                is LinkResolver.ResolvedLink.InternalLink -> {
                    view?.hidePreloader(0)
                    val bundle = bundleOf("page" to resolvedLink.targetNumber)
                    view?.let {
                        it.navigateTo("de.lanvivex.aboutpage.fragment.DialogPageNetwork", bundle)
                        success = true
                    }
                }
                is LinkResolver.ResolvedLink.ExternalLink -> {
                    view?.hidePreloader(0)
                    view?.let {
                        it.openWebPage(resolvedLink.url)
                        success = true
                    }
                }
                is LinkResolver.ResolvedLink.DeeplinkLink -> {
                    view?.let {
                        it.openDeeplink(resolvedLink.url)
                        success = true
                    }
                }
                else -> throw IllegalStateException("Undefined link type.")
            }
        }
        // Covers a missing link or a detached view, so the preloader never stays up after a click
        // that opened nothing.
        if (!success) {
            view?.hidePreloader(0)
        }
    }

    /**
     * Sends the same source, label and index as a click, but as a view event.
     */
    fun onBannerTrack(banner: BannerImageUI) {
        eventSink().send(
            event = CategoryBannerClick(
                TrackingEvent.ViewEvent(
                    source = banner.name.orEmpty(),
                    label = banner.id.orEmpty(),
                    index = categoryId
                )
            )
        )
    }

    /**
     * Puts all banners into a single section, so the view receives at most one item; null or empty
     * input gives an empty list.
     */
    private fun wrapBanners(banners: List<BannerImageUI>?): List<LinkBannerSection> {
        if (!banners.isNullOrEmpty()) {
            return listOf(LinkBannerSection(banners))
        }
        return emptyList()
    }

    private fun updateBonusVisibility(visible: Boolean) {
        view?.setBonusBadge(visible)
    }

    override fun onCreated(savedState: Bundle?) {
        super<BasePresenter>.onCreated(savedState)
        launchInScope {
            // The comparison with true turns a missing or null value into false, which shows the
            // badge.
            userPrefs.observe(
                "BONUS_BALANCE_DIALOG_SHOWED",
                false
            ).map { it == true }.collect(BonusBalanceCollector())
        }
        launch(dispatcherProvider.dispatcher()) {
            bonusRepo.getCarsFlow().collect(CarSelectionCollector())
        }

    }

    /**
     * Only sends the tracking event; no navigation happens here.
     */
    fun onAddCarClicked() {
        eventSink().send(BonusEvent())
    }

}
