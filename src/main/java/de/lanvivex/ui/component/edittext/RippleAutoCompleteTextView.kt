/*
 * Autocomplete text view that reports no autofill type and, on older Meizu builds, returns
 * superHintHack as its hint, falling back to the normal hint if that throws.
 */
package de.lanvivex.ui.component.edittext

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import java.util.Locale

class RippleAutoCompleteTextView(context: Context, attrs: AttributeSet) : AppCompatAutoCompleteTextView(context, attrs) {

    private val superHintHack: CharSequence
        get() = ""

    // Meizu devices below Android 9 get an empty hint instead of the real one
    override fun getHint(): CharSequence? {
        // Uppercasing with Locale.ROOT keeps the manufacturer match independent of the device
        // language.
        if (Build.MANUFACTURER.uppercase(Locale.ROOT).contains("MEIZU") && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return runCatching { superHintHack }.getOrElse { super.getHint() }
        }
        return super.getHint()
    }

    override fun getAutofillType(): Int = AUTOFILL_TYPE_NONE
}
