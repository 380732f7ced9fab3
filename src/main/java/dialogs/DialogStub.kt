package dialogs

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** A short notice over a view (MainActivity's lost-network message), set up in [build] and shown by [show]. */
class DialogStub private constructor() {
    private var view: View? = null
    private var visible = false
    @StringRes
    private var text = 0

    fun setView(view: View) {
        this.view = view
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun setText(@StringRes text: Int) {
        this.text = text
    }

    fun show() {
        val target = view ?: return
        if (visible) target.post { Snackbar.make(target, text, Snackbar.LENGTH_LONG).show() }
    }

    companion object {
        fun build(block: DialogStub.() -> Unit): DialogStub = DialogStub().apply(block)
    }
}
