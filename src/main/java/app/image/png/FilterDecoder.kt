/*
 * Reverses PNG row filtering for a whole image. The first byte of each source row picks one of
 * five row decoders, and the decoder writes the rest of the row into a packed destination that has
 * no type bytes. The dimension setters copy width, height and bytes per pixel into every contained
 * filter. They must therefore be called before decodeImage, or the row decoders work with stale
 * sizes.
 */
package app.image.png

internal class FilterDecoder : PngFilter() {

    /**
     * The array index is the filter-type byte: 0 None, 1 Sub, 2 Up, 3 Average, 4 Paeth.
     */
    private val filters: Array<PngFilter> = arrayOf(
        NoneFilter(),
        SubFilter(),
        UpFilter(),
        AverageFilter(),
        PaethFilter()
    )

    override fun checkLengths(src: ByteArray, dest: ByteArray) {
        // Each source row carries one extra type byte. For example, width 2, 3 bytes per pixel and
        // height 2 need (6+1)*2 = 14 source bytes and 12 destination bytes.
        if (src.size != ((width * bytesPerPixel + 1) * height)) {
            throw IllegalArgumentException("Invalid length")
        }

        if (dest.size != (width * height * bytesPerPixel)) {
            throw IllegalArgumentException("Invalid length")
        }
    }

    override fun decodeImage(src: ByteArray, dest: ByteArray) {
        checkLengths(src, dest)

        // Here bpp holds the byte count of a whole row, not bytes per pixel. The row decoders
        // receive it as the distance back to the row above.
        val bpp = width * bytesPerPixel
        val stride = bpp + 1

        for (y in 0 until height) {
            val row = y * stride
            // The first byte of each source row selects the filter type
            val filter = filters.getOrNull(src[row].toInt())
                ?: throw IllegalArgumentException("Invalid filter type")
            // The source offset skips the type byte, and destination rows are packed at y * bpp.
            filter.decodeLine(src, dest, stride, row + 1, bpp, y * bpp)
        }
    }

    override fun decodeLine(
        src: ByteArray,
        dest: ByteArray,
        stride: Int,
        srcOffset: Int,
        bpp: Int,
        destOffset: Int
    ) {
        // Decoding goes only through decodeImage, and a direct row call throws.
        throw UnsupportedOperationException("decodeLine")
    }

    override fun setHeight(height: Int) {
        super.setHeight(height)

        filters.forEach {
            it.setHeight(height)
        }
    }

    override fun setWidth(width: Int) {
        super.setWidth(width)

        filters.forEach {
            it.setWidth(width)
        }
    }

    override fun setBytesPerPixel(bytesPerPixel: Int) {
        super.setBytesPerPixel(bytesPerPixel)

        filters.forEach {
            it.setBytesPerPixel(bytesPerPixel)
        }
    }
}
