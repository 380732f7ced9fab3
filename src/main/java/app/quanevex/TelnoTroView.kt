package app.quanevex

import android.content.Context
import android.os.Bundle
import de.lanvivex.domain.cars.data.UserCarUI

/** The view of a car picker step (manufacturer, model, type): its list, its search field and messages. */
interface TelnoTroView {
    fun getBundle(): Bundle
    fun getHostContext(): Context
    fun showCars(data: List<UserCarUI>)
    fun setClearButtonVisible(visible: Boolean)
    fun showSearchResults(searchResults: List<UserCarUI>)
    fun showSearchItems(items: List<UserCarUI>)
    fun clearSearchText()
    fun showSnackbar(messageStringRes: Int)
    fun showSnackbarMessage(message: String)
    fun showUnknownError()
    fun onVehiclePicked(car: UserCarUI)
}
