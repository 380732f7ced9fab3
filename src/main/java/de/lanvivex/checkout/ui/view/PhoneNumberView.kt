/*
 * Compound view with two fields, a phone code and a phone number, whose hints can come from XML
 * attributes or be set in code. Each hint property is delegated to an observer that writes the new
 * value into the matching input layout of the binding, so assigning the property is the only step
 * needed to update the screen.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding3.PhoneNumberBinding
import app.resources10.StyleableIds
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PhoneNumberView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Inflation and attachment to this view happen on first access, which may be the first hint
     * assignment in init or the first read from outside.
     */
    val binding by lazy {
        PhoneNumberBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var phoneCodeHint: String by PhoneCodeHintObserver("", this)

    var phoneNumberHint: String by PhoneNumberHintObserver("", this)

    init {
        // Hints absent from XML are never assigned, so their layouts keep their own hints rather
        // than the empty initial value; the typed array is recycled once both attributes are read.
        context.obtainStyledAttributes(attributeSet, StyleableIds.PhoneNumberView, 0, 0).apply {
            if (hasValue(StyleableIds.PhoneNumberView_phoneCodeHint)) {
                phoneCodeHint = getString(StyleableIds.PhoneNumberView_phoneCodeHint) ?: ""
            }
            if (hasValue(StyleableIds.PhoneNumberView_phoneNumberHint)) {
                phoneNumberHint = getString(StyleableIds.PhoneNumberView_phoneNumberHint) ?: ""
            }
            recycle()
        }
    }

    class PhoneCodeHintObserver(
        initialValue: String,
        private val view: PhoneNumberView
    ) : ObservableProperty<String>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            view.binding.tilPhoneCode.hint = newValue
        }
    }

    class PhoneNumberHintObserver(
        initialValue: String,
        private val view: PhoneNumberView
    ) : ObservableProperty<String>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            view.binding.tilPhoneNumber.hint = newValue
        }
    }
}
