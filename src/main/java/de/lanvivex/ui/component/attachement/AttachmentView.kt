/*
 * Bottom modal that offers two ways to attach something: taking a photo or choosing a file. Each
 * constructor adds the same layout, creates a camera helper from the hosting context and wires
 * both buttons so they close the modal before starting their action. Choosing a file only does
 * something after actionListener is set, because that setter builds the action helper, and setting
 * it to null drops the helper. The action helper is released when the view is detached from the
 * window.
 */
package de.lanvivex.ui.component.attachement

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import de.lanvivex.ui.component.modal.BottomShadowModalView
import unnamed.ActionHelper
import listeners.ActionListener
import unnamed.AttachmentBinding
import unnamed.CameraHelper
import unnamed.setOnSafeClickListener

class AttachmentView : BottomShadowModalView {

    private var cameraHelper: CameraHelper? = null
    private var actionHelper: ActionHelper? = null

    /**
     * The binding is lazy, so its first use in a constructor inflates the layout once, and every
     * later use returns that same binding.
     */
    private val binding by lazy { AttachmentBinding.inflate(LayoutInflater.from(context)) }

    var actionListener: ActionListener? = null
        set(listener) {
            field = listener
            actionHelper = if (listener != null) ActionHelper(listener) else null
        }

    constructor(context: Context) : super(context) {
        addView(binding.root)
        // The context must be an Activity; otherwise this cast throws ClassCastException and the
        // view cannot be created, for example from an application context.
        val activity = this.context as Activity
        cameraHelper = CameraHelper(activity)

        binding.btnCamera.setOnSafeClickListener {
            close()
            cameraHelper?.openCamera()
        }
        binding.btnChooseFile.setOnSafeClickListener {
            close()
            actionHelper?.chooseFile(activity)
        }
    }

    override fun onDetachedFromWindow() {
        // The helper is released on every detach, before the superclass handles the detach.
        actionHelper?.release()
        super.onDetachedFromWindow()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
        val activity = this.context as Activity
        cameraHelper = CameraHelper(activity)

        binding.btnCamera.setOnSafeClickListener {
            close()
            cameraHelper?.openCamera()
        }
        binding.btnChooseFile.setOnSafeClickListener {
            close()
            actionHelper?.chooseFile(activity)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addView(binding.root)
        val activity = this.context as Activity
        cameraHelper = CameraHelper(activity)

        binding.btnCamera.setOnSafeClickListener {
            close()
            cameraHelper?.openCamera()
        }
        binding.btnChooseFile.setOnSafeClickListener {
            close()
            actionHelper?.chooseFile(activity)
        }
    }
}
