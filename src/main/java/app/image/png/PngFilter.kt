package app.image.png

/**
 * Base of the PNG row filters: each reads the image's width, height and bytes per pixel, set
 * before decoding. [decode] undoes the predictor of a whole image, one byte per pixel.
 */
abstract class PngFilter {
    private var w = 0
    private var h = 0
    private var bpp = 0
    val width: Int get() = w
    val height: Int get() = h
    val bytesPerPixel: Int get() = bpp

    open fun setWidth(width: Int) { w = width }
    open fun setHeight(height: Int) { h = height }
    open fun setBytesPerPixel(bytesPerPixel: Int) { bpp = bytesPerPixel }

    open fun checkLengths(src: ByteArray, dest: ByteArray) {}

    open fun decodeImage(src: ByteArray, dest: ByteArray): Unit = throw UnsupportedOperationException("decodeImage")

    abstract fun decodeLine(src: ByteArray, dest: ByteArray, stride: Int, srcOffset: Int, bpp: Int, destOffset: Int)

    // Neighbours of byte [index] of the decoded row at [destOffset] ([rowLength] bytes a row), as
    // unsigned values; 0 outside the image.
    protected fun left(dest: ByteArray, destOffset: Int, rowLength: Int, index: Int): Int =
        if (index >= bytesPerPixel) dest[destOffset + index - bytesPerPixel].toInt() and 0xFF else 0

    protected fun up(dest: ByteArray, destOffset: Int, rowLength: Int, index: Int): Int =
        if (destOffset >= rowLength) dest[destOffset - rowLength + index].toInt() and 0xFF else 0

    protected fun upperLeft(dest: ByteArray, destOffset: Int, rowLength: Int, index: Int): Int =
        if (destOffset >= rowLength && index >= bytesPerPixel) {
            dest[destOffset - rowLength + index - bytesPerPixel].toInt() and 0xFF
        } else 0

    companion object {
        fun decode(src: ByteArray, height: Int, width: Int): ByteArray {
            val decoder = FilterDecoder()
            decoder.setWidth(width)
            decoder.setHeight(height)
            decoder.setBytesPerPixel(1)
            return ByteArray(width * height).also { decoder.decodeImage(src, it) }
        }
    }
}
