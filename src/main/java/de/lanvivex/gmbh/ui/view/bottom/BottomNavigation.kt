/*
 * Bottom navigation bar view that forwards item selection and reselection to the app router and
 * keeps its selected item and its own visibility in step with the router's tab changes. The router
 * is found lazily from the context and first touched in init, where the bar registers as its own
 * item listener and subscribes routerListener. Each tab change recomputes visibility from the
 * router's current fragment and history, then selects the reported item. The ViewCallbacks methods
 * set badges on four menu items, and setUp also fills the share badge from the presenter. Keyboard
 * insets on the coordinator view hide the bar while the IME is showing.
 */
package de.lanvivex.gmbh.ui.view.bottom

import app.theme.findActivity
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.invite.InviteSharePresenter
import app.invite.ViewCallbacks
import callbacks.ComposableContent3
import com.google.android.material.navigation.NavigationBarView
import de.lanvivex.ui.component.navigation.BottomNavigationLayout
import app.pdf.errors.BottomNavigationEntryPoint
import insets.InsetsPadding
import menu.BottomMenuIds
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import app.navigation3.CoordinatorIds
import app.navigation3.NavMarker
import navigation.findNavigator
import dagger.hilt.android.EntryPointAccessors
import viewanim.ViewAnimations
import app.ui.extensions.runWhenAttached
import app.ui.extensions.setOnApplyInsetsListener

class BottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationLayout(context, attrs),
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener,
    ViewCallbacks {

    /**
     * Called by the router on each tab change; refreshAndSelect recomputes visibility first and
     * then selects the item at count.
     */
    private val routerListener = ComposableContent3<Int, Fragment?, Fragment?> { count: Int, a: Fragment?, b: Fragment? ->
        refreshAndSelect(
            count = count,
            a = a,
            b = b
        )
    }

    /**
     * Lazy, so findNavigator(context) runs on the first access to router, which happens in the
     * init block.
     */
    private val navControllerLazy: Lazy<AppRouter> = lazy { findNavigator(context) }
    /**
     * Keeps the running hide animation so that showing the bar can cancel it before setting the
     * view visible.
     */
    private var visibilityAnimator: Animator? = null

    /**
     * Built from the hosting Activity's Hilt entry point; getContext must return an Activity,
     * otherwise require throws IllegalArgumentException.
     */
    private val presenter by PresenterDelegate(this) {
        val context = getContext()
        require(context is Activity) { "Context must be an Activity" }
        InviteSharePresenter(EntryPointAccessors.fromActivity(context, BottomNavigationEntryPoint::class.java))
    }

    /**
     * Coordinator view of the host activity that receives the insets listener; null when no
     * activity is found or its layout lacks that id.
     */
    private val anchorView: View?
        get() = context
            .findActivity()
            ?.findViewById(CoordinatorIds.coordinator)

    private val navController: AppRouter
        get() = navControllerLazy.value

    private val router: AppRouter
        get() = navController

    init {
        setOnItemSelectedListener(this)
        setOnItemReselectedListener(this)
        router.addOnTabChangedListener(routerListener)
    }

    /**
     * The menu item's order is used as the tab index, so menu order has to match the router's tab
     * indices; returning true lets the bar show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        router.selectTab(item.getOrder())
        return true
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        router.reselectTab()
    }

    override fun onVisibilityChanged(count: Int) {
        setBadgeCount(count, BottomMenuIds.action_bottom_lanvivex)
    }

    override fun onTitleChanged(amount: String) {
        setBadgeText(amount, BottomMenuIds.action_bottom_share)
    }

    override fun onStateChanged(count: Int) {
        setBadgeCount(count, BottomMenuIds.action_bottom_cart)
    }

    override fun onIndexChanged(count: Int) {
        setBadgeCount(count, BottomMenuIds.action_bottom_notifications)
    }

    // Shows the share badge and subscribes to router and keyboard inset changes
    fun setUp() {
        setBadgeText(presenter.getShareValue(), BottomMenuIds.action_bottom_share)
        router.addOnTabChangedListener(routerListener)
        anchorView?.setOnApplyInsetsListener(::onKeyboardInsetsChanged)
    }

    fun removeRouterListener() {
        router.removeOnTabChangedListener(routerListener)
    }

    /**
     * Hiding starts the animator only while VISIBLE, so repeated hide calls don't restart it;
     * showing cancels any running hide animation and clears it before forcing VISIBLE.
     */
    private fun toggleVisibilityAnimated(hide: Boolean) {
        when (hide) {
            true -> if (getVisibility() == VISIBLE) {
                visibilityAnimator = ViewAnimations.createHideAnimator(this)
                visibilityAnimator?.start()
            }
            false -> {
                visibilityAnimator?.cancel()
                visibilityAnimator = null
                setVisibility(VISIBLE)
            }
        }
    }

    private fun refreshAndSelect(count: Int, a: Fragment?, b: Fragment?) {
        refreshVisibility()
        setCurrentItem(count)
    }

    private fun onKeyboardInsetsChanged(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: InsetsPadding,
        initialMargin: InsetsPadding
    ) {
        // While the keyboard shows, the bar goes GONE at once without animation; when it closes,
        // visibility is recomputed from the router rather than simply restored.
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            setVisibility(View.GONE)
        } else {
            refreshVisibility()
        }
    }

    /**
     * The decision is computed now but applied only once the view is attached.
     */
    fun refreshVisibility() {
        val hide = shouldHide()
        runWhenAttached { toggleVisibilityAnimated(hide) }
    }

    // True when the current fragment or one in the history is a NavMarker
    fun shouldHide(): Boolean {
        // Example: a normal current fragment with a NavMarker further back in history still
        // returns true; a null history returns false.
        return when {
            router.currentFragment is NavMarker -> true
            else -> router.getHistory()
                ?.firstOrNull { it is NavMarker } != null
        }
    }

    override fun getContext5(): Context? {
        return context
    }

    /**
     * Arguments of the router's current fragment, or an empty Bundle when there is no current
     * fragment or it has no arguments.
     */
    override fun getBundle(): Bundle {
        return navController.currentFragment
            ?.arguments
            ?: Bundle()
    }
}
