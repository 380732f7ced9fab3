/*
 * Shows a titled list dialog with three items: take a photo, choose from library, and cancel. The
 * tapped item's index goes to a PhotoSelector bound to the host activity's fragment manager.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.dialog.BaseDialogFragment
import unnamed.DialogClickListener
import unnamed.PhotoSelector

class DialogPhotoSelect : BaseDialogFragment() {
    /**
     * Built on first tap, because requireActivity throws unless the fragment is attached to an
     * activity.
     */
    private val lazyPhotoSelector: PhotoSelector by lazy {
        val manager: FragmentManager = requireActivity().supportFragmentManager
        PhotoSelector(manager)
    }

    companion object {}

    /**
     * setItems passes the tapped position, so i is 0, 1 or 2. Every index goes to takeOff,
     * including 2 for cancel.
     */
    private var getNegativeClickListener: DialogClickListener = object : DialogClickListener {
        override fun onItemClick(di: DialogInterface?, i: Int) {
            getPhotoSelector().takeOff(i)
        }
    }

    override fun getNegativeClickListener(): DialogClickListener? {
        return getNegativeClickListener
    }

    private fun getPhotoSelector(): PhotoSelector {
        return lazyPhotoSelector
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createAlertBuilder().setTitle(R.string.get_a_photo)
            .setItems(
                arrayOf<CharSequence?>(
                    getString(R.string.take_photo_menu_item),
                    getString(R.string.choose_library),
                    getString(R.string.network_cancel)
                ),
                getNegativeClickListener()
            )
            .create()
    }
}
