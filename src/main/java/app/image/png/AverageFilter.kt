/*
 * Undoes the PNG Average filter for one row. Each raw byte is added to the halved sum of its left
 * and upper neighbours, which come from the inherited helpers.
 */
package app.image.png

class AverageFilter : PngFilter() {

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
            // ushr 1 halves the Int sum, and toByte keeps only the low eight bits, so the addition
            // wraps modulo 256.
            dest[index + destOffset] =
                (src[index + srcOffset] + ((left(
                    dest,
                    destOffset,
                    bpp,
                    index
                ) + up(dest, destOffset, bpp, index)) ushr 1)).toByte()

        }
    }
}
