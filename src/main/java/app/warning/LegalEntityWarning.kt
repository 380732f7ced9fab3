/*
 * Opens an alert dialog with a warning's title and message, but only when the warning's code
 * equals CODE and the entity type is COMPANY. Any other combination does nothing. The public code
 * field exposes the same constant.
 */
package app.warning

import android.os.Bundle
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.commonv7.data.WarningModel

class LegalEntityWarning(private val navigate: (String, Bundle) -> Unit) {

    val code: String = CODE

    fun showWarning(warningObject: WarningModel, additionalInfo: AddressEntityType) {
        // A matching code for a non-company entity, or a company with another code, shows no
        // dialog.
        if (additionalInfo == AddressEntityType.COMPANY && warningObject.code == CODE) {
            navigate.invoke(
                "de.lanvivex.ui.component.dialog.AlertDialog",
                Bundle().apply {
                    putString("dialog_title", warningObject.title)
                    putString("dialog_message", warningObject.message)
                }
            )
        }
    }

    companion object {
        private const val CODE = "legal-entities-prohibited"
    }
}
