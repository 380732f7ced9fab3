package unnamed

import de.lanvivex.base.BaseAppAplication
import de.lanvivex.ui.component.dialog.BaseDialogFragment
import de.lanvivex.ui.component.fragment.MainFragment

/**
 * Sets the analytics of the screens that are not built by Hilt from the app component.
 */
object Injector {
    fun component(): Injector = this

    fun inject(fragment: MainFragment<*, *>) {
        fragment.analytics = BaseAppAplication.component.dataSource
    }

    fun inject(dialog: BaseDialogFragment) {
        dialog.analytics = BaseAppAplication.component.dataSource
    }
}
