/*
 * Extends SlidingPaneLayout to cross-fade a side menu against a content pane and to slide two
 * navigation menu lists vertically as the pane moves. After inflation it finds the content view,
 * the menu view, both NavigationMenuViews and the header container, then installs its own
 * listener; if that lookup fails, the views stay null and the fade does nothing. Any listener set
 * later is wrapped so the built-in fade still runs first. setCanOpen turns touch interception off,
 * and otherwise a move event is only taken when its x is under 300dp or the base class accepts it.
 */
package de.lanvivex.ui.component.sliding

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import app.resources6.ColorResources
import unnamed.DensityUtils
import unnamed.ResourceIds

class CrossFadeSlidingPaneLayout : SlidingPaneLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Holds the fade and shift logic driven by slideOffset; it is kept as a field so the wrapping
     * listener below can call it too.
     */
    private val panelListener: e = object : e() {

        override fun c(panel: View, slideOffset: Float) {
            super.c(panel, slideOffset)
            // Skipped until onFinishInflate has resolved both views.
            if (menuView != null && contentView != null) {
                menuView?.visibility = if (this@CrossFadeSlidingPaneLayout.j()) View.GONE else View.VISIBLE
                // The side menu fades out during the first half of the slide
                menuView?.alpha = if (slideOffset > 0.5) 0f else 1 - slideOffset * 2
                // Example: slideOffset 0.25 gives the menu alpha 0.5 and the content alpha 0.25;
                // from 0.5 upward the menu is fully transparent.
                contentView?.alpha = slideOffset
                // Both menus are shifted vertically by the header height (without its bottom padding)
                val verticalMaxOffset = ((headerContainer?.height ?: 0) - (headerContainer?.paddingBottom ?: 0)).toFloat()
                // Example: header height 200 with paddingBottom 40 gives 160; at slideOffset 0.5
                // progress is 80, so firstMenu sits at -80 and secondMenu at 80, reaching 0 and
                // 160 at offset 1.
                val progress = (slideOffset * verticalMaxOffset)
                firstMenu.translate(progress - verticalMaxOffset)
                secondMenu.translate(progress)
            }
        }

        private fun NavigationMenuView?.translate(offset: Float) {
            this?.translationY = offset
            this?.requestLayout()
        }
    }

    private var firstMenu: NavigationMenuView? = null
    private var secondMenu: NavigationMenuView? = null
    private var contentView: View? = null
    private var menuView: View? = null
    private var headerContainer: View? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With no children nothing is wired and the listener is never installed.
        if (childCount < 1) {
            return
        }

        (getChildAt(0) as? ViewGroup)?.let { panelLayout ->
            if (panelLayout.childCount != 2) {
                // The first child must hold exactly two children, content first and menu second;
                // otherwise every view field stays null.
                return
            }
            contentView = panelLayout.getChildAt(0)
            menuView = panelLayout.getChildAt(1)
            // The menu view must be a NavigationView or this cast throws; its inner menu list
            // becomes secondMenu.
            secondMenu = (menuView as NavigationView?)?.findViewById(ResourceIds.design_navigation_view)
            secondMenu?.setBackgroundResource(ColorResources.white)
            val layout = contentView as ViewGroup?
            val navigationView = layout?.getChildAt(0) as? NavigationView
            // firstMenu comes from a NavigationView expected as the content view's first child;
            // the header container is then looked up inside it.
            firstMenu = navigationView?.findViewById(ResourceIds.design_navigation_view)
            headerContainer = firstMenu?.findViewById(ResourceIds.navigation_header_container)
            // Installed only after the lookups above so the listener sees resolved views.
            super.setPanelSlideListener(panelListener)
        }
    }

    /**
     * When false, no touch event is intercepted, so drags over child views cannot move the pane.
     */
    private var canOpen = true

    fun setCanOpen(value: Boolean) {
        canOpen = value
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canOpen) {
            return false
        }
        // Non-move events keep the default handling; a move is intercepted whenever its x is under
        // 300dp, and beyond that only when j() is true and the base class also intercepts.
        return if (ev.action != MotionEvent.ACTION_MOVE) {
            super.onInterceptTouchEvent(ev)
        } else ev.x < DensityUtils.dp(context, 300) || (j() && super.onInterceptTouchEvent(ev))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Reapplies the slide handler's visibility rule so the menu state is correct after a
        // layout pass even without any slide.
        menuView?.visibility = if (this@CrossFadeSlidingPaneLayout.j()) View.GONE else View.VISIBLE
    }

    override fun setPanelSlideListener(listener: d?) {
        // Clearing the listener restores the built-in fade instead of removing it.
        if (listener == null) {
            super.setPanelSlideListener(panelListener)
        } else {
            super.setPanelSlideListener(object : d {
                override fun a(panel: View) {
                    listener.a(panel)
                }

                override fun b(panel: View) {
                    listener.b(panel)
                }

                override fun c(panel: View, slideOffset: Float) {
                    // The built-in handler runs before the caller's; only c is shared, while a and
                    // b go straight to the caller.
                    panelListener.c(panel, slideOffset)
                    listener.c(panel, slideOffset)
                }
            })
        }
    }

    fun setSlideListener(block: () -> Unit) {
        // Goes through the wrapping override above, so the cross-fade keeps working alongside the
        // block.
        setPanelSlideListener(BlockPanelSlideListener(block))
    }

}
