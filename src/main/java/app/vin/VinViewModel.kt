package app.vin

import app.bridge.SessionStore
import app.bridge.VinListStore
import app.core2.BasePresenter
import app.core2.VinContract
import zennovio.EnterVinCheckAction

class VinViewModel : BasePresenter<Any>(), VinContract {

    /**
     * Created lazily on first access, backed by a SessionStore.
     */
    val repository: VinListStore by lazyValue { SessionStore() }

    fun getItems(): ArrayList<VIN> = repository.getItems()

    fun submitVinCode(vinCode: String) {
        repository.register(vinCode)
    }

    fun selectIndex(index: Int) {
        // The index goes to EnterVinCheckAction unchanged, with no bounds check here.
        actions.dispatch(EnterVinCheckAction(index))
    }
}
