/*
 * A Toolbar that draws its title and subtitle in its own RelativeLayout container and switches
 * among preset looks chosen by an integer type passed to addItem with a ToolbarData. Types 1 and 2
 * add a tappable search label whose clicks go to SearchLabelClickListener. Type 3 adds a
 * SearchView wired to a DebouncedSearchListener for both queries and focus. The tint field takes
 * effect only when a navigation icon is set, so addItem must run before the icon is set.
 * System-bar insets grow the toolbar's height and side padding, starting from the padding saved at
 * construction.
 */
package de.lanvivex.ui.component.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.Insets
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children

import de.lanvivex.ui.component.text.CompatTextView

import app.toolbar.SearchToolbarCallbacks

import extensions.layout_height
import extensions.resolveColor
import extensions.resolveDimension
import extensions.resolveFont
import extensions.resolveString
import app.ui.extensions.updateMargins

import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds

import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.resources8.StyleIds
import app.resources8.ViewAndStringIds

import app.ui.extensions.DimenUtils

import config.BuildInfo

import app.search2.DebouncedSearchListener

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs), SearchToolbarCallbacks {

    /**
     * Color for navigation icons, applied at the moment an icon is set; changing it later does not
     * recolor an icon already shown.
     */
    private var tint: Int
    private var type: Int = 0
    private var searchLabel: CompatTextView? = null
    private var searchView: SearchView? = null

    private val tvTitle: TextView by lazy { TextView(context) }
    private val tvSubtitle: TextView by lazy { TextView(context) }
    private val container = RelativeLayout(context)
    private val searchHint by lazy { resolveString(ViewAndStringIds.search_hint) }

    init {
        tint = Color.WHITE
        // An icon set from attributes during the base constructor is tinted again here.
        navigationIcon?.let { setNavigationIcon(it) }
        applyWindowInsets(this)
        // The title must be set up before the subtitle, because the subtitle's BELOW rule uses the
        // title's id, which setupTitle assigns.
        setupTitle()
        setupSubtitle()
        contentInsetStartWithNavigation = 12.dpToPx()
        addView(container, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // findNavigateUpView finds the navigation button by this exact description, so the two
        // strings must stay equal.
        setNavigationContentDescription("Navigate up")
        setTouchscreenBlocksFocus(false)
    }

    fun getType(): Int = type

    override fun setType(type: Int) {
        // Type 4 can give the title a custom color, so leaving type 4 resets the title to white.
        if (this.type != type && this.type == 4) {
            setTitleTextColor(Color.WHITE)
        }
        this.type = type
    }

    fun getTint(): Int = tint

    fun setTint(tint: Int) {
        this.tint = tint
    }

    override fun setTitleTextColor(color: Int) {
        tvTitle.setTextColor(color)
    }

    override fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    override fun inflateMenu(resId: Int) {
        // Adds a 4dp right margin before inflating, so menu items do not touch the edge.
        updateMargins(marginRight = 4.dpToPx())
        super.inflateMenu(resId)
    }

        override fun setSubtitle(subtitle: CharSequence?) {
    tvSubtitle.text = subtitle

    // A null subtitle leaves the title layout as it is. An empty one lets the title fill the
    // height, centered. Text shrinks the title to its own height and shifts it down 8dp, making
    // room for the subtitle below.
    if (subtitle != null) {
        val tvTitleLayoutParams = tvTitle.layoutParams as RelativeLayout.LayoutParams
        if (subtitle.isEmpty()) {
            tvTitleLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            tvTitleLayoutParams.topMargin = 0
        } else {
            tvTitleLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            tvTitleLayoutParams.topMargin = 8.dpToPx()
        }
        tvTitle.layoutParams = tvTitleLayoutParams
    }
}

    override fun setNavigationIcon(icon: Drawable?) {
        // mutate() keeps the tint from spreading to other drawables that share the same resource
        // state.
        icon?.let { DrawableCompat.setTint(it.mutate(), tint) }
        super.setNavigationIcon(icon)
        if (BuildInfo.instance.shouldAssignViewIds()) {
            findNavigateUpView()?.id = IdResources.ibToolbarNavigation
        }
    }

        override fun setOnClickSearchLabel(toolbarView: ToolbarData) {
            searchLabel?.setOnClickListener(
                SearchLabelClickListener(
                    builder = toolbarView,
                    label = searchLabel!!
                )
            )
        }

    /**
     * The -1 values in ToolbarData mean "not given". Type 2 also reads a tint of -2 as "use the
     * primary color". colorBackground and colorTitle are resource ids, while tint is used as a
     * color value.
     */
    override fun addItem(type: Int, toolbarView: ToolbarData) {
        when (type) {
            0 -> {
                setBackgroundResource(ColorResources.gray_nav_toolbar)
                tint = resolveColor(ColorResources.main_color_primary)
                if (toolbarView.menuId != -1) {
                    inflateMenu(toolbarView.menuId)
                }
            }
            1 -> {
                setBackgroundResource(ColorResources.highlight_primary)
                tint = Color.WHITE
                addSearchLabel()
                setFullSearchLabel()
            }
            2 -> {
                if (toolbarView.colorBackground == -1) {
                    setBackgroundResource(ColorResources.highlight_primary)
                    tint = Color.WHITE
                } else {
                    setBackgroundResource(toolbarView.colorBackground)
                    tint = if (toolbarView.tint == -2) {
                        resolveColor(ColorResources.main_color_primary)
                    } else {
                        toolbarView.tint
                    }
                }
                addSearchLabel()
                setShortSearchLabel()
            }
            3 -> {
                setBackgroundResource(ColorResources.system_white)
                tint = resolveColor(ColorResources.main_color_primary)
                addSearchView(toolbarView.queryTextListener)
            }
            4 -> {
                setBackgroundResource(toolbarView.colorBackground)
                if (toolbarView.colorTitle != -1) {
                    setTitleTextColor(resolveColor(toolbarView.colorTitle))
                }
                if (toolbarView.tint != -1) {
                    tint = toolbarView.tint
                }
                if (toolbarView.menuId != -1) {
                    inflateMenu(toolbarView.menuId)
                }
            }
        }
    }

    fun addSearchView(queryTextListener: DebouncedSearchListener?) {
        // The query field stays expanded because it is not iconified by default. The close-icon
        // swap is posted so it runs on a later pass of the UI thread, after the SearchView is
        // built. The same listener gets both query text and focus changes.
        val view = SearchView(context, null, StyleIds.Toolbar_SearchView)
        searchView = view
        view.id = IdResources.ed_top_search
        view.queryHint = searchHint
        view.setIconifiedByDefault(false)
        view.post(SearchCloseIconTask(view))
        view.setOnQueryTextListener(queryTextListener)
        view.setOnQueryTextFocusChangeListener(SearchFocusListener(queryTextListener))
        container.addView(searchView, Toolbar.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    fun addSearchLabel() {
        // Zero content insets let the label start at the toolbar's edge. onSearchHidden later
        // restores a 12dp start inset.
        setContentInsetsRelative(0, 0)
        val params = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        params.setMargins(16.dpToPx(), 8.dpToPx(), 0, 8.dpToPx())
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        val view = CompatTextView(context)
        searchLabel = view
        view.id = IdResources.tv_top_search
        view.setBackgroundResource(DrawableResIds.bg_white_ripple)
        view.setPadding(8.dpToPx(), 0, 16.dpToPx(), 0)
        view.setSingleLine(true)
        view.ellipsize = TextUtils.TruncateAt.END
        view.text = searchHint
        view.setTextColor(view.resolveColor(ColorResources.dark_grey))
        view.gravity = Gravity.CENTER_VERTICAL
        view.setDrawableStart(DrawableResIds.ic_search_tab)
        view.compoundDrawablePadding = 8.dpToPx()
        view.elevation = 4.dpToPx().toFloat()
        container.addView(searchLabel, params)
        (tvTitle.layoutParams as RelativeLayout.LayoutParams)
            .addRule(RelativeLayout.LEFT_OF, IdResources.tv_top_search)
    }

    fun setShortSearchLabel() {
        val tv = searchLabel ?: return
        // Shows only the first word of the hint; for example, "Search items" becomes "Search". A
        // hint with no space is shown whole.
        tv.text = searchHint.substringBefore(" ")
        tv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        (tv.layoutParams as RelativeLayout.LayoutParams).rightMargin = 0
    }

    override fun setFullSearchLabel() {
        val tv = searchLabel ?: return
        tv.text = searchHint
        tv.layoutParams.width = MATCH_PARENT
        val layoutParams = tv.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = 16.dpToPx()
        layoutParams.marginEnd = 16.dpToPx()
    }

    override fun onSearchShown() {
        // Removes the SearchView from the container and drops the reference, so getSvSearch
        // returns null afterward.
        searchView?.let(container::removeView)
        searchView = null
    }

    override fun onSearchHidden() {
        // Does nothing if no label exists, so repeated calls are harmless.
        searchLabel?.let {
            container.removeView(searchLabel)
            searchLabel = null
            setContentInsetsRelative(12.dpToPx(), 0)
        }
    }

    fun getSvSearch(): SearchView? = searchView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs only in the layout editor preview, giving the toolbar a visible background and a
        // fixed height.
        if (isInEditMode) {
            setBackgroundColor(resolveColor(ColorResources.gray_nav_toolbar))
            layout_height = resolveDimension(DimenResources.size_56)
        }
    }

    override fun onDetachedFromWindow() {
        // Only the reference is cleared, so getSvSearch returns null after detach even though the
        // SearchView may still be in the container.
        searchView = null
        super.onDetachedFromWindow()
    }

    fun setupSubtitle(): Unit = with(tvSubtitle) {
        setTextColor(Color.WHITE)
        textSize = 12f
        typeface = resolveFont(FontResIds.roboto_medium)
        includeFontPadding = false
        container.addView(tvSubtitle)
        (tvSubtitle.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = 2.dpToPx()
            addRule(RelativeLayout.BELOW, tvTitle.id)
        }
    }

    fun setupTitle() = with(tvTitle) {
        id = IdResources.toolbarTitleId
        setTextColor(Color.WHITE)
        textSize = 20f
        typeface = resolveFont(FontResIds.roboto_medium)
        gravity = Gravity.CENTER_VERTICAL
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        isFocusableInTouchMode = true
        isFocusable = true
        // Copies the toolbar's focus target at the time this runs in init; setting the toolbar's
        // nextFocusDownId later does not update the title.
        nextFocusDownId = this@ToolbarView.nextFocusDownId
        nextFocusForwardId = this@ToolbarView.nextFocusDownId
        container.addView(tvTitle, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            marginEnd = 8.dpToPx()
        })
    }

    fun Int.dpToPx(): Int = DimenUtils.toPx(this, context)

    private fun applyWindowInsets(view: View) {
        // The padding from before any insets is kept as a tag under the view's id.
        val tagKey = id
        if (getTag(tagKey) == null) {
            setTag(tagKey, Insets.of(paddingLeft, paddingTop, paddingRight, paddingBottom))
        }

        // Side padding is the inset plus the saved initial padding, not the current padding, so
        // repeated inset passes do not pile up. Top padding is the inset alone, and bottom padding
        // is kept. For example, a 168px action bar size with a 72px status bar gives a 240px
        // height.
        ViewCompat.setOnApplyWindowInsetsListener(view) { toolbar, insets ->
            val initialPadding = getTag(tagKey) as Insets
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            toolbar.setPadding(
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).left + initialPadding.left,
                topInset,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).right + initialPadding.right,
                toolbar.paddingBottom
            )
            toolbar.layout_height = defaultToolBarHeight + topInset
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
    }

    private fun findNavigateUpView(): View? {
        return children
            .find { it.contentDescription == "Navigate up" }
    }

    private val defaultToolBarHeight: Int
        get() {
            // Reads the theme's action bar size on each access; if the theme has no value, the
            // result is -1, and the toolbar height becomes the top inset minus 1.
            val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val height = ta.getDimensionPixelSize(0, -1)
            ta.recycle()
            return height
        }

    companion object
}
