/*
 * Inserts a separator into a string at the boundaries between the mask's parts.
 */
package app.card

object MaskFormatter {

    fun applyMask(unformattedString: String, maskPartsLengths: List<Int>, separator: String): String {
        // позиции разделителей — накопленные суммы длин частей маски
        val indexFlagsToAdd = List(maskPartsLengths.size) { maskPartsLengths.take(it + 1).sum() }
        var maskedString = ""
        unformattedString.forEachIndexed { index, c ->
            maskedString += if (indexFlagsToAdd.contains(index)) separator + c else c.toString()
        }
        return maskedString
    }
}
