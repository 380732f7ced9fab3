package de.lanvivex.search.ui.filter

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.core.models.api.Notice as DomainNotice
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel

/** The filter panel, as its presenter drives it: its groups by alias, the apply button and its actions. */
interface IFilterProductView : ScreenView {

    fun viewContext(): Context

    /** Builds one section per group, in the map's order. */
    fun renderFilters(data: Map<String, List<FilterChoiceUiModel>>)

    /** Updates the sections built by renderFilters; the groups come in the same order. */
    fun updateFilters(data: Map<String, List<FilterChoiceUiModel>>)

    /** Shows the notice's message. */
    fun showDomainNotice(notice: DomainNotice?) = showMessage(notice?.message)

    /** Closes the panel; with [apply], the selection is sent to the screen first. */
    fun closeFilters(apply: Boolean)

    fun showErrorRes(errorMessage: Int) = showMessage(viewContext().getString(errorMessage))

    fun showErrorText(errorMessage: String?) = showMessage(errorMessage)

    fun setApplyButtonChecked(canBeChanged: Boolean)

    fun dispatchAction(action: FilterAction)

    fun showLoading(bottomSheetState: Int)

    fun hideLoading(bottomSheetState: Int)

    /** The arguments of the screen that holds the panel. */
    fun getBundle(): Bundle
}
