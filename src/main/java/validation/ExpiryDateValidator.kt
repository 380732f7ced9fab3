/*
 * Validates a card expiry date written as a two-digit month, one separator character and a
 * two-digit year, such as "05/27". isValid parses both parts, and isValidExpiry compares them with
 * the current date; the error text is the message given to create.
 */
package validation

import java.util.Calendar

class ExpiryDateValidator      private constructor(message: String?) : BaseValidator(null, message) {

    override fun isValid(text: String): Boolean {

        var month : Int = 0
        var year : Int = 0

        // Text shorter than five characters is rejected before any substring is taken.
        if(text.length > 4){
        try {
            // A month part that is not all digits stays 0 and fails the 1 to 12 check.
            if(text.substring(0, 2).matches("\\d+".toRegex()))
                 month = text.substring(0, 2).toInt()

            if(text.substring(3, 5).matches("\\d+".toRegex()))
                 year = text.substring(3, 5).toInt()



        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }finally
        {
            return isValidExpiry(month, year)
        }}else
        {
            return false;
        }
    }

    fun isValidExpiry(month : Int, year:Int) : Boolean
    {
        if (month < 1 || month > 12) {
            return false
        }

        // Check for year
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR) % 100
        val currentMonth = calendar.get(Calendar.MONTH) + 1 // Month is 0-based

        if (year < currentYear) {
            return false
        }

        if (year == currentYear && month < currentMonth) {
            return false
        }

        // Years more than 22 past the current two-digit year fail; within the current year, the
        // current month itself still passes.
        if (year > currentYear + 22) {
            return false
        }
        return true
    }


    override fun getErrorMessage() : String
    {
        return if (context != null) {
            " "

        } else message!!

    }

    companion object {
        fun create(message: String): Validator {
            return ExpiryDateValidator( message)
        }
    }
}
