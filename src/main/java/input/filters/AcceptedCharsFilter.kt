/*
 * Input filter that rejects a whole insertion when any inserted character is outside the accepted
 * set.
 */
package input.filters

import android.text.InputFilter
import android.text.Spanned

class AcceptedCharsFilter(private val acceptedChars: CharArray) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, destination: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        // An empty source range, as in a deletion, is passed through unchanged.
        if (end > start) {
            val destTxt = String(acceptedChars)
            for (i in start until end) {
                // Returning an empty string drops all the inserted text, so with digits accepted a
                // pasted "12a" inserts nothing; null keeps the source as is.
                if (!destTxt.contains(source[i].toString())) {
                    return ""
                }
            }
        }
        return null
    }
}
