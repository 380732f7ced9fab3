package pdfmodel

/**
 * A link of a PDF page: its target URI and its rectangle (left, bottom, right, top), as fractions
 * of the page's size.
 */
class LinkAnnotation2(private val uri: String, private val rect: List<Double>) {
    fun target(): String = uri

    fun coordinates(): FloatArray = FloatArray(rect.size) { rect[it].toFloat() }
}
