/*
 * Undoes the Sub filter by adding to each byte the decoded byte one pixel to its left.
 */
package app.image.png

import kotlin.math.min

class SubFilter : PngFilter() {

    override fun decodeLine(
        src: ByteArray,
        dest: ByteArray,
        stride: Int,
        srcOffset: Int,
        bpp: Int,
        destOffset: Int
    ) {
        val len = width * bytesPerPixel

        // The first pixel has no left neighbour, so it is copied raw. min guards rows shorter than
        // one pixel.
        for (index in 0 until min(len, bytesPerPixel)) {
            dest[index + destOffset] = src[index + srcOffset]
        }

        // Each byte reads a byte already decoded earlier in this loop, so the loop must run left
        // to right.
        for (index in bytesPerPixel until len) {
            dest[index + destOffset] =
                (src[index + srcOffset] + dest[index + destOffset - bytesPerPixel]).toByte()
        }
    }
}
