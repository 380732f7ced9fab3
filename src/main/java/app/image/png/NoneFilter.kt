/*
 * Handles filter type None by copying bytes unchanged, either one row or a whole buffer at once.
 */
package app.image.png

class NoneFilter : PngFilter() {

    override fun decodeImage(src: ByteArray, dest: ByteArray) {
        // Copies src.size bytes, so arraycopy throws if dest is shorter than src.
        System.arraycopy(src, 0, dest, 0, src.size)
    }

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
            dest[destOffset + index] = src[srcOffset + index]
        }
    }
}
