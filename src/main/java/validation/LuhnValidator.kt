package validation

class LuhnValidator      private constructor(message: String?) : BaseValidator(null, message) {

    override fun isValid(text: String): Boolean {
        // Remove not needed whitespace like space, tabs, newlines...
        // \\s is regular expression for all type of whitespace characters
        val textArray = text.replace("\\s+".toRegex(), "").toCharArray()
        // Empty or whitespace-only input gives an empty array, whose sum of 0 counts as valid.
        val textNumbers = IntArray(textArray.size)
        for (i in textArray.indices) {
            textNumbers[i] = Character.getNumericValue(textArray[i])
        }
        return isLuhnValid(textNumbers)
    }

    /**
     * check Luhn algorithm - valid credit #
     *
     * @param textNumbers - integer array with numeric values of all characters
     * @return true if valid luhn number
     */
    fun isLuhnValid(textNumbers: IntArray): Boolean {
        var sum = 0
        val length = textNumbers.size
        // Counting from the rightmost digit, every second digit is doubled. For example, 59 gives
        // 9 + (10 - 9) = 10, which passes.
        for (i in 0 until length) {

            // Get digits in reverse order
            var digit = textNumbers[length - i - 1]

            // Double every 2nd digit
            if (i % 2 != 0) {
                digit *= 2
            }
            // Reduce larger numbers
            if (digit > 9) {
                // Subtracting 9 is the same as adding the two digits of a doubled value, so 16
                // becomes 7.
                digit -= 9
            }
            sum += digit
        }

        // %10 returns value from range 0...9
        return sum % 10 == 0
    }

    override fun getErrorMessage() : String
    {
        // Without a context, a non-null message is required here. create always supplies one.
        return if (context != null) {
            " "

        } else message!!

    }

    companion object {
        fun create(message: String): Validator {
            return LuhnValidator(message)
        }
    }
}
