/*
 * Forwards VIN operations to a lazily created VinListStore. It lists stored items, registers a
 * submitted code and tracks a chosen index as an EnterVinCheckAction.
 */
package app.vin

import app.bridge.VinListStore
import app.core2.BasePresenter
import app.core2.VinContract
import zennovio.EnterVinCheckAction

class VinViewModel : BasePresenter<Any>(), VinContract {

    val repository: VinListStore by lazyValue { VinListStore() }

    fun getItems(): ArrayList<String> = repository.getItems()

    fun submitVinCode(vinCode: String) {
        repository.register(vinCode)
    }

    fun selectIndex(index: Int) {
        tracker.track(EnterVinCheckAction(index))
    }
}
