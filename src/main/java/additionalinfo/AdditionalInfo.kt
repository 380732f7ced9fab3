package additionalinfo

/** A product's additional notes: the important-info and compressor warnings, the possible quantity. */
interface AdditionalInfo {
    val importantInfo: Boolean
    val compressorWarning: Boolean
    val possibleQty: String?
}
