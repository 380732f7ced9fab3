package app.validation2

import android.content.Context
import android.text.TextUtils
import app.address.AddressStringIds
import validation.BaseValidator

class NonEmptyValidator(context: Context, private var code: Int?) : BaseValidator(context, null) {
    companion object {}

    /**
     * Validates a string and returns an indication of the result.
     *
     * @param text the string to validate. Must not be null.
     * @return `true` if the string is valid according to this validator, `false` otherwise.
     */
    override fun isValid(text: String): Boolean {
        // Codes 12 and 120 accept any text, even empty. With a null code the text must be
        // non-empty.
        return if (code != null && (code == 12 || code == 120)) true else !TextUtils.isEmpty(text)
    }

    /**
     * Applies from the next isValid call.
     */
    fun setCode(code: Int?) {
        this.code = code
    }

    override fun getErrorMessage(): String = getContext()!!.getString(AddressStringIds.field_cannot_be_empty)
}
