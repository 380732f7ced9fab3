/*
 * Listener that ignores every button press, used as the default for dialog clicks.
 */
package de.lanvivex.gmbh.ui.dialog

import android.content.DialogInterface
import unnamed.OnDialogClickListener

internal object DefaultClickListener : OnDialogClickListener {
    override fun oneClick(dialog: DialogInterface?, which: Int) {

    }
}
