/*
 * Shows a dialog pinned to the bottom of the screen with a camera choice and a gallery choice, and
 * hands the choice back through callbacks given to newInstance. Each tap runs its callback, if one
 * was set, and then dismisses the dialog.
 */
package de.lanvivex.chat.dlg

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import unnamed.R
import unnamed.onClick

class AddImageDlg : DialogFragment() {

    private var onOpenCamera: (() -> Unit)? = null
    private var onOpenGallery: (() -> Unit)? = null

    companion object {

        /**
         * Only newInstance fills the two callbacks. A dialog built with the plain constructor
         * still dismisses on a tap, but calls nothing.
         */
        fun newInstance(onOpenCamera: () -> Unit, onOpenGallery: () -> Unit): AddImageDlg {
            return AddImageDlg().apply {
                this.onOpenCamera = onOpenCamera
                this.onOpenGallery = onOpenGallery
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_add_img, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
        // The dialog window is moved only after the view is inflated. If the dialog or its window
        // is null, the move is skipped.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    private fun bindClicks() {
        requireView().findViewById<TextView>(R.id.tvCamera).onClick {
            onOpenCamera?.invoke()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvGallery).onClick {
            onOpenGallery?.invoke()
            dismiss()
        }
    }
}
