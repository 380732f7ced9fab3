/*
 * Opens an alert dialog showing a warning's title and message for any warning it receives. Its
 * additionalInfo is unused, and its code is always empty.
 */
package app.warning

import android.os.Bundle
import de.lanvivex.domain.commonv7.data.WarningModel

class GenericWarningDialog(private val navigate: (String, Bundle) -> Unit) {

    val code: String = ""

    fun showWarning(warningObject: WarningModel, additionalInfo: Unit) {
        navigate.invoke(
            "de.lanvivex.ui.component.dialog.AlertDialog",
            Bundle().apply {
                putString("dialog_title", warningObject.title)
                putString("dialog_message", warningObject.message)
            }
        )
    }
}
