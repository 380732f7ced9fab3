package de.lanvivex.checkout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * The address step's info line (fragment_select_address's wInfo): a tap on it is the address link,
 * passed to the listener the screen sets.
 */
class AddressInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setAddressClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }
}
