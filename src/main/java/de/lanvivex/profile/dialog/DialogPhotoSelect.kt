/*
 * Shows a list dialog for adding a photo, with take-photo, choose-from-library and cancel items.
 * It forwards the tapped item's index to a PhotoSelectRequest tied to the activity's fragment
 * manager. The config is applied before the dialog is created, and no positive button is set.
 */
package de.lanvivex.profile.dialog

import android.app.Dialog
import android.os.Bundle
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import app.ui.dialog.AlertDialogProvider
import app.picker.requests.PhotoSelectRequest
import res.R

class DialogPhotoSelect : CommonAlertDialog() {

    private val picker: PhotoSelectRequest by lazy {
        createPicker()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(AlertDialogProvider.AlertDialogConfig.build {
            buildOptions()
        })
        return builder.createBuilder(requireContext()).create()
    }

    private fun AlertDialogProvider.AlertDialogConfig.buildOptions() {
        titleResId = R.string.title_add_photo
        items = arrayOf<CharSequence>(getString(R.string.take_photo_menu_item), getString(R.string.choose_library), getString(R.string.cancel))
        positiveButtonTextRes = null
        itemCallback = ::onOptionSelected
    }

    /**
     * The index follows the items order: 0 is take photo, 1 is library and 2 is cancel. Cancel is
     * sent on like the others rather than filtered out.
     */
    private fun onOptionSelected(index: Int) {
        picker.sendResult(index)
    }

    private fun createPicker(): PhotoSelectRequest =
        PhotoSelectRequest(requireActivity().supportFragmentManager)

    companion object
}
