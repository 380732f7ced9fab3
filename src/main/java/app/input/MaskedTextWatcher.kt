/*
 * Applies a fixed text mask to an EditText as the user types. onTextChanged records how many
 * characters were replaced and where. afterTextChanged then checks the last character and either
 * inserts the mask's literal character there or removes a trailing literal after a one-character
 * deletion. Every callback is forwarded to the optional delegate first. Edits made by the watcher
 * itself trigger afterTextChanged again, so selfChanging makes that one nested pass return early.
 */
package app.input

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

/**
 * TextWatcher for phone and similar text fields, with predefined text mask.
 */
open class MaskedTextWatcher(
    private var editText: EditText,
    private var mask: CharSequence,
    private var delegate: TextChangeWatcher?
) : TextWatcher {

    companion object {
        const val PLACEHOLDER_CHAR = 'Z'
        private const val PLACEHOLDER_CHAR_SHORT = '9'
    }

    private var changeCount = 0
    private var changeStart = 0
    private var selfChanging = false

    override fun afterTextChanged(editable: Editable) {
        //delegate callback
        delegate?.afterTextChanged(editable)

        // Skips the nested callback caused by insertChar or deleteLastChar and clears the flag.
        if (selfChanging) {
            selfChanging = false
            return
        }

        // A mask of "*", "**" or empty, or a change starting past the mask's end, disables
        // formatting.
        if (mask == "*" || mask == "**"
            || TextUtils.isEmpty(mask) || changeStart >= mask.length
        ) {
            return
        }

        // Only the last position is checked: mask "ZZZ-ZZ" and text "1234" give index 3, where
        // mask char '-' differs from '4', so '-' is inserted there, giving "123-4".
        val maskLength = editable.length - 1
        val lastWriteIndex = maskLength // we start from one index before

        val mValue = editable.toString().toCharArray()

        if (lastWriteIndex < 0 || lastWriteIndex >= mask.length) {
            return //nothing to write
        }
        // One replaced character, such as deleting '4' from "123-4", leaves "123-" with the
        // literal '-' last, which is then removed to give "123".
        if (changeCount == 1) {
            if (isPlaceholderChar(mask[lastWriteIndex])) {
                // this is if the last in string type is placeholder char
            } else {
                //should delete last

                deleteLastChar(editable)
            }
        } else {
            // this is a regular processing
            val maskChar = mask[lastWriteIndex]
            if ((mValue[lastWriteIndex] != maskChar) && !isPlaceholderChar(maskChar)
            ) {

                insertChar(editable, lastWriteIndex, maskChar)
            }
        }
    }

    fun insertChar(editable: Editable, lastWriteIndex: Int, maskChar: Char) {
        selfChanging = true
        try {

            editable.insert(lastWriteIndex, "" + maskChar)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    fun deleteLastChar(editable: Editable) {
        selfChanging = true
        val c = editText.length()
        if (c == 0) {
            return
        }
        val ni = c - 1

        try {

            editable.delete(ni, c)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    fun isPlaceholderChar(maskChar: Char) =
        maskChar == PLACEHOLDER_CHAR || maskChar == PLACEHOLDER_CHAR_SHORT

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        delegate?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        changeCount = before
        changeStart = start
        delegate?.onTextChanged(s, start, before, count)
    }

    fun getEditText() = editText

    fun setMask(mask: CharSequence) {
        this.mask = mask
    }

    fun getMask() = mask
}
