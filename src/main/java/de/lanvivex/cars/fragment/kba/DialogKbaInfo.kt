/*
 * Shows an alert dialog titled with the CarStrings.what_is_kba string, with the
 * CarLayouts.dialog_kba layout as its body. The config is applied through configure before the
 * inherited builder creates the dialog.
 */
package de.lanvivex.cars.fragment.kba

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.car.resources.CarLayouts
import app.car.resources.CarStrings
import app.ui.dialog.AlertDialogProvider
import de.lanvivex.ui.component.dialog.CommonAlertDialog

class DialogKbaInfo : CommonAlertDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(AlertDialogProvider.AlertDialogConfig.build {
            titleResId = CarStrings.what_is_kba
            // The layout is inflated with a null parent, so the dialog receives a detached view
            // and the layout's root layout params are not applied.
            customView = LayoutInflater.from(requireContext()).inflate(CarLayouts.dialog_kba, null)
        })
        return builder.createBuilder(requireContext()).create()
    }
}
