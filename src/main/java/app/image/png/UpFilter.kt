/*
 * Undoes the Up filter by adding to each byte the decoded byte directly above it in dest.
 */
package app.image.png

class UpFilter : PngFilter() {

    override fun decodeLine(
        src: ByteArray,
        dest: ByteArray,
        stride: Int,
        srcOffset: Int,
        bpp: Int,
        destOffset: Int
    ) {
        val len = width * bytesPerPixel

        // The caller passes the row length as bpp. A negative destOffset - bpp therefore means the
        // first row, which has no row above and is copied raw.
        if (destOffset - bpp < 0) {
            if (height > 0) {
                for (index in 0 until len) {
                    dest[destOffset + index] = src[srcOffset + index]
                }
            }
        } else {
            for (index in 0 until len) {
                dest[index + destOffset] =
                    (src[index + srcOffset] + dest[index + destOffset - bpp]).toByte()
            }
        }
    }
}
