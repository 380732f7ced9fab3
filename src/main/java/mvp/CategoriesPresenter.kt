/*
 * Loads the categories tab for the selected car and forwards banner clicks, login results and
 * tracking calls to the view or to analytics. Each onResume starts two collectors on the main
 * dispatcher. One sets the bonus badge from a stored flag. The other maps the car flow to a type
 * id (-1 without a car) and, on each change, stores it in carId and calls loadData. loadData
 * fetches on the IO dispatcher, then passes the results on the main dispatcher to onResult, which
 * routes each result type to its view calls.
 */
package mvp

import app.analytics.listing.BonusEvent
import app.analytics.listing.CatalogueViewEvent
import app.analytics.listing.ViewItemListBasicEvent
import app.analytics16.ListingSearchEvent
import app.articlecount.ArticleCountContract
import app.articlecount.ArticleCountRepository
import app.cars2.CarRepository
import app.cars2.UserCarRepository
import app.category.logical.CategoryFetcher
import app.category.logical.WishlistInteractor
import app.core2.BasePresenter
import app.core2.PresenterResult
import app.coupon7.SystemRepository
import app.prefs2.DataStorePrefs
import de.lanvivex.banners.adapter.data.AdditionalBannerSection
import de.lanvivex.banners.catalogue.primary.models.BannerSection
import de.lanvivex.categories.R
import de.lanvivex.categories.category.adapter.data.CategoryTitleSection
import de.lanvivex.categories.category.adapter.data.EvveVikSection
import de.lanvivex.categories.category.adapter.data.RecentlyViewedSection
import de.lanvivex.domain.article.data.ArticleCountResult
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.category.data.CategoryResult
import de.lanvivex.domain.category.data.SystemResult
import app.analytics.listing.RecentlyViewEvent
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The categories tab: the article count title, the categories for the selected car, and the
 * banners, subscribe block, welcome-back bonus and notice of the system data.
 */
class CategoriesPresenter(
    private val userPrefs: DataStorePrefs,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<CategoriesView>() {

    /**
     * Built through the createLazy delegate from a new CategoryFetcher; the next three fields are
     * made the same way, each from its own concrete class.
     */
    private val categoryInteractor: WishlistInteractor by createLazy { CategoryFetcher() }

    private val articleCountInteractor: ArticleCountContract by createLazy { ArticleCountRepository() }

    private val systemRepository: SystemRepository by createLazy { SystemRepository() }

    private val carRepository: UserCarRepository by createLazy { CarRepository() }

    /**
     * Type id of the selected car, or -1 when there is none; loadData checks against it to discard
     * results that arrive after the car changed.
     */
    private var carId: Long = -1L

    /**
     * Both collectors are started on every resume; distinctUntilChanged lets the first value
     * through, so a new car collector calls loadData at least once as soon as the car flow emits.
     */
    override fun onResume() {
        super.onResume()

        launch(dispatcherProvider.main()) {
            // The badge stays on until the bonus balance dialog has been shown once.
            userPrefs.observe(PERSIST_KEY_BONUS_BALANCE_DIALOG_SHOWED, false).collect { showed ->
                view?.showBonusBadge(showed != true)
            }
        }

        launch(dispatcherProvider.main()) {
            // Every change of the selected car loads the tab again; no car loads it without one.
            carRepository.getCarsFlow().map { car -> car?.typeId?.toLong() ?: -1L }.distinctUntilChanged().collect { id ->
                carId = id
                loadData()
            }
        }
    }

    fun retry() {
        loadData()
    }

    /**
     * The loading indicator is hidden only in the CategoryResult branch of onResult and in
     * showLoadError, so a path that skips both leaves it showing.
     */
    private fun loadData() {
        view?.showLoading(LOADING_CATEGORIES)
        // Copied before launching so that the requests and the later staleness check both use the
        // car selected when this load began.
        val id = carId
        launch(dispatcherProvider.io()) {
            // The three requests run one after another; the results are shown in the order
            // system data, categories, title.
            val articleCount = articleCountInteractor.fetchArticleCount(id)
            val categories = categoryInteractor.fetchCategories(id)
            val system = systemRepository.loadSystemData()
            withContext(dispatcherProvider.main()) {
                // Example: car 7 is selected and its load starts, then car 9 arrives and sets
                // carId to 9; when car 7's results return, 7 differs from 9 and they are dropped,
                // leaving the load for car 9 to fill the view.
                if (id != carId) return@withContext
                system?.let { onResult(it) }
                // Only missing categories count as a failed load; a null system result just skips
                // the banners, and the article count is passed on either way.
                if (categories != null) onResult(categories) else showLoadError()
                onResult(articleCount)
            }
        }
    }

    override fun onResult(result: PresenterResult) {
        super.onResult(result)
        when (result) {
            is SystemResult -> showSystem(result)
            is CategoryResult -> {
                view?.hideLoading(LOADING_CATEGORIES)
                view?.showCategories(result.data)
                view?.showRecentlyViewed(listOf(RecentlyViewedSection))
            }
            is ArticleCountResult -> view?.showCategoriesTitle(listOf(CategoryTitleSection(result.annotatedString)))
        }
    }

    private fun showLoadError() {
        view?.hideLoading(LOADING_CATEGORIES)
        // The message is read through the view's own context; if the view is already gone, nothing
        // is shown.
        view?.let { it.showErrorState(it.provideContext().getString(R.string.generic_error)) }
    }

    private fun showSystem(result: SystemResult) {
        val banners = result.bannerImages.orEmpty()
        if (banners.isNotEmpty()) {
            view?.showBanners(listOf(BannerSection(result.promotion, banners, result.promotion?.isCloseButtonVisible ?: false)))
            // Rotation starts only when there is at least one banner; with none, the view gets
            // neither showBanners nor a rotation call.
            view?.startBannerRotation(BANNER_ROTATION_PERIOD, BANNER_ROTATION_DELAY_AFTER_ACTION)
        }
        // Banner types in hiddenBannerTypes are left out; no banners clear the block.
        val additional = result.additionalCydeNix.orEmpty().filter { it.type !in hiddenBannerTypes }
        view?.showAdditionalBanner(if (additional.isNotEmpty()) AdditionalBannerSection(additional) else null)
        view?.showSubscribeItems(listOf(EvveVikSection(result.inputs.orEmpty())))
        result.welcomeBackBonusUI?.let { view?.showWelcomeBackBonus(it) }
        // The server's notice (e.g. a new version of the app) comes with the system data.
        result.notice?.let { view?.showNotice(it) }
    }

    /**
     * Anything that is not an AdditionalCydeNix, including null, and any type other than daily
     * bonus or trophies, is ignored.
     */
    fun onAdditionalBannerClick(banner: Any?) {
        when ((banner as? AdditionalCydeNix)?.type) {
            AdditionalCydeNix.Type.DAILY_BONUS -> view?.openDailyDialog()
            AdditionalCydeNix.Type.TROPHIES -> view?.openAuth()
            else -> {}
        }
    }

    /**
     * The result of the login started from a banner: a bonus opens the welcome-back dialog, else
     * the login opens the trophies with the user's email.
     */
    fun handleActivityResult(
        requestCode: Int,
        model: WelcomeBackBonusUI?,
        showSubscriptionPopup: Boolean,
        email: String?
    ) {
        // Only REQUEST_CODE_AUTH is handled; any other request code returns without touching the
        // view.
        if (requestCode != REQUEST_CODE_AUTH) return
        if (model != null) {
            view?.showWelcomeBackBonus(model)
        } else {
            view?.openMyTrophies(showSubscriptionPopup, email.orEmpty())
        }
    }

    fun onDailyNotification() {
        view?.openDailyDialog()
    }

    fun onDismissDialogAction() {
        view?.openPushNotificationAccess()
    }

    fun leaveFeedback() {
        view?.sendFeedbackEmail()
    }

    /**
     * Each tracking call builds a new event and hands it to analytics.track; no view state is
     * involved.
     */
    fun trackSearchClick() {
        analytics.track(ListingSearchEvent())
    }

    fun trackBonusClick() {
        analytics.track(BonusEvent())
    }

    fun trackCategoriesImpression() {
        analytics.track(CatalogueViewEvent())
    }

    fun trackRecentlyView() {
        analytics.track(RecentlyViewEvent())
    }

    /**
     * The ids are copied into a list in the collection's iteration order before the event is
     * built.
     */
    fun trackRecentlyProductsViewed(productIds: Collection<Long>) {
        analytics.track(ViewItemListBasicEvent(productIds.toList()))
    }

    companion object {

        /**
         * Until this flag is stored as true, including when it is unset or null, showBonusBadge
         * receives true.
         */
        private const val PERSIST_KEY_BONUS_BALANCE_DIALOG_SHOWED = "BONUS_BALANCE_DIALOG_SHOWED"

        private const val REQUEST_CODE_AUTH = 123456

        private const val LOADING_CATEGORIES = 0

        private const val BANNER_ROTATION_PERIOD = 5000L

        private const val BANNER_ROTATION_DELAY_AFTER_ACTION = 10000L

        /**
         * Types in this list are filtered out in showSystem; adding a type here hides that banner
         * from the tab.
         */
        private val hiddenBannerTypes = listOf(AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY)
    }
}
