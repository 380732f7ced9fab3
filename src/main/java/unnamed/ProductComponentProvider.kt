package unnamed

import de.lanvivex.base.BaseAppAplication
import de.lanvivex.product.ui.view.BtnFilter

/**
 * Sets the analytics of the product views that are not built by Hilt, from the app component, as
 * [Injector] does for screens.
 */
object ProductComponentProvider {
    fun getComponent(): ProductComponentProvider = this

    fun inject(view: BtnFilter) {
        view.tracker = BaseAppAplication.component.dataSource
    }
}
