/*
 * A bottom-sheet view that builds one filter view per Filters group and keeps the presenter's
 * chosen filters in step with the adapters behind those views. Setting filters rebuilds the
 * container and collects each FilterAdapter through the factory listener. Every selection change
 * clears the presenter's map, refills it from all adapters and toggles the apply button. Pressing
 * apply hands the map to the registered callback, collapses the sheet and sends one analytics
 * event per entry, while clear resets the adapters and the presenter. The lateinit presenter must
 * be assigned before filters is set or a button is pressed.
 */
package de.lanvivex.gmbh.ui.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.core.models.Filters
import de.lanvivex.gmbh.AppApplication
import de.lanvivex.gmbh.ui.view.button.TwoStateButton
import de.lanvivex.gmbh.ui.view.modal.BottomShadowModalView
import de.lanvivex.gmbh.ui.view.text.CompatTextView
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import unnamed.CarCache
import unnamed.FilterAdapter
import unnamed.FilterProductPresenter
import unnamed.FilterViewFactory
import de.lanvivex.chat.R
import unnamed.eCategoryClickIntoFilter
import unnamed.onClick

class FilterProductView : BottomShadowModalView {

    @Inject
    lateinit var analytics: CarCache

    interface ApplyFiltersCallback {
        fun onFiltersApplied(filters: HashMap<String, String>)
    }

    /**
     * Null until setApplyFiltersCallback is called, so notifyFiltersApplied does nothing before
     * then.
     */
    private var applyCallback: ApplyFiltersCallback? = null

    /**
     * Each assignment rebuilds the views and selections, but an empty list returns early and
     * leaves the previous ones in place.
     */
    var filters: List<Filters> = listOf<Filters>()
        set(value) {
            field = value
            rebuildFilters()
        }

    /**
     * Index of the last group with isMain, or -1 when none is; computeHalfExpandedRatio sums the
     * views up to and including it.
     */
    private var mainFilterIndex: Int = 0

    /**
     * These getters run findViewById on every access rather than caching the view.
     */
    private val btnApply: TwoStateButton
        get() = findViewById(R.id.btnApply)

    private val btnClearFilter: TextView
        get() = findViewById(R.id.btnClearFilter)

    private val llFiltersContainer: LinearLayout
        get() = findViewById(R.id.llFiltersContainer)

    private val tvTitle: CompatTextView
        get() = findViewById(R.id.tvTitle)

    private val lvHeader: ConstraintLayout
        get() = findViewById(R.id.lvHeader)

    val rootContainer: NestedScrollView
        get() = findViewById(R.id.rootContainer)

    constructor(context: Context) : super(context) {
        inflate(this.context, 2131558548, this)

        val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)

        layoutParams = params
        bindButtons()
        // Injection runs after bindButtons; this works because the listeners read analytics only
        // when clicked.
        AppApplication.createComponent(context.applicationContext as android.app.Application).inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(this.context, 2131558548, this)

        val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)

        layoutParams = params
        bindButtons()
        AppApplication.createComponent(context.applicationContext as android.app.Application).inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(this.context, 2131558548, this)

        val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)

        layoutParams = params
        bindButtons()
        AppApplication.createComponent(context.applicationContext as android.app.Application).inject(this)
    }

    private fun bindButtons() {
        btnApply.onClick {
            // The callback receives the chosen map before the sheet collapses, and the analytics
            // events are sent after both.
            notifyFiltersApplied()
            collapse()
            /*
                EVENT: sent for each chosen filter when the apply button is pressed
             */
            presenter.getChosenFilters().entries.forEach {
                // removeSurrounding strips only when both brackets are present, so "[color]"
                // becomes "color" while "[color" stays unchanged.
                val filterTitle = it.key.removeSurrounding("[", "]")
                val filterValue = it.value
                analytics.sendEvents(
                        eCategoryClickIntoFilter(
                            filterValue,
                            filterTitle
                        )
                )
            }
        }

        btnClearFilter.onClick {
            // Adapters and presenter are cleared separately, and the apply button is unchecked
            // directly instead of through the selection callback.
            adapters.forEach { it.clearSelection() }
            presenter.clearChosenFilters()
            btnApply.setChecked(false)
        }
    }

    fun notifyFiltersApplied() {
        applyCallback?.onFiltersApplied(presenter.getChosenFilters())
    }

    private fun rebuildFilters() {
        if (filters.isEmpty()) return

        // The old selections are dropped before the old adapters go, so nothing stale survives the
        // rebuild.
        presenter.clearChosenFilters()

        adapters.clear()

        // Children are removed without requesting a layout, and the addView calls below then
        // request it.
        llFiltersContainer.removeAllViewsInLayout()

        filters.forEach { group ->
            val itemViewGroup = FilterViewFactory.createFilterView(context, group, object : FilterViewFactory.AdapterListener {
                // Every adapter the factory reports is recorded, so selection sync and clearing
                // reach it.
                override fun onAdapterAdded(adapter: FilterAdapter) {
                    adapters.add(adapter)
                }
            }, filterItemSelectedCallback)
            llFiltersContainer.addView(itemViewGroup)
        }

        // Refills the presenter from the new adapters' initial selections and sets the apply
        // button's state to match.
        filterItemSelectedCallback.onFiltersChanged()

        mainFilterIndex = filters.indexOfLast { x -> x.isMain }

        // With 0 the first group's own title is hidden and shown as the sheet title, with 1 a
        // fixed string is used, and with -1 or 2 and above the title is left as it was.
        when (mainFilterIndex) {
            0 -> {
                setChoiceTitleVisibility(View.GONE)
                tvTitle.setText(filters[0].title)
            }
            1 -> {
                tvTitle.setText(context.getString(2131886307))
            }
        }

    }

    private fun setChoiceTitleVisibility(visibility: Int) {
        // Reaches only the first child of the container; if there is none the safe calls skip it.
        findViewById<LinearLayout>(R.id.llFiltersContainer)?.getChildAt(0)?.run {
            findViewById<View>(de.lanvivex.chat.R.id.tvTitle)?.visibility = visibility
        }
    }

    fun setApplyFiltersCallback(callback: ApplyFiltersCallback?) {
        applyCallback = callback
    }

    fun showHalfExpanded() {
        // The ratio is computed at call time from measured heights, so the header and container
        // should already be laid out.
        behavior.setHalfExpandedRatio(computeHalfExpandedRatio())
        state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    private fun computeHalfExpandedRatio(): Float {
        // For example, a 100 px header plus children of 200 and 150 px with mainFilterIndex 1
        // gives 450, which over a 1000 px parent yields 0.45.
        var content = lvHeader.height
        if (mainFilterIndex >= 0) {
            for (i in 0..mainFilterIndex) {
                // The container is re-measured at its current width with unbounded height so each
                // child's measuredHeight holds its full content height.
                llFiltersContainer.measure(
                        View.MeasureSpec.makeMeasureSpec(llFiltersContainer.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val child = llFiltersContainer.getChildAt(i)
                val cMeasuredHeight = child.measuredHeight
                content += cMeasuredHeight
            }
        }

        val size = content / (parent as View).height.toFloat()

        // Ratios outside the open range from 0 to 1 fall back to 0.5; for example, 1200 over 1000
        // gives 1.2, so 0.5 is returned.
        return if (size <= 0 || size >= 1) .5f else size
    }

    override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
        super.onSheetStateChanged(bottomSheet, newState)

        when (newState) {
            // When fully expanded, the first group's title fades back in and the sheet title
            // switches; no other state restores the earlier title.
            BottomSheetBehavior.STATE_EXPANDED -> {
                TransitionManager.beginDelayedTransition(this, Fade())
                setChoiceTitleVisibility(View.VISIBLE)
                tvTitle.text = context.getString(2131886524)
            }
            else -> {
            }
        }
    }

    lateinit var presenter: FilterProductPresenter

    /**
     * Cleared and refilled by rebuildFilters and read by the selection callback and the clear
     * button.
     */
    val adapters = ArrayList<FilterAdapter>()

    /**
     * The map is rebuilt from scratch on each change, so deselected values drop out, and the apply
     * button is checked only while at least one entry remains.
     */
    val filterItemSelectedCallback: FilterAdapter.OnItemSelectedCallback = object : FilterAdapter.OnItemSelectedCallback {
        override fun onFiltersChanged() {
            presenter.clearChosenFilters()

            adapters.forEach {
                presenter.addChosenFilter(it.filterAlias(), it.selectedValue())
            }

            btnApply.setChecked(presenter.getChosenFilters().size > 0)
        }
    }
}
