/*
 * Layout with a title, info text and logo, inflated and attached to this view in the property
 * initializer, so the views exist before any constructor body runs. setData fills both texts and
 * loads the logo through displayImage from the given string.
 */
package de.lanvivex.ui.component.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.image4.displayImage
import app.ui.binding4.ThreeDSecureBinding

class ThreeDSecureLayout : ConstraintLayout {

    val binding = ThreeDSecureBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    fun setData(title: String, text: String, icon: String) {
        binding.titleText.text = title
        binding.infoText.text = text
        binding.logoImage.displayImage(icon)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
}
