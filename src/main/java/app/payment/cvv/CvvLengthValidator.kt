/*
 * Validates a CVV as text that parses as an Int and whose length equals the provider's minimum
 * length, and reports either a configured error message or a formatted minimum-length message.
 */
package app.payment.cvv

import android.content.Context
import input.filters.MinLengthProvider
import input.filters.R
import validation.BaseValidator
import validation.Validator

class CvvLengthValidator(context: Context, min: MinLengthProvider): BaseValidator(context, null) {

  @JvmField
  var min: MinLengthProvider? = min

  companion object Factory {
    fun create(context: Context, min: MinLengthProvider): Validator {
      return CvvLengthValidator(context, min)
    }
  }

  override fun getErrorMessage(): String {
    return getConfiguredErrorMessage() ?: getContext()?.run { getString(R.string.error_minimum_length, getContext()!!.getString(R.string.card_cvv), min!!.minLength().toString()) }.toString()
  }

  /**
   * A failed toInt, as for "12a" or digits beyond Int range, yields false; with minLength 3, "123"
   * passes and "1234" fails.
   */
  override fun isValid(text: String): Boolean = runCatching {
    text.toInt()
    text.length == min!!.minLength()
  }.getOrDefault(false)
}
