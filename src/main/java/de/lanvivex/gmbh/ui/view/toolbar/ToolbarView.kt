/*
 * Builds a custom toolbar that draws its own bold title and smaller subtitle inside a
 * RelativeLayout child, instead of using the base Toolbar's text views. Every constructor creates
 * the title, then the subtitle, then attaches the layout, and the overridden title, subtitle and
 * text-color setters write straight to these views. The layout can also hold a clickable search
 * label that switches between full and compact forms, or a full SearchView. Insets and margins are
 * changed together so the title stays to the left of the label. The navigation icon is tinted with
 * the current tint value whenever it is set.
 */
package de.lanvivex.gmbh.ui.view.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import de.lanvivex.chat.R
import de.lanvivex.gmbh.ui.view.text.CompatTextView
import unnamed.ContextColors
import unnamed.Dimens
import unnamed.DrawableTint
import unnamed.SearchListener
import unnamed.ToolbarMenu
import unnamed.ViewIds

class ToolbarView : Toolbar {

    /**
     * Spacing values shared by the title, subtitle and search label layouts, kept so that margins
     * and insets stay consistent.
     */
    private val sidePadding = Dimens.dpToPx(context, 12)
    private val innerSpacing = Dimens.dpToPx(context, 8)
    private val smallGap = Dimens.dpToPx(context, 4)

    private val rootLayout = RelativeLayout(context)
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    /**
     * This is null whenever no search label is attached, so every label method does nothing until
     * addSearchLabel runs.
     */
    private var searchLabel: CompatTextView? = null
    private val searchHint = resources.getString(R.string.search_hint)
    var svSearch: SearchView? = null
        private set
    var tint = Color.WHITE

    init {
        // An icon set from attributes during the base constructor is tinted again here.
        navigationIcon?.let { setNavigationIcon(it) }
    }

    /**
     * When the value moves away from 4, the title color goes back to white; any other change only
     * stores the value.
     */
    var type = -1
        set(value) {
            if (field != value) {
                if (field == 4) {
                    setTitleTextColor(Color.WHITE)
                }
            }

            field = value
        }

    /**
     * The generated id lets setupSubtitle anchor the subtitle below the title. The -1, -1 layout
     * params make the title fill the layout, which suits a toolbar without a subtitle.
     */
    private fun setupTitle() {
        with(titleView) {
            id = ViewIds.generate()
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTypeface(Typeface.DEFAULT_BOLD)
            gravity = Gravity.CENTER_VERTICAL
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            rootLayout.addView(this, RelativeLayout.LayoutParams(-1, -1).apply {
                setMarginEnd(innerSpacing)
            })
        }
    }

    /**
     * Must run after setupTitle, because the BELOW rule needs the title's id. The layoutParams
     * cast works because addView has just given the view RelativeLayout params.
     */
    private fun setupSubtitle() {
        with(subtitleView) {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setIncludeFontPadding(false)
            rootLayout.addView(this)
            (layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW,
                titleView.id
            )
        }
    }

    /**
     * Each constructor repeats the same setup in the same order: title, subtitle, start inset,
     * then the layout.
     */
    constructor(context: Context) : super(context) {
        setupTitle()
        setupSubtitle()
        contentInsetStartWithNavigation = sidePadding
        addView(rootLayout, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupTitle()
        setupSubtitle()
        contentInsetStartWithNavigation = sidePadding
        addView(rootLayout, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupTitle()
        setupSubtitle()
        contentInsetStartWithNavigation = sidePadding
        addView(rootLayout, RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    /**
     * mutate() gives this drawable its own state, so tinting it does not change other users of the
     * same resource.
     */
    override fun setNavigationIcon(drawable: Drawable?) {
        drawable?.let { DrawableTint.setTint(it.mutate(), tint) }
        super.setNavigationIcon(drawable)
    }

    /**
     * The safe call matters if this runs from the base constructor, before the property
     * initializers have assigned titleView.
     */
    override fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }

    /**
     * A null subtitle only updates the text and leaves the title layout as it is. An empty
     * subtitle lets the title fill the full height again. A non-empty one makes the title wrap its
     * content, with a top margin, so the subtitle fits below it.
     */
    override fun setSubtitle(subtitle: CharSequence?) {
        with(subtitleView) {
            text = subtitle
            if (subtitle != null) {
                val lp = titleView.layoutParams as RelativeLayout.LayoutParams
                if (subtitle.isEmpty()) {
                    lp.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    lp.topMargin = 0
                } else {
                    lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                    lp.topMargin = innerSpacing
                }
                titleView.layoutParams = lp
            }
        }
    }

    /**
     * Content insets are cleared so the label can span the toolbar. The label is aligned to the
     * right, and the title is then constrained to sit left of the label's id.
     */
    fun addSearchLabel() {
        setContentInsetsRelative(0, 0)
        val lp = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            this.setMargins(sidePadding, innerSpacing, 0, smallGap)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        searchLabel = CompatTextView(context).apply {
            id = R.id.tvSearchLabel
            setBackgroundColor(Color.WHITE)
            setPadding(innerSpacing, 0, sidePadding, 0)
            text = searchHint
            setTextColor(ContextColors.getColor(context, R.color.dark_grey))
            gravity = Gravity.CENTER_VERTICAL
            setDrawableStart(R.drawable.ic_search_grey_16)
            compoundDrawablePadding = innerSpacing
            // Elevation is only available from Lollipop onward, so older versions get a flat
            // label.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                elevation = smallGap.toFloat();
            }
        }
        rootLayout.addView(searchLabel, lp)
        (titleView.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.LEFT_OF,
            R.id.tvSearchLabel
        )
    }

    /**
     * The label widens to fill the available width, keeps a right margin equal to the side
     * padding, and shows the whole hint.
     */
    fun setFullSearchLabel() {
        searchLabel?.let {
            it.text = searchHint
            it.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            (it.layoutParams as RelativeLayout.LayoutParams).rightMargin = sidePadding
        }
    }

    /**
     * Inside the click listener, it is the clicked label, whose id is tvSearchLabel. If the menu
     * lists that id, the listener at the same index is called with a null item.
     */
    fun setOnClickSearchLabel(builder: ToolbarMenu) {
        searchLabel?.let {
            it.setOnClickListener {
                if (builder.menuItemIds().contains(it.id)) {
                    (builder.menuItemListeners()[builder.menuItemIds().indexOf(it.id)] as MenuItem.OnMenuItemClickListener?)
                        ?.onMenuItemClick(null)
                }
            }
        }
    }

    fun setCompactSearchLabel() {
        searchLabel?.let {
            // Keeps the hint up to its first space, or the whole hint if it has none.
            it.text = searchHint.substringBefore(" ")
            it.layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            (it.layoutParams as RelativeLayout.LayoutParams).rightMargin = 0
        }
    }

    /**
     * Restores the start inset that addSearchLabel cleared.
     */
    fun removeSearchLabel() {
        searchLabel?.let {
            rootLayout.removeView(it)
            searchLabel = null
            setContentInsetsRelative(sidePadding, 0)
        }
    }

    /**
     * The search view stays expanded because iconifiedByDefault is false. Query text and focus
     * changes are both forwarded to the same listener, which may be null.
     */
    fun addSearchView(listener: SearchListener?) {
        svSearch = SearchView(context, null, androidx.appcompat.R.attr.searchViewStyle).apply {
            id = R.id.svToSearch
            queryHint = searchHint
            setIconifiedByDefault(false)
            // The icon swap is posted, so it runs after the current UI work rather than during
            // setup.
            post {
                findViewById<ImageView>(com.facebook.R.id.search_close_btn)?.setImageResource(R.drawable.ic_source_white_24dp)
            }
            setOnQueryTextListener(listener)
            setOnQueryTextFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    listener?.onSearchFocusChanged(hasFocus)
                }
            })
        }
        rootLayout.addView(svSearch, Toolbar.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    fun removeSearchView() {
        svSearch?.let {
            rootLayout.removeView(it)
        }
    }

}
