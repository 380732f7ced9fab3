package app.image.png

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class PngFilterTest {

    // Rows filtered Sub, Average and Paeth, one byte a pixel, two pixels a row.
    @Test
    fun decodesSubAverageAndPaethRows() {
        val src = byteArrayOf(1, 10, 5, 3, 4, 6, 4, 1, 1)
        assertArrayEquals(byteArrayOf(10, 15, 9, 18, 10, 19), PngFilter.decode(src, 3, 2))
    }

    @Test(expected = IllegalArgumentException::class)
    fun rejectsUnknownFilterType() {
        PngFilter.decode(byteArrayOf(7, 0, 0), 1, 2)
    }
}
