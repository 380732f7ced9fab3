/*
 * Undoes the PNG Paeth filter for one row. Each raw byte is added to whichever of the left, upper
 * and upper-left neighbours paethPredictor chooses, and the result is truncated to a byte.
 */
package app.image.png

import kotlin.math.abs

class PaethFilter : PngFilter() {

    override fun decodeLine(
        src: ByteArray,
        dest: ByteArray,
        stride: Int,
        srcOffset: Int,
        bpp: Int,
        destOffset: Int
    ) {
        val len = width * bytesPerPixel

        for (index in 0 until len) {
            dest[index + destOffset] = (src[index + srcOffset] +
                    paethPredictor(
                        left(
                            dest,
                            destOffset,
                            bpp,
                            index
                        ),
                        up(
                            dest,
                            destOffset,
                            bpp,
                            index
                        ),
                        upperLeft(
                            dest,
                            destOffset,
                            bpp,
                            index
                        ),
                    )).toByte()

        }
    }

    /**
     * Returns the neighbour closest to the estimate a + b - c. For example, a=10, b=20, c=15 gives
     * p=15, pa=5, pb=5, pc=0, so c is returned.
     */
    fun paethPredictor(a: Int, b: Int, c: Int): Int {
        val p = a + b - c

        val pa = abs(p - a)
        val pb = abs(p - b)
        val pc = abs(p - c)

        return when {
            // The order of these checks settles ties in favour of a first, then b.
            pa <= pb && pa <= pc -> a
            pb <= pc -> b
            else -> c
        }
    }
}
