/*
 * Requires non-empty text unless kind is 12 or 120, which accept anything; kind is set by the
 * public constructor, by setKind or directly on the field.
 */
package validation

import android.content.Context
import android.text.TextUtils

class RequiredFieldValidator : BaseValidator {

    @JvmField
    var kind : Int = 0

    constructor(context: Context?, kind : Int) : super(context, null) {
        this.kind = kind
    }

    override fun isValid(text: String): Boolean {
        // Kinds 12 and 120 accept empty text
        return if (kind == 12 || kind == 120) true else !TextUtils.isEmpty(text)
    }

    fun setKind(kind: Int) {
        this.kind = kind
    }

    override fun getErrorMessage(): String {
        // Needs a non-null context, because the message comes only from the field_cannot_be_empty
        // resource.
        return context!!.getString(R.string.field_cannot_be_empty)
    }

    companion object
}
