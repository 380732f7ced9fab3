/*
 * Bottom-anchored dialog at 90 percent width that offers three image sources: camera, gallery and
 * storage. Each click runs the matching callback and then dismisses the dialog. The binding is
 * assigned in onCreateView, so the click wiring in onViewCreated runs only after inflation. The
 * callbacks are plain fields set only by newInstance and are not kept in arguments, so a dialog
 * the system recreates has them null and its clicks only dismiss.
 */
package de.lanvivex.support.dlg

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.ui.component.dialog.BaseDialogFragment
import unnamed.DialogAddImgBinding
import unnamed.R
import unnamed.onClick

class AddImageDlg : BaseDialogFragment() {

    private var binding: DialogAddImgBinding by AutoClearedValue<DialogAddImgBinding>()

    private var onOpenCamera: (() -> Unit)? = null
    private var onOpenGallery: (() -> Unit)? = null
    private var onOpenStorage: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<DialogAddImgBinding>(inflater, R.layout.dialog_add_img, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()

        setDialogGravity(Gravity.BOTTOM)
        setDialogWidthPercent(90)
    }

    private fun bindClickListeners() {
        binding.tvCamera.onClick {
            onOpenCamera?.invoke()
            dismiss()
        }
        binding.tvGallery.onClick {
            onOpenGallery?.invoke()
            dismiss()
        }
        binding.tvStorage.onClick {
            onOpenStorage?.invoke()
            dismiss()
        }
    }

    companion object {

        fun newInstance(onOpenCamera: () -> Unit, onOpenGallery: () -> Unit, onOpenStorage: () -> Unit): AddImageDlg =
            AddImageDlg().apply {
                this.onOpenCamera = onOpenCamera
                this.onOpenGallery = onOpenGallery
                this.onOpenStorage = onOpenStorage
            }
    }
}
