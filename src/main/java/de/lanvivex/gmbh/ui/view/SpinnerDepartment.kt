/*
 * A spinner filled from a list of Language objects that preselects the stored or the user's
 * language.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner
import unnamed.Language
import unnamed.LanguageAdapter
import unnamed.LanguagePreferences
import unnamed.RealmUser

class SpinnerDepartment constructor(context: Context, attrs: AttributeSet) : AppCompatSpinner(context, attrs) {
    private var adapter: LanguageAdapter? = null

    /**
     * Returns only what setAdapter(list) stored, so it is null until a non-empty list arrives.
     */
    override fun getAdapter(): LanguageAdapter? {
        return adapter
    }

    fun setAdapter(languages: ArrayList<Language>) {
        // An empty list leaves the previous adapter and selection in place.
        if (languages.isEmpty()) return
        adapter = LanguageAdapter(languages)
        setAdapter(adapter as SpinnerAdapter)
        var code = LanguagePreferences.getLanguageCode(context)
        // A stored preference wins; otherwise the current user's language code is used.
        if (TextUtils.isEmpty(code)) {
            code = RealmUser.getUser().language.code
        }
        val position = this.adapter?.getPositionByCode(code) ?: -1
        // The selection changes only when the adapter finds the code.
        if (position > -1) {
            setSelection(position)
        }
    }
}
