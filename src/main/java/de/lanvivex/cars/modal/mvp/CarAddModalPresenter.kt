package de.lanvivex.cars.modal.mvp

import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.events.StringListener
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.search.analytics.event.SearchCarModalClosed
import de.lanvivex.search.analytics.event.SearchCarModalShow

/**
 * Presenter of the add-car sheet the search opens when a car is needed: the sheet shown and
 * closed are tracked, and the car picked in it is named in the sheet's collapsed text.
 */
class CarAddModalPresenter : BasePresenter<StringListener>(), ScreenLifecycle {

    fun onModalExpanded() {
        analytics.track(SearchCarModalShow())
    }

    fun onModalCollapsed() {
        analytics.track(SearchCarModalClosed())
    }

    fun onCarSelected(car: UserCarUI) {
        getView()?.onMessage(car.toString())
    }
}
