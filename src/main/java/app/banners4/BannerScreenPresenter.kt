package app.banners4

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.event.TrackingEvent
import app.banner.tracking.CategoryBannerClick
import app.analytics.listing.BonusEvent
import lib.mapper.CatalogueClickEvent
import catalogue.CategoryTarget
import de.lanvivex.banners.adapter.data.LinkBannerSection
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.cars.data.UserCarUI
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.ui.LinkResolver
import app.category.logical.CategoryRepository
import logicalcategories.CategoryRepositoryImpl
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.prefs2.DataStorePrefs
import app.cars2.CarRepository
import usercars.CarRepositoryImpl

class BannerScreenPresenter(
    private val userPrefs: DataStorePrefs,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<Any>(), ScreenLifecycle {

    /**
     * Falls back to 0 when the argument is missing.
     */
    private val categoryId: Int by argDelegate("ARG_CATEGORY_ID", 0)

    private val bannerRepo: CategoryRepository by lazyProvider {
        CategoryRepositoryImpl()
    }

    private val bonusRepo: CarRepository by lazyProvider {
        CarRepositoryImpl()
    }

    private inner class BonusBalanceCollector() : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collectBonusFlag(value)
        }

        // The bonus block is shown only while the bonus balance dialog has not been shown yet
        private suspend fun collectBonusFlag(value: Boolean) {
            withContext(dispatcherProvider.dispatcher()) {
                updateBonusVisibility(!value)
            }
        }
    }

    private inner class CarSelectionCollector : FlowCollector<UserCarUI?> {
        override suspend fun emit(value: UserCarUI?) {
            onCarChanged(value)
        }

        private suspend fun onCarChanged(car: UserCarUI?) {
            view?.showProgress()
            // The emitted car is ignored, and every emission reloads the category from the screen
            // argument, not from a caller's id.
            loadCategory(categoryId)
        }
    }

    fun navigateToCategory(categoryId: Int) {
        eventSink().send(CatalogueClickEvent(CategoryTarget(categoryId)))
    }

    fun loadCategory(categoryId: Int) {
        launch(dispatcherProvider.dispatcher()) {
            view?.showProgress()
            val response = bannerRepo.loadLogicalCategory(categoryId)
            // A null response or null data both end up as an empty list, so either one shows the
            // empty state.
            val categoryList = response?.data ?: mutableListOf()
            view?.hideProgress()
            // Banners are only shown together with a non-empty category list; banners alone never
            // get displayed.
            if (categoryList.isNotEmpty()) {
                val banners = wrapBanners(response?.banners)
                view?.showBanners(banners)
                view?.showCategories(categoryList)
            } else {
                view?.showEmptyState()
            }
        }

    }

    fun onBannerClicked(banner: BannerImageUI) {
        eventSink().send(CategoryBannerClick(TrackingEvent.ClickEvent(name = banner.name, bannerId = banner.id, categoryId = categoryId)))
        val link = banner.infoLink
        var success = false
        if (link != null) {
            val resolvedLink = LinkResolver().resolveLink(link)
            // Any resolved type other than these three throws IllegalStateException, after the
            // click event has already been sent.
            when (resolvedLink) {
                is LinkResolver.ResolvedLink.InternalLink -> {
                    view?.hideProgress()
                    val bundle = bundleOf("page" to resolvedLink.targetNumber)
                    view?.let {
                        it.navigateToDialog(name = "de.lanvivex.aboutpage.fragment.DialogPageNetwork", args = bundle)
                        success = true
                    }
                }
                is LinkResolver.ResolvedLink.ExternalLink -> {
                    view?.hideProgress()
                    view?.let {
                        it.openUrl(resolvedLink.url)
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
        // Progress is hidden here when there is no link or no view is attached; the deeplink
        // branch leaves progress as it is even on success.
        if (!success) {
            view?.hideProgress()
        }
    }

    fun onBannerTrack(banner: BannerImageUI) {
        // This sends a view event, while onBannerClicked sends a click event for the same banner.
        eventSink().send(
            event = CategoryBannerClick(
                clickEvent = TrackingEvent.ViewEvent(
                    name = banner.name,
                    bannerId = banner.id,
                    categoryId = categoryId
                )
            )
        )
    }

    private fun wrapBanners(banners: List<BannerImageUI>?): List<LinkBannerSection> {
        // Null or empty gives no sections; otherwise all banners go into one single section.
        if (!banners.isNullOrEmpty()) {
            return listOf(LinkBannerSection(banners))
        }
        return emptyList()
    }

    private fun updateBonusVisibility(visible: Boolean) {
        view?.setBonusVisible(visible)
    }

    override fun onCreated(savedState: Bundle?) {
        super.onCreated(savedState)
        launchInScope {
            // Defaults to false, so the bonus block is shown until the flag is stored as true.
            userPrefs.observe(
                "BONUS_BALANCE_DIALOG_SHOWED",
                false
            ).collect(BonusBalanceCollector())
        }
        launchCollecting(dispatcherProvider.dispatcher()) {
            bonusRepo.getCarsFlow().collect(CarSelectionCollector())
        }

    }

    /**
     * This is null whenever no view is attached, so every view call here is skipped rather than
     * failing.
     */
    private val view: BannerScreenView? get() = currentView()

    fun onAddCarClicked() {
        eventSink().send(BonusEvent())
    }

}
