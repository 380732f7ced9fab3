/*
 * Stubs two TextWatcher callbacks as no-ops, leaving subclasses to implement only
 * afterTextChanged.
 */
package app.text3

import android.text.TextWatcher

abstract class TextWatcherAdapter : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
}
