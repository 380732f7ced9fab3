/*
 * Shows one scrolling screen of banners, a titled category list, recently viewed items and
 * subscribe items, and opens other screens by passing their fully qualified class names to the
 * injected AppRouter. Data moves one way: the CategoriesPresenter, built from the injected
 * DataStorePrefs, calls the CategoriesView methods here, and each method fills one adapter or
 * switches the loading and error views. The six adapters are created in setupAdapters and chained
 * in a ConcatAdapter. Four of them share one ImpressionTracker that reports back to the presenter.
 * User clicks and activity results go back to the presenter, or straight to the router.
 */
package de.lanvivex.categories.category

import analytics5.AnalyticsController
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ConcatAdapter
import app.viewdelegates.FragmentAutoClearedProperty
import app.banners.BannerClickAdapter
import behavior.HeaderBehavior
import banners.ui2.BannerSectionAdapter
import app.listadapter.ScrollableAdapter
import app.listadapter.SectionAdapter
import app.listadapter.SingleItemAdapter
import app.listadapter.TitleAdapter
import app.analytics.catalogue.CategoryEvent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentCategoriesBinding
import de.lanvivex.banners.adapter.data.AdditionalBannerSection
import de.lanvivex.categories.R
import de.lanvivex.categories.dialog.DialogUpdate
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.category.data.CategoryUI
import de.lanvivex.shared.data.Notice
import app.core2.ApiErrorState
import app.product.decoration.ProductBlockSpacingDecoration
import app.screen.ScreenInfo2
import app.impression.ImpressionTracker
import app.impression.AutoClearedValue
import app.visibility.BlockRecentCategoryTracker
import app.visibility.RecentProductTracker
import impressiontracking.RecentlyViewTracker
import javax.inject.Inject
import listeners.ItemClickListener
import mvp.CategoriesPresenter
import mvp.CategoriesView
import delegates.fragmentPresenter
import app.navigation3.AppRouter
import notification.DailyNotificationItem
import notification.PushNotificationItem
import app.prefs2.DataStorePrefs
import dialog.dismiss.DismissDialogAction
import app.activityresult.ActivityResultListener
import app.scene.AuthScene
import app.catalogue.screen.CatalogueScreenName
import app.snackbar.SnackbarPresenter
import uicomponent.R as ComponentR
import extensions.viewBinding
import viewext.doOnApplyWindowInsets
import app.ui.extensions.launchWhenAttached

/**
 * Implements CategoriesView so the presenter can drive it, and ActivityResultListener so results
 * arrive in handleActivityResult.
 */
@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment(R.layout.fragment_categories), CategoriesView,
    ActivityResultListener {

    /**
     * One tracker is shared by the banner, additional banner, category and recently viewed
     * adapters. Each of its three sub-trackers forwards to a different presenter method: block
     * impressions, recently viewed products and recent views.
     */
    private val impressionTracker by AutoClearedValue {
        ImpressionTracker(
            BlockRecentCategoryTracker { presenter.trackCategoriesImpression() },
            RecentProductTracker(presenter::trackRecentlyProductsViewed),
            RecentlyViewTracker(presenter::trackRecentlyView)
        )
    }

    /**
     * These adapter properties are assigned only in setupAdapters and are read by the show
     * methods, so the presenter's show calls depend on onViewCreated having run first.
     */
    var categoriesAdapter: SingleItemAdapter by FragmentAutoClearedProperty()
    var additionalBannerAdapter: BannerClickAdapter by FragmentAutoClearedProperty()
    var categoriesTitleAdapter: TitleAdapter by FragmentAutoClearedProperty()
    var recentlyViewedAdapter: SectionAdapter by FragmentAutoClearedProperty()
    var subscribeAdapter: ScrollableAdapter by FragmentAutoClearedProperty()
    private var concatAdapter: ConcatAdapter by FragmentAutoClearedProperty()
    var bannerAdapter: BannerSectionAdapter by FragmentAutoClearedProperty()

    val binding: FragmentCategoriesBinding by viewBinding(FragmentCategoriesBinding::bind)

    /**
     * The factory reads the injected userPrefsDataStore, so it must not run before Hilt has
     * injected the fragment.
     */
    val presenter: CategoriesPresenter by fragmentPresenter {
        CategoriesPresenter(userPrefsDataStore)
    }
    /**
     * This helper and the two below take the fragment itself and are subscribed to in
     * onViewCreated.
     */
    val categoryBannerPresenter by lazy {
        DailyNotificationItem(this)
    }

    val recentlyViewedPresenter by lazy {
        PushNotificationItem(this)
    }

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var userPrefsDataStore: DataStorePrefs

    @Inject
    lateinit var analytics: AnalyticsController

    val subscribePresenter by lazy {
        DismissDialogAction(this)
    }

    private val navigator: AppRouter
        get() = navController

    /**
     * Builds a new CatalogueScreenName on every read; onResume reads it once per resume.
     */
    private val screenViewEvent: ScreenInfo2
        get() = CatalogueScreenName()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the PushNotificationItem emits, the push snackbar text is shown through
        // showSnackbar.
        recentlyViewedPresenter.observe {
            val message = getString(R.string.push_snackbar)
            showSnackbar(message)
        }

        binding.errorView.setOnClickListenerById(ComponentR.id.btnRetry) { presenter.retry() }

        binding.errorView.setOnClickListenerById(R.id.btnLeaveFeedback) { presenter.leaveFeedback() }

        // The header and its behaviour are set up before the adapters, and the three observers and
        // insets are set up after them.
        setupHeader()

        setupHeaderBehavior()

        setupAdapters()

        categoryBannerPresenter.observe { presenter.onDailyNotification() }

        subscribePresenter.observe { presenter.onDismissDialogAction() }

        setupInsets()
    }

    /**
     * Each toolbar click sends its tracking event before navigating. The back arrow is hidden
     * because this screen is shown without one.
     */
    fun setupHeader() {
        binding.toolbar.setSearchClick {
            presenter.trackSearchClick()
            navigator.open("de.lanvivex.search.ui.fragment.SearchFragment")
        }
        binding.toolbar.setBonusClick {
            presenter.trackBonusClick()
            navigator.open("de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment")
        }
        binding.toolbar.setShowBackArrow(false)
    }

    private fun setupInsets() {
        // Pads the list sideways and at the bottom by the window insets on top of its own padding
        binding.rvCategories.doOnApplyWindowInsets { view, windowInsets, paddings, _ ->
            val barInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // The widths add to the padding the callback supplies, for example 16 + 24 gives 40 on
            // the left.
            val paddingLeft = paddings.left + barInsets.left
            val paddingRight = paddings.right + barInsets.right

            // Only the navigation bar inset counts at the bottom, for example 0 + 48 gives 48. The
            // top padding is kept as it is.
            val paddingBottom = paddings.bottom + windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * Ties the app bar, header and content views of this fragment's layout into one
     * HeaderBehavior.
     */
    private fun setupHeaderBehavior() {
        HeaderBehavior.builder()
            .fragment(this)
            .appBar(binding.appBar)
            .header(binding.header)
            .content(binding.content)
            .build()
    }

    private fun setupAdapters() {
        // Isolated view types keep each child adapter's view type numbers apart, so two adapters
        // that use the same number never share ViewHolders.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build()

        bannerAdapter = BannerSectionAdapter(impressionTracker)
        additionalBannerAdapter = BannerClickAdapter(impressionTracker) {
            presenter.onAdditionalBannerClick(it)
        }
        // Every clicked item is cast to CategoryUI, so any other item type throws
        // ClassCastException. A null title becomes an empty string, and the whole item goes into
        // the arguments under ARGUMENT_CATEGORIES.
        categoriesAdapter = SingleItemAdapter(impressionTracker, object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                item as CategoryUI
                analytics.track(CategoryEvent(item.id))
                val categoryTitle = item.title.orEmpty()

                val args = bundleOf(
                    "title" to categoryTitle,
                    "ARG_CATEGORY_ID" to item.id,
                    "ARGUMENT_CATEGORIES" to item
                )

                // The tyre check runs first, so an item that is both tyre and logical opens the
                // tyre selector. Only items that are neither fall through to the plain
                // sub-category list.
                val fragment =
                    if (item.isTyre()) {
                        "de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment"
                    } else if (item.isLogical()) {
                        "de.lanvivex.categories.subcategory.SubCategoryListLogicalFragment"
                    } else {
                        "de.lanvivex.categories.subcategory.SubCategoryListFragment"
                    }
                navigator.open(
                    fragment,
                    args
                )
            }
        })
        categoriesTitleAdapter = TitleAdapter()

        recentlyViewedAdapter = SectionAdapter(impressionTracker)
        subscribeAdapter = ScrollableAdapter()

        // The order of addAdapter calls is the order on screen: banners, additional banner, title,
        // categories, recently viewed, subscribe items.
        concatAdapter = ConcatAdapter(config).apply {
            addAdapter(bannerAdapter)
            addAdapter(additionalBannerAdapter)
            addAdapter(categoriesTitleAdapter)
            addAdapter(categoriesAdapter)
            addAdapter(recentlyViewedAdapter)
            addAdapter(subscribeAdapter)
        }
        binding.rvCategories.also {
            it.addItemDecoration(ProductBlockSpacingDecoration())
            it.adapter = concatAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // view is null when onResume runs without a view, and then no screen event is sent.
        view?.launchWhenAttached {
            analytics.trackScreen(screenViewEvent)
        }
    }

    /**
     * Only this method hides the error view, so the error stays on screen until categories arrive.
     */
    override fun showCategories(categories: List<Any>) {
        categoriesAdapter.updateItems(categories)
        binding.errorView.visibility = View.GONE
    }

    override fun showCategoriesTitle(data: List<Any>) {
        categoriesTitleAdapter.setItems(data)
    }

    override fun showBanners(data: List<Any>) {
        bannerAdapter.setItems(data)
    }

    /**
     * The type argument is ignored here and in showLoading; both switch the single loading view.
     */
    override fun hideLoading(type: Int) {
        binding.loadingView.visibility = View.GONE
    }

    override fun showLoading(type: Int) {
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * The loading view is left as it is, so the presenter must call hideLoading itself.
     */
    override fun showErrorState(message: String) {
        binding.errorView.queueText(ComponentR.id.tvMessage, message)
        binding.errorView.visibility = View.VISIBLE
    }

    override fun showSnackbar(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    override fun showWelcomeBackBonus(welcomeBackBonusUI: WelcomeBackBonusUI) {
        navigator.open(
            "de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog",
            bundleOf("arg_popup_info" to welcomeBackBonusUI)
        )
    }

    /**
     * Switches the router to tab 4 before opening the trophies screen.
     */
    override fun openMyTrophies(shouldShowSubscriptionPopup: Boolean, email: String) {
        val router = navigator
        router.selectTab(4)
        router.open(
            "de.lanvivex.trophy.event.mytrophies.MyTrophiesFragment",
            bundleOf("subscribe_after_registration" to shouldShowSubscriptionPopup, "ARG_EMAIL" to email)
        )
    }

    /**
     * Unlike openMyTrophies, this always sets show_subscription_modal to true and switches no tab.
     */
    override fun openCheckIn(shouldShowSubscriptionPopup: Boolean, email: String) {
        navigator.open(
            "de.lanvivex.gamification.fragment.check.CheckInFragment",
            bundleOf(
                "show_subscription_modal" to true,
                "subscribe_after_registration" to shouldShowSubscriptionPopup,
                "ARG_EMAIL" to email
            )
        )
    }

    override fun showBonusBadge(showBadge: Boolean) {
        binding.toolbar.setShowBonusBadge(showBadge)
    }

    override fun openDailyDialog() {
        navigator.open("de.lanvivex.gamification.dialog.daily.DailyDialog")
    }

    override fun showRecentlyViewed(data: List<Any>) {
        recentlyViewedAdapter.setItems(data)
    }

    /**
     * A null section gives an empty list, which clears the adapter. Otherwise the adapter gets
     * exactly one item.
     */
    override fun showAdditionalBanner(data: AdditionalBannerSection?) {
        additionalBannerAdapter.setItems(listOfNotNull(data))
    }

    override fun openPushNotificationAccess() {
        navigator.open("de.lanvivex.categories.dialog.PushNotificationAccessDialog")
    }

    override fun showSubscribeItems(data: List<Any>) {
        subscribeAdapter.setItems(data)
    }

    /**
     * Passes the rotation period and the pause after a user action to the banner adapter.
     */
    override fun startBannerRotation(every: Long, delayAfterAction: Long) {
        bannerAdapter.restoreScroll(every, delayAfterAction)
    }

    override fun showApiError(error: ApiErrorState?) {
        // The qualifier picks the CategoriesView implementation of this member.
        super<CategoriesView>.showApiError(error)
    }

    /**
     * Missing extras give a null model, false for the popup flag and a null email, and all of
     * these still reach the presenter.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val extras = data?.extras
        @Suppress("DEPRECATION")
        val model: WelcomeBackBonusUI? = extras?.let {
            // API 33 and above use the typed getParcelable. Older versions use the deprecated
            // untyped one, hence the suppression.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("welcome_back_bonus", WelcomeBackBonusUI::class.java)
            } else {
                it.getParcelable("welcome_back_bonus")
            }
        }
        val showSubscriptionPopup =
            extras?.getBoolean("subscribe_after_registration", false) ?: false
        val email = extras?.getString("ARG_EMAIL")
        presenter.handleActivityResult(requestCode, model, showSubscriptionPopup, email)
    }

    /**
     * With no arguments, each read returns a new empty Bundle.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    /**
     * A null notice gives null title and message and opens the alert dialog, because hasNewVersion
     * is never checked.
     */
    override fun showNotice(notice: Notice?) {
        val args = bundleOf("dialog_title" to notice?.title, "dialog_message" to notice?.message)
        // A new version's notice opens the update dialog, which leads to the app's store page.
        navigator.open(if (notice?.hasNewVersion() == true) DialogUpdate::class.java.name else "de.lanvivex.ui.component.dialog.AlertDialog", args)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun provideContext(): Context {
        return requireActivity()
    }

    override fun sendFeedbackEmail() {
        // ACTION_SENDTO with a mailto: URI limits the choice to email apps. The subject is a
        // string resource followed by ": Android".
        val feedbackEmail = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@shop.example"))
            putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.problems_with_lanvivex) + ": Android"
            )
        }
        startActivity(Intent.createChooser(feedbackEmail, getString(R.string.send)))
    }

    override fun openAuth() {
        // Pushes the auth scene with empty arguments and request code 123456.
        navigator.push(AuthScene(bundleOf(), requestCode = 123456))
    }

    override fun showMessageRes(i: Int) {
        // Same as showApiError: the CategoriesView implementation is used.
        super<CategoriesView>.showMessageRes(i)
    }

    companion object {
        /**
         * The arguments set here are what the bundle property returns.
         */
        fun newInstance(args: Bundle): CategoriesFragment {
            val fragment = CategoriesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
