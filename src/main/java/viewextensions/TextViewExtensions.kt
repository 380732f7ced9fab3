/*
 * Sets a TextView's text, passing a null argument on to the setter unchanged.
 */
package viewextensions

import android.widget.TextView

fun TextView.applyText(text: CharSequence?) {
    this.text = text
}
