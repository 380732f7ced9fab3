/*
 * Sets the field's colors and compound drawables from a country code. "NL" gets white text and
 * hint on a recolored background. Every code gets a left flag drawable built from code. Only "PT"
 * adds a right eye icon.
 */
package de.lanvivex.gmbh.ui.view.text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet

import androidx.annotation.DrawableRes

import com.google.android.material.textfield.TextInputEditText

import de.lanvivex.gmbh.R

import unnamed.FlagDrawable
import unnamed.Images

class RegNumberTextInputEditText : TextInputEditText {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setupCountryConfig(countryCode: String, code: String) {
        if (countryCode == "NL") {
            setTextColor(-1)
            setHintTextColor(-1)
            // The background must be a non-null GradientDrawable, or the cast throws.
            val background = background
            (background as GradientDrawable).setColor(Color.parseColor("#f3aa01"))
        }

        // Only "NO" has its own flag; every other code uses the EU flag.
        @DrawableRes val flag = if (TextUtils.equals(countryCode, "NO")) {
            R.drawable.flag_no_small
        } else {
            R.drawable.flag_eu_small
        }
        val bitmapFlag: Bitmap = Images.getBitmapFromVectorDrawable(context, flag)
        var flagDrawable: Drawable? = FlagDrawable(context, code, bitmapFlag)
        val rightDrawable: Drawable? = when {
            TextUtils.equals(countryCode, "PT") -> Images.getVectorDrawable(getContext(), R.drawable.ic_eye)
            else -> null
        }
        // Replaces all four compound drawables at once, which clears top, bottom and any right
        // icon set by an earlier call.
        setCompoundDrawablesWithIntrinsicBounds(flagDrawable, null, rightDrawable, null)
    }
}
