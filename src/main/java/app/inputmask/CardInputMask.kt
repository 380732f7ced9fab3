/*
 * Applies character and length input filters to a card EditText, chosen by the view's id, on top
 * of the masking done by MaskedTextWatcher. The filters are set once from the constructor's init
 * block. Views with other ids get no filters.
 */
package app.inputmask

import android.text.InputFilter
import android.widget.EditText
import app.input.MaskedTextWatcher
import app.input.TextChangeWatcher
import input.filters.AcceptedCharsFilter
import input.filters.R

class CardInputMask(
    private val editText : EditText,
    private val mask : String,
    delegate : TextChangeWatcher?
): MaskedTextWatcher(editText, mask, delegate) {
    companion object{
        private val cardNumberChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9',' ')
        private val cvvChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
        private val expiryChars = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9','/')
    }
    /**
     * Runs after the superclass constructor, so editText and mask are already set when the filters
     * are chosen.
     */
    init {
        initInputFilters()
    }
    /**
     * Wildcard or empty masks fall back to 40 characters. Otherwise the mask length is the cap, so
     * "#### ####" gives 9.
     */
    fun getMaxLength() = when(mask){
        "**","*" -> 40
        else -> if(mask.isEmpty()) 40 else mask.length
    }
    fun createFilters(maxLength : Int, id : Int) = when{
        id == R.id.etCardNumber -> arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength), AcceptedCharsFilter(cardNumberChars))
        // The CVV field always uses a length of 3 and ignores maxLength.
        id == R.id.etCardCvv -> arrayOf<InputFilter>(AcceptedCharsFilter(cvvChars), InputFilter.LengthFilter(3))
        id == R.id.etCardExpiry -> arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength), AcceptedCharsFilter(expiryChars))
        else -> arrayOf<InputFilter>()
    }
    fun initInputFilters(){
        // Assigning the array replaces any filters the EditText already had.
        val filters = createFilters(getMaxLength(), editText.id)
        editText.filters = filters
    }

}
