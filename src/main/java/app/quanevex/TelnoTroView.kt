package app.quanevex

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.cars.adapter.data.TelnoTroUiModel
import de.lanvivex.domain.cars.data.UserCarUI

/** The view of a car picker step (manufacturer, model, type): its list, its search field and messages. */
interface TelnoTroView : ScreenView {
    fun getBundle(): Bundle
    fun getHostContext(): Context
    fun showCars(data: List<TelnoTroUiModel>)
    fun setClearButtonVisible(visible: Boolean)
    fun showSearchResults(searchResults: List<TelnoTroUiModel>)
    fun showSearchItems(items: List<TelnoTroUiModel>)
    fun clearSearchText()
    fun showSnackbar(messageStringRes: Int)
    fun showSnackbarMessage(message: String)
    fun showUnknownError()
    fun onVehiclePicked(car: UserCarUI)
}
