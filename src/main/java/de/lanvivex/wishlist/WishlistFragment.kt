/*
 * Screen that lists wishlist products and lets the user remove them or move them all to the cart,
 * switching between selecting and normal modes through toolbar actions. A WishlistPresenter built
 * from a Hilt entry point drives it by calling the WishlistView methods here. List clicks and
 * button taps are forwarded back to that presenter. onViewCreated wires the buttons, builds the
 * adapter and impression tracking in setupRecyclerView, and registers a back-press callback that
 * first leaves selecting mode before navigating back.
 */
package de.lanvivex.wishlist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.wishlist.WishlistIds
import app.wishlist.WishlistLayouts
import app.wishlist.WishlistPresenter
import wishlist.WishlistStrings
import wishlist.WishlistView
import app.wishlist5.WishlistProductFilter
import app.navigation3.AppRouter
import analytics5.AnalyticsController
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import app.viewdelegates.FragmentAutoClearedProperty
import app.impression.AutoClearedValue
import app.impression.BaseVendorGroup
import app.impression.ImpressionTracker
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.ui.extensions.launchWhenAttached
import kotlinx.coroutines.Dispatchers
import app.ui.extensions2.fragmentPresenter
import dagger.hilt.android.EntryPointAccessors
import wishlistdi.WishlistEntryPoint
import app.resources8.IdResources
import app.resources8.StringResources
import app.snackbar.SnackbarPresenter
import app.core2.ApiErrorState
import app.toolbar.ToolbarState
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import productlist.ProductListAdapter
import app.tracking.wishlist.WishlistTrackingBlock
import ui.binding.WishlistBinding
import app.ui.extensions.applyMarginInsets
import app.ui.extensions.applyPaddingInsets
import listeners.ItemClickListener
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class WishlistFragment : Hilt_WishlistFragment(WishlistLayouts.fragment_wishlist), WishlistView, ToolbarHost, BackCallbackHandle {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * Holds the adapter's selectable flag captured in onPause; setupRecyclerView applies it to
     * each newly built adapter so selecting mode carries over when the view is rebuilt.
     */
    private var editModeOnPause = false
    private val backPressHandler = BackPressHandler()
    private var productAdapter: ProductListAdapter by FragmentAutoClearedProperty()
    private var impressionTracker: ImpressionTracker by AutoClearedValue()
    private var supplyCondition: WishlistProductFilter by FragmentAutoClearedProperty()
    private val binding by viewBinding(WishlistBinding::bind)
    internal val presenter by fragmentPresenter { _ ->
        val entryPoint = EntryPointAccessors.fromFragment(this, WishlistEntryPoint::class.java)
        WishlistPresenter(
            entryPoint.wishlistInteractor,
            entryPoint.carManager,
            entryPoint.dispatcherProvider
        )
    }

    private val navigator: AppRouter
        get() = navController

    private fun setupViews() {
        binding.wishlistRecycler.applyPaddingInsets(left = true, right = true)
        binding.moveAllButton.applyMarginInsets(left = true, right = true)
    }

    private fun setupRecyclerView() {
        // Visible-item sets reported by the filter reach presenter.trackItemsVisible through this
        // function object; the filter is the only group handed to the impression tracker that the
        // adapter uses.
        val ticksListener = ItemsVisibleTracker(presenter)
        supplyCondition = WishlistProductFilter(ticksListener)

        val filters = arrayOf<BaseVendorGroup>(supplyCondition)
        impressionTracker = ImpressionTracker(*filters)
        productAdapter = ProductListAdapter(itemListener, impressionTracker)
        productAdapter.setSelectable(editModeOnPause)
        // The empty view starts hidden; showEmpty is what reveals it.
        setEmptyViewVisibility(false)
        with(binding.wishlistRecycler) {
            setOnItemToucheListener()
            adapter = productAdapter
            addDefaultDecoration()
        }
    }

    override fun onItemsAddedToCart() {
        showProgress(WishlistStrings.basket_add_success)

        // An enabled button means the list is refreshed and the bottom box is shown only if items
        // remain. Otherwise the screen navigates back after a 1000 ms delay, run on the main
        // dispatcher once the root is attached.
        if (binding.moveAllButton.isEnabled) {
            updateMoveAllVisibility()
        } else {
            binding.root.launchWhenAttached(TimeUnit.SECONDS.toMillis(1L), Dispatchers.Main) {
                navigator.back()
            }
        }
    }

    override fun hidePreloader(type: Int) {
        // The type argument is ignored: with an empty list the full-screen preloader is hidden,
        // otherwise only the move-all button's loading indicator is turned off.
        if (productAdapter.items.isEmpty()) {
            binding.preloader.visibility = View.GONE
        } else binding.moveAllButton.setLoading(false)
    }

    override fun showPreloader(type: Int) {
        // Mirrors hidePreloader: the full-screen preloader only while the list is empty, otherwise
        // the button's loading indicator.
        if (productAdapter.items.isEmpty()) {
            binding.preloader.visibility = View.VISIBLE
        } else binding.moveAllButton.setLoading(true)
    }

    override fun showItems(items: ArrayList<ShortProductUi>) {
        productAdapter.updateItems(items)
        // The bottom box, toolbar state and presenter all follow whether the new list is empty;
        // for an empty list the presenter gets nothing and the toolbar is hidden.
        setMoveAllVisible(items.isEmpty().not())

        if (items.isEmpty()) {
            toolbar().setToolbarState(ToolbarState.STATE_ALL_HIDDEN)
        } else {
            toolbar().setToolbarState(ToolbarState.STATE_EDIT)
            presenter.addItems(items)
        }
    }

    /**
     * Called when no items found
     */
    override fun showEmpty(type: Int) {
        setMoveAllVisible(false)
        setEmptyViewVisibility(true)
        toolbar().setToolbarState(ToolbarState.STATE_ALL_HIDDEN)
    }

    override fun setEmptyViewVisibility(visible: Boolean) {
        binding.emptyView.isVisible = visible
    }

    override fun setMoveAllEnabled(isEnabled: Boolean) {
        binding.moveAllButton.setEnabled(isEnabled)
    }

    override fun showProgress(@StringRes message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessageRes(message)
        }.show()
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    /**
     * Delegates to the default body in WishlistView.
     */
    override fun showApiError(errorState: ApiErrorState?) = super<WishlistView>.showApiError(errorState)

    private fun updateMoveAllVisibility() {
        productAdapter.refresh()
        setMoveAllVisible(productAdapter.items.isNotEmpty())
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen with the WishlistTrackingBlock held in itemDecoration on every resume.
        analytics.trackScreen(itemDecoration)
    }

    override fun clearNavigation() {
        navigator.clearAll()
    }

    /**
     * Falls back to an empty Bundle so callers never get null when the fragment has no arguments.
     */
    override fun getBundle() = arguments ?: Bundle()

    /**
     * Returns the host activity; requireActivity throws IllegalStateException if the fragment is
     * not attached.
     */
    override fun getContext5(): Context = requireActivity()

    /**
     * Updates visibility of MoveAll view
     */
    private fun setMoveAllVisible(isVisible: Boolean) {
        binding.bottomBox.isVisible = isVisible
    }

    /**
     * The presenter is told first, then the row is dropped from the adapter and a confirmation
     * snackbar is shown.
     */
    fun removeItem(item: ShortProductUi) {
        presenter.removeItem(item)
        productAdapter.remove(item)
        showProgress(WishlistStrings.success_remove)
    }

    override fun register(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        backPressHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    /**
     * Back pressed handler
     */
    override fun remove() {
        backPressHandler.remove()
    }

    fun onBackNavigation() {
        backPressHandler.dispatchBackPress()
    }

    /**
     * Analytics
     */
    private class ItemsVisibleTracker(private val presenter: WishlistPresenter) : (Set<Any>) -> Unit {
        override fun invoke(p1: Set<Any>) = presenter.trackItemsVisible(p1)
    }

    private val itemListener = object : ItemClickListener {
        override fun onItemClick(viewId: Int, data: Any) {
            // The cast throws ClassCastException if the adapter passes anything other than a
            // ShortProductUi.
            onItemAction(viewId, data as ShortProductUi)
        }

        fun onItemAction(viewId: Int, item: ShortProductUi) {
            // Add-to-cart shows the success snackbar and has the presenter re-check the empty
            // view; both delete ids remove the item; any other view id is ignored.
            when (viewId) {
                IdResources.ibAddToCart -> {
                    showProgress(WishlistStrings.basket_add_success)
                    presenter.updateEmptyView()
                }
                IdResources.ibDelete, WishlistIds.ibItemDelete -> {
                    removeItem(item)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        editModeOnPause = productAdapter.isSelectable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Move-all hands the cart sync to the presenter; the empty view's catalog button resets
        // the presenter's view.
        binding.moveAllButton.setOnClickAction { presenter.syncCartState() }
        binding.emptyView.setOnClickListenerById(WishlistIds.btnGoToCatalog) {
            presenter.resetView()
        }
        setupRecyclerView()
        register(requireActivity(), lifecycle) {
            // While items are selectable, back only leaves selecting mode and keeps the screen
            // open.
            if (productAdapter.isSelectable()) {
                enterEditMode()
            } else {
                remove()
                // remove comes first so the dispatched back press is not handled by this same
                // callback again.
                onBackNavigation()
            }
        }
    }

    // <editor-fold desc="Toolbar etc">
    private val itemDecoration = WishlistTrackingBlock()

    override fun showNotice(notice: Notice?) = super<WishlistView>.showNotice(notice)

    /**
     * Builds the toolbar with the edit menu, the action_edit and action_save items with their
     * callbacks, and the wishlist title; toolbar() returns this controller for every state change.
     */
    private val stateManager: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setMenuId(StringResources.edit)
            .addMenuItems(
                listOf(
                    IdResources.action_edit,
                    IdResources.action_save
                ),
                listOf(
                    SaveAction(this@WishlistFragment),
                    EditAction(this@WishlistFragment)
                )
            )
            .setTitle(getString(WishlistStrings.title_wishlist))
    }

    override fun toolbar(): ToolbarController = stateManager

    private class SaveAction(private val fragment: WishlistFragment) : ToolbarData.Callback2 {
        override fun onNavigationClick() {
            fragment.enterSaveMode()
        }
    }

    private class EditAction(private val fragment: WishlistFragment) : ToolbarData.Callback2 {
        override fun onNavigationClick() {
            fragment.enterEditMode()
        }
    }

    /**
     * Turns selection off and shows STATE_EDIT, the same toolbar state showItems sets for a
     * non-empty list; the back callback calls this while items are selectable.
     */
    private fun enterEditMode() {
        productAdapter.setSelectable(false)
        toolbar().setToolbarState(ToolbarState.STATE_EDIT)
    }

    private fun enterSaveMode() {
        // Turns selection on and shows STATE_SAVE; reached from the SaveAction toolbar callback.
        productAdapter.setSelectable(true)
        toolbar().setToolbarState(ToolbarState.STATE_SAVE)
    }
    // </editor-fold>
}
