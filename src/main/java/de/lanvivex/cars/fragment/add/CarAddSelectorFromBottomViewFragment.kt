/*
 * Runs the same car selector screen with a BottomViewCarAddSelectorPresenter in place of the
 * default presenter; all views and wiring come from CarAddSelectorFragment. Its newInstance writes
 * the same argument keys, so the inherited onViewCreated finds them.
 */
package de.lanvivex.cars.fragment.add

import android.os.Bundle
import de.lanvivex.domain.cars.data.UserCarUI
import unnamed.BottomViewCarAddSelectorPresenter

class CarAddSelectorFromBottomViewFragment : CarAddSelectorFragment() {
    override val presenterHost: BottomViewCarAddSelectorPresenter
        get() = BottomViewCarAddSelectorPresenter()

    companion object {
        fun newInstance(car: UserCarUI, index: Int, edit: Boolean, title: String): CarAddSelectorFromBottomViewFragment =
            CarAddSelectorFromBottomViewFragment().apply {
                arguments = Bundle().apply {
                    putInt("ARG_CAR_SELECTOR_INDEX", index)
                    putParcelable("EXTRA_USER_CAR", car)
                    putBoolean("edit", edit)
                    putString("title", title)
                }
            }
    }
}
