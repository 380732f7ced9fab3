/*
 * Shows a dialog listing the languages of a ChangeLanguageModel and switches the app to the
 * language tapped.
 */
package app.resources5

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.language.ChangeLanguageModel
import app.language.adapter.LanguageAdapter

object LanguageDialog {
    fun showLanguageDialog(
        activity: Activity,
        changeLanguageModel: ChangeLanguageModel
    ) {

        val adapter = LanguageAdapter(activity, changeLanguageModel.languages)

        // The title and cancel text come from the model. The cancel button has no listener, so it
        // only closes the dialog.
        AlertDialog.Builder(activity)
            .setTitle(changeLanguageModel.title)
            .setAdapter(adapter) { dialog, which ->
                val languageCode = changeLanguageModel.languages[which].code

                // which is the tapped row and indexes the same languages list the adapter shows.
                LocaleSwitcher.applyLanguage(activity, languageCode)

                dialog.dismiss()
            }
            .setNegativeButton(changeLanguageModel.buttonText, null)
            .show()

    }
}
