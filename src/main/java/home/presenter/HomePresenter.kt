/*
 * Presenter for a home screen that loads article count, categories and system data for the
 * selected car and turns each result into view sections, banners, subscriptions and welcome-back
 * bonus UI. A change of selected car, loadData or onRefresh reaches refreshData, which fetches
 * three results off the main thread and stores them in fields. It then replays them through
 * onResult on the main dispatcher, and onResult dispatches by result type to the view. onResume
 * re-delivers the cached system and category results. System results feed the bonus manager, whose
 * state flows drive the bonus views and, joined with bannerCountFlow, the delayed tooltip.
 */
package home.presenter

import android.os.Bundle
import app.articlecount.ArticleCountRepository
import articles.ArticleCountRepositoryImpl
import app.core2.ApiErrorWrapper
import app.core2.BasePresenter
import base.NoticeResult
import app.core2.PresenterResult
import app.core2.ScreenLifecycle
import app.base3.WelcomeBackBonusManager
import bonus.WelcomeBackBonusState
import app.cars2.UserCarRepository
import cars.UserCarRepositoryImpl
import category.CategoryRepository
import category.CategoryRepositoryImpl
import context.requireContext
import de.lanvivex.banners.adapter.data.AdditionalBannerSection
import de.lanvivex.banners.catalogue.primary.models.BannerSection
import de.lanvivex.categories.category.adapter.data.EvveVikSection
import de.lanvivex.categories.category.adapter.data.CategoryTitleSection
import de.lanvivex.categories.category.adapter.data.RecentlyViewedSection
import de.lanvivex.categories.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.domain.article.data.ArticleCountResult
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.banners.data.BannerEquatable
import de.lanvivex.domain.banners.data.PromotionUI
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.category.data.CategoryResult
import de.lanvivex.domain.category.data.SystemResult
import de.lanvivex.domain.system.data.InputUI
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import lib.mapper.CatalogueClickEvent
import lib.mapper.TrackingEventBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import mappers.MapperRegistry
import org.mapstruct.factory.Mappers
import app.prefs2.DataStorePrefs
import app.prefs2.KeyValueStorage
import productlist.ProductListRoute
import app.analytics7.ProductListAction
import app.recentlyviewed.RecentlyViewedRepository
import recentlyviewed.RecentlyViewedRepositoryImpl
import app.analytics.listing.CatalogueViewEvent
import routes.RecentlyViewedRoute
import app.analytics.listing.ViewItemListBasicEvent
import session.SessionChecker
import session.SessionCheckerImpl
import preferences.SharedPreferencesStorage
import app.coupon7.SystemRepository
import system.SystemRepositoryImpl
import kotlin.time.Duration.Companion.seconds

class HomePresenter(
    private val userPrefs: DataStorePrefs,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : BasePresenter<WelcomeBackView>(), ScreenLifecycle {

    /**
     * Built on first use by openRecentlyViewed or onProductIdsChanged, which call it inside
     * launchBlock coroutines; the lazy holder does no locking.
     */
    private val productItemActionMapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperRegistry()
        Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    /**
     * Starts as an empty result so showCategories has a title value even before the first article
     * count fetch finishes.
     */
    private var articleCountResult = ArticleCountResult()

    /**
     * Last fetched system data, null until refreshData or reloadSystem completes; onResume replays
     * it when it is set.
     */
    private var systemResult: SystemResult? = null

    /**
     * Last fetched categories, null until refreshData completes; onResume replays it when it is
     * set.
     */
    private var categoryResult: CategoryResult? = null

    private val trophyChecker: SessionChecker by lazyDependency { createTrophyChecker() }

    /**
     * Number of main banner images from the latest system result. It starts at 0, so the tooltip
     * condition stays false until banners arrive; a StateFlow does not re-emit an equal value.
     */
    private val bannerCountFlow = MutableStateFlow(0)

    private val categoryRepository: CategoryRepository by lazyDependency { CategoryRepositoryImpl() }
    private val systemRepository: SystemRepository by lazyDependency { SystemRepositoryImpl() }
    private val articleCountRepository: ArticleCountRepository by lazyDependency { ArticleCountRepositoryImpl() }
    private val userCarRepository: UserCarRepository by lazyDependency { UserCarRepositoryImpl() }
    /**
     * Needs a context, so it must not be touched before requireContext can succeed.
     */
    private val recentlyViewedRepository: RecentlyViewedRepository by lazy { RecentlyViewedRepositoryImpl(requireContext()) }
    private val repoPrefs: KeyValueStorage by lazy { SharedPreferencesStorage(requireContext()) }
    private val bonusUseCase: WelcomeBackBonusManager by lazy { createBonusUseCase() }

    private fun createTrophyChecker(): SessionChecker = SessionCheckerImpl()

    private fun createBonusUseCase(): WelcomeBackBonusManager =
        WelcomeBackBonusManager(
            requireContext().applicationContext,
            repoPrefs
        )

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)

        // Maps each bonus state to exactly one view call on the main dispatcher for as long as the
        // view scope lives.
        launchInViewScope(dispatcherProvider.main()) {
            bonusUseCase.eventFlowReadOnly().collect { state ->
                when (state) {
                    WelcomeBackBonusState.Shown -> view?.showWelcomeBackBonus()
                    WelcomeBackBonusState.Hidden -> view?.hideWelcomeBackBonus()
                    is WelcomeBackBonusState.Received -> view?.showBonus(state.bonus)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-shows cached data on every resume without refetching; on the first resume both fields
        // are still null and nothing happens.
        systemResult?.let { onResult(it) }
        categoryResult?.let { onResult(it) }

        launchInViewScope {
            // Once the stored flag is true the view is hidden; the default false keeps it visible
            // until the flag is written.
            userPrefs.getBoolean(PERSIST_KEY_BONUS_BALANCE_DIALOG_SHOWED, false).collect { showed ->
                withContext(dispatcherProvider.main()) {
                    view?.setVisible(showed.not())
                }
            }
        }

        launchInViewScope {
            userCarRepository.selectedCarFlow().collect {
                // A missing car becomes id -1, and every emission triggers a full refreshData.
                refreshData(it?.id ?: -1L)
            }
        }

        // Shows the bonus tooltip with a delay once the bonus is available and banners are present
        launchInViewScope {
            // Re-evaluated whenever either flow emits; for example, bonus true with 2 banners
            // gives true, and after 3 seconds the tooltip is shown. A false result does nothing,
            // so an already shown tooltip is not hidden here.
            combine(bonusUseCase.eventFlow(), bannerCountFlow) { showed, bannerCount ->
                showed && bannerCount > 0
            }.collect { visible ->
                if (visible) {
                    delay(3.seconds)
                    view?.showBonusTooltip(3.seconds, 3.seconds)
                }
            }
        }

    }

    override fun onStop() {
        // Clears bonus manager state before the base class handles the stop.
        bonusUseCase.reset()
        super.onStop()
    }

    override fun onResult(result: PresenterResult) {
        super.onResult(result)
        when (result) {

            is SystemResult -> {

                // The manager is fed the daily action and bonus first, so awaitChecks on the
                // default dispatcher runs against this result.
                bonusUseCase.checkSystemResult(result.dailyAction)
                bonusUseCase.onBonusReceived(result.welcomeBackBonusUI)
                launchBlock(dispatcherProvider.default()) {
                    bonusUseCase.awaitChecks()
                }

                // Null lists become empty, so showBanners emits a count of 0 and clears the
                // additional banner slot.
                val bannerImages = result.bannerImages ?: mutableListOf()
                val additionalCydeNix = result.additionalCydeNix ?: emptyList()

                showBanners(bannerImages = bannerImages, additionalBanner = additionalCydeNix, promotion = result.promotion)

                val subscriptions = result.inputs ?: emptyList()

                showSubscriptions(subscriptions)

            }
            is CategoryResult -> {

                with(result) {
                    // Empty category data leaves the loading indicator showing.
                    if (result.data.isNotEmpty()) {
                        view?.hideLoading()
                        showCategories(data)
                    }
                }
            }

            is ArticleCountResult -> {

                view?.showSection(listOf(CategoryTitleSection(result.annotatedString)))

            }

            is ApiErrorWrapper -> {

                view?.showMessage(result.message)

            }

        }

    }

    fun onCloseClicked() {
        view?.close()
    }

    fun onRefresh() {
        loadData()
    }

    fun onBannerClicked(banner: AdditionalCydeNix) {

        // Only TROPHIES banners react to a click; other types are ignored.
        when (banner.type) {

            AdditionalCydeNix.Type.TROPHIES -> {
                if (trophyChecker.isAuthorized()) {
                    view?.showEmpty()
                } else {
                    view?.setMessageState(false, message = "")
                }
            }

            else -> {}
        }

    }

    private fun showCategories(data: List<Any>) {
        // Reads the field rather than a parameter. During refreshData the new article count is
        // stored before categories are dispatched, so this title is already current, and it is
        // shown again when the article count result itself is dispatched.
        view?.showSection(listOf(CategoryTitleSection(articleCountResult.annotatedString)))
        view?.showList(data)
        view?.showItems(listOf(RecentlyViewedSection))
    }

    private fun showSubscriptions(subscriptions: List<InputUI>) {
        view?.showSubscriptionSection(listOf(EvveVikSection(subscriptions)))
    }

    private fun showBanners(
        bannerImages: List<BannerEquatable<String>>,
        additionalBanner: List<AdditionalCydeNix>,
        promotion: PromotionUI?
    ) {

        launchBlock {
            // Runs in a coroutine; the new count restarts the combine in onResume.
            bannerCountFlow.emit(bannerImages.size)
        }

        with(bannerImages) {

            if (isNotEmpty()) {
                // The section is only sent when there is at least one image; an empty list leaves
                // whatever the view showed before.
                view?.showAdditionalItems(
                    listOf(
                        BannerSection(promotion, this, promotion?.isCloseButtonVisible ?: false)
                    )
                )
            }

        }

        with(additionalBanner) {

            if (isNotEmpty()) {

                // Drops hidden types. For example, [TROPHIES, SECOND_ORDER_DELIVERY] yields a
                // section with only TROPHIES, while a list made only of hidden types still yields
                // a non-null section with no items.
                view?.showAdditionalBanner(appItem = AdditionalBannerSection(
                    filter { banner ->
                        hiddenBannerTypes.any {
                            it == banner.type
                        }.not()
                    }
                ))

            } else {

                view?.showAdditionalBanner(appItem = null)

            }

        }

    }

    fun onWelcomeBonusResult(requestCode: Int, bonus: WelcomeBackBonusUI?, error: Boolean, message: String?) {

        // The dialog request code routes to the message state; any other code shows the bonus if
        // one came back, or otherwise sets the button error state.
        if (requestCode == REQUEST_CODE_SHOW_WELCOME_BACK_DIALOG) {
            view?.setMessageState(error, message ?: "")
        } else {
            if (bonus != null) {
                view?.showBonus(bonus)
            } else {
                view?.setButtonState(error, message ?: "")
            }
        }

    }

    fun onBonusClaimClicked() {
        // Claiming runs on the IO dispatcher; its outcome reaches the view through the bonus state
        // flow collected in onCreated.
        launchBlock(dispatcherProvider.io()) {
            bonusUseCase.claimBonus()
        }
    }

    fun openRecentlyViewed() {
        launchBlock {
            // The repository read and mapping happen inside launchBlock, and navigation is
            // switched back to the main dispatcher.
            val items = productItemActionMapper.mapToItems(recentlyViewedRepository.getRecentlyViewed())
            withContext(dispatcherProvider.main()) {
                router.navigate(RecentlyViewedRoute(items))
            }
        }
    }

    fun loadData() {
        // Shows loading at once on the caller's thread; refreshData shows it again on the main
        // dispatcher.
        view?.showLoading()
        launchBlock {
            val carId = userCarRepository.getSelectedCarId()
            refreshData(carId)
        }
    }

    fun reloadSystem() {
        launchBlock {
            // Only system data is refetched; its result is stored before being dispatched, so a
            // later onResume replays it.
            systemResult = systemRepository.getSystem()
            withContext(dispatcherProvider.main()) {
                systemResult?.let { onResult(it) }
            }
        }
    }

    fun openFeedback() {
        val event = TrackingEventBase()

        router.navigate(CatalogueClickEvent(event))
    }

    private suspend fun refreshData(carId: Long) {

        withContext(dispatcherProvider.main()) {
            view?.showLoading()
        }

        // Each async block is awaited before the next starts, so the three fetches run one after
        // another, not in parallel.
        this.articleCountResult = asyncBlock { articleCountRepository.getArticleCount(carId) }.await()
        this.categoryResult     = asyncBlock { categoryRepository.getCategories(carId) }.await()
        this.systemResult       = asyncBlock { systemRepository.getSystem() }.await()

        withContext(dispatcherProvider.main()) {
            // Dispatch order is system, categories, article count, then the notice, so banners and
            // the bonus update before the lists.
            systemResult?.let { onResult(it) }
            categoryResult?.let { onResult(it) }
            onResult(articleCountResult)
            // The notice is wrapped and passed to onResult, where no branch of the when names
            // NoticeResult, so only super.onResult acts on it.
            systemResult?.notice?.let { onResult(NoticeResult(it)) }
        }

    }

    fun onProductIdsChanged(ids: Set<Long>) {
        launchBlock {
            // Keeps only recently viewed products whose id is in the set; an empty set still
            // navigates, with an empty list.
            val products = recentlyViewedRepository.getRecentlyViewed().filter { ids.contains(it.id) }
            val models = productItemActionMapper.mapToItems(products)
            val action = ProductListAction(models)
            withContext(dispatcherProvider.main()) {
                router.navigate(ProductListRoute(action))
            }
        }
    }

    fun navigateToFirstScreen() {
        router.navigate(CatalogueViewEvent())
    }

    fun navigateToSecondScreen() {
        router.navigate(ViewItemListBasicEvent())
    }

    companion object {

        /**
         * Preference key read in onResume to decide view visibility.
         */
        private const val PERSIST_KEY_BONUS_BALANCE_DIALOG_SHOWED = "BONUS_BALANCE_DIALOG_SHOWED"

        /**
         * Compared in onWelcomeBonusResult to tell the welcome-back dialog result from other
         * results.
         */
        private const val REQUEST_CODE_SHOW_WELCOME_BACK_DIALOG = 123456

        /**
         * Banner types removed from the additional banner section in showBanners.
         */
        private val hiddenBannerTypes = listOf(
            AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY
        )

    }
}
