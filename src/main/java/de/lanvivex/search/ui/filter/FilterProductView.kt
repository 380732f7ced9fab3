/*
 * Bottom-sheet modal for picking filter choices. A FilterProductPresenter holds the state, while
 * this view renders it and relays events. Callers set an ActionCallback and pass data through
 * submitFilters or setFilterData. The IFilterProductView overrides renderFilters and updateFilters
 * build one section per group and refresh those sections in place. Chip taps and the apply and
 * clear buttons go to the presenter, and closing with apply dispatches the selected choices to the
 * callback before the selection is committed.
 */
package de.lanvivex.search.ui.filter

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import callback.ActionCallback
import choice.OnChoiceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.shared.data.Notice
import app.viewdelegates.ViewAutoClearedProperty
import de.lanvivex.core.models.api.Notice as DomainNotice
import de.lanvivex.core.models.api.Notice as ErrorNotice
import unnamed.onClick
import app.ui.binding4.FilterSheetBaseBinding
import filtermodal.FilterProductPresenter
import filtermodal.MvpBottomModalView
import filtersection.FilterSection
import filterviews.FilterSectionFactory
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator

class FilterProductView : MvpBottomModalView,
    IFilterProductView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val presenter: FilterProductPresenter by PresenterDelegate(this) { FilterProductPresenter() }
    /**
     * Resolved lazily, so findNavigator runs only when getBundle is first called.
     */
    private val navigator: AppRouter by lazy { findNavigator(context) }

    /**
     * Inflated without a parent and attached in init, so the root's layout params come from
     * addView and not from the XML.
     */
    private val binding = FilterSheetBaseBinding.inflate(LayoutInflater.from(context))

    /**
     * Shared by every section, so selectChoice receives a position and an item but not the section
     * they came from.
     */
    private val filterChoiceListener = object : OnChoiceClickListener<FilterChoiceUiModel> {
        override fun onChoiceClick(position: Int, item: FilterChoiceUiModel) {
            presenter.selectChoice(position, item)
        }
    }

    private var filterSections: List<FilterSection> = emptyList()

    /**
     * Must be set through setFilterActionCallback before dispatchAction runs, because
     * dispatchAction reads it directly.
     */
    private var actionCallback: ActionCallback by ViewAutoClearedProperty(this)

    private val rootContainer: NestedScrollView
        get() = binding.scrollView

    init {
        addView(binding.root)
        // Allows the STATE_HIDDEN state that onSheetStateChanged handles.
        behavior.isHideable = true
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.applyButton.onClick { presenter.applyFilters() }
        binding.clearFilterButton.onClick { presenter.clearFilters() }
    }

    fun setFilterActionCallback(callback: ActionCallback) {
        this.actionCallback = callback
    }

    fun setFilterData(data: Map<String, List<FilterChoiceUiModel>>) {
        // An empty map returns early, so setInitialData is not called and the presenter's earlier
        // data is left untouched.
        if (data.isEmpty()) return
        presenter.setInitialData(data)
    }

    /** The filter groups the screen loaded, by alias; empty groups and entries of another shape are left out. */
    fun submitFilters(data: Map<String, Any>) {
        // Example: {"brand" to [a, b], "size" to emptyList(), "x" to 5} becomes {"brand" to [a,
        // b]}. List items that are not FilterChoiceUiModel are dropped too.
        setFilterData(
            data.mapNotNull { (alias, choices) ->
                (choices as? List<*>)?.filterIsInstance<FilterChoiceUiModel>()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { alias to it }
            }.toMap()
        )
    }

    fun showAsPopup() = open()

    fun hidePanel() = hide()

    override fun viewContext(): Context = context

    override fun renderFilters(data: Map<String, List<FilterChoiceUiModel>>) {
        // Old sections are cleared before rebuilding. removeAllViewsInLayout requests no relayout
        // itself, but the addView calls below do.
        binding.headerFilterList.removeAllViewsInLayout()
        val sections = mutableListOf<FilterSection>()
        // Only the values are used, in map iteration order, and the aliases are never shown.
        val views = data.values.map { chips ->
            FilterSectionFactory.createSection(
                context,
                chips,
                filterChoiceListener
            )
        }
        views.forEach { (filterView, section) ->
            binding.headerFilterList.addView(filterView)
            sections.add(section)
        }
        // Section i matches entry i of this map, which updateFilters relies on.
        filterSections = sections.toList()
    }

    override fun updateFilters(data: Map<String, List<FilterChoiceUiModel>>) {
        // Matches groups by position, not by alias, so data needs the same order and no more
        // entries than the last render. With three sections, a fourth entry throws
        // IndexOutOfBoundsException.
        data.values.forEachIndexed { index, filterChoiceUiModels ->
            filterSections[index].updateItems(filterChoiceUiModels)
        }
    }

    override fun showDomainNotice(notice: DomainNotice?) {
        super<IFilterProductView>.showDomainNotice(notice)
    }

    override fun showNotice(notice: Notice?) {
        super<IFilterProductView>.showNotice(notice)
    }

    override fun closeFilters(apply: Boolean) {
        if (apply) {
            // The choices are dispatched before commitSelection. The apply button's checked state
            // then follows hasSelection, and closing without apply only hides the sheet.
            dispatchAction(FilterAction.ApplyFilters(presenter.getSelectedChoices()))
            presenter.commitSelection()
            setApplyButtonChecked(presenter.hasSelection())
        }
        hide()
    }

    /**
     * The superclass state is wrapped under FILTER_STATE in a Bundle, and onRestoreInstanceState
     * unwraps it.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(
                FILTER_STATE,
                super.onSaveInstanceState()
            )
        }
    }

    override fun onRestoreInstanceState(data: Parcelable?) {
        var editedData: Parcelable? = data
        // A state that is not a Bundle reaches super unchanged. API 33 and later use the typed
        // getParcelable, and older versions use the deprecated form.
        if (data is Bundle) {
            editedData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelable(FILTER_STATE, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable(FILTER_STATE)
            }
        }
        super.onRestoreInstanceState(editedData)
    }

    override fun showErrorRes(errorMessage: Int) {
        super<IFilterProductView>.showErrorRes(errorMessage)
    }

    override fun showErrorText(errorMessage: String?) {
        super<IFilterProductView>.showErrorText(errorMessage)
    }

    override fun setApplyButtonChecked(canBeChanged: Boolean) {
        binding.applyButton.isChecked = canBeChanged
    }

    override fun dispatchAction(action: FilterAction) {
        actionCallback.action(action)
    }

    /**
     * Both buttons stay disabled until hideLoading enables them again. bottomSheetState is ignored
     * here and in hideLoading.
     */
    override fun showLoading(bottomSheetState: Int) {
        binding.preloader.visibility = View.VISIBLE
        binding.applyButton.isEnabled = false
        binding.clearFilterButton.isEnabled = false
    }

    override fun hideLoading(bottomSheetState: Int) {
        binding.preloader.visibility = View.GONE
        binding.applyButton.isEnabled = true
        binding.clearFilterButton.isEnabled = true
    }

    override fun onSheetStateChanged(bottomSheet: View, bottomSheetState: Int) {
        super.onSheetStateChanged(bottomSheet, bottomSheetState)
        // Collapsed and hidden both call restoreSelection, expanded passes the scroll view to
        // attachScrollView, and other states only reach super.
        when (bottomSheetState) {
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                presenter.restoreSelection()
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                attachScrollView(rootContainer)
            }
        }
    }

    override fun onClose(errorNotice: ErrorNotice?) {
        // The presenter is told first, and then super handles the close with the notice.
        presenter.onModalClosed()
        super.onClose(errorNotice)
    }

    /**
     * With no current fragment, an empty Bundle is returned. A current fragment without arguments
     * makes requireArguments throw IllegalStateException.
     */
    override fun getBundle(): Bundle = navigator.currentFragment()?.requireArguments() ?: Bundle()

    private companion object {

        const val FILTER_STATE = "FILTER_STATE"
    }

}
