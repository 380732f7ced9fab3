/*
 * Lays out a phone code field and a phone number field, each with a hint that can come from XML
 * attributes or be assigned in code. Each hint property is delegated to an observer that copies
 * every newly assigned value onto the matching layout's hint, and that access inflates the binding
 * on first use. The init block reads both attributes once and turns a missing string into an empty
 * one.
 */
package de.lanvivex.checkout.plus.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding2.PhoneNumberBinding
import app.payments.StyleableIds
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PhoneNumberView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Starts as an empty string without touching the layout; only later assignments reach the
     * hint.
     */
    var phoneCodeHint by PhoneCodeHintObserver(view = this)

    var phoneNumberHint by PhoneNumberHintObserver(view = this)

    val binding: PhoneNumberBinding by lazy {
        inflateBinding(context, this)
    }

    init {
        // The zero defaults mean no default style attribute or style resource, and the typed array
        // is recycled once both hints are read.
        context.obtainStyledAttributes(attributeSet, StyleableIds.PhoneNumberView, 0, 0).run {
            if (hasValue(StyleableIds.PhoneNumberView_phoneCodeHint)) {
                phoneCodeHint = getString(StyleableIds.PhoneNumberView_phoneCodeHint).orEmpty()
            }
            if (hasValue(StyleableIds.PhoneNumberView_phoneNumberHint)) {
                phoneNumberHint = getString(StyleableIds.PhoneNumberView_phoneNumberHint).orEmpty()
            }

            recycle()
        }
    }

    private class PhoneCodeHintObserver(private val view: PhoneNumberView, initial: String = "") :
        ObservableProperty<String>(initial) {

        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            view.binding.phoneCodeLayout.hint = newValue
        }
    }

    private class PhoneNumberHintObserver(private val view: PhoneNumberView, initial: String = "") :
        ObservableProperty<String>(initial) {

        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            view.binding.phoneNumberLayout.hint = newValue
        }
    }

    companion object {
        private fun inflateBinding(context: Context, view: PhoneNumberView): PhoneNumberBinding {
            return PhoneNumberBinding.inflate(LayoutInflater.from(context), view, true)
        }
    }
}
