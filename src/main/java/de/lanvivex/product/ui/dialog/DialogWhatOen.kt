/*
 * Shows a fixed info alert about OEM with a title, a message and a single close button, all taken
 * from resources. configure hands the config to the inherited builder, which then creates the
 * dialog.
 */
package de.lanvivex.product.ui.dialog

import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import android.app.Dialog
import android.os.Bundle
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import app.resources7.ResourceIds

class DialogWhatOen : CommonAlertDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        configure(AlertDialogConfig.Builder.build {

            val title = getString(ResourceIds.about_oem)

            setTitle(title)

            val message = getString(ResourceIds.oem_info)

            setMessage(message)

            setPositiveButtonTextRes(ResourceIds.close)

        })

        return builder.createBuilder(requireContext()).create()
    }
}
