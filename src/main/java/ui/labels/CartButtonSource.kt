package ui.labels

import android.graphics.drawable.Drawable

/** Labels and icons of the add-to-cart button (CartButtonLabels). */
interface CartButtonSource {
    fun errorMessage(): String

    fun addLabel(): String

    fun addedLabel(): String

    fun addIcon(): Drawable

    fun addedIcon(): Drawable
}
