package de.lanvivex.cars.fragment.kba

import android.app.Dialog
import android.os.Bundle
import app.car.resources.CarLayouts
import app.car.resources.CarStrings
import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import de.lanvivex.ui.component.dialog.CommonAlertDialog

/**
 * Alert dialog titled with what_is_kba whose body is the dialog_kba layout; it sets no buttons of
 * its own.
 */
class DialogKbaInfo : CommonAlertDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        builder.config = AlertDialogConfig.Builder.build {
            titleResId = CarStrings.what_is_kba
            layoutResId = CarLayouts.dialog_kba
        }
        return builder.createBuilder(requireContext()).create()
    }
}
