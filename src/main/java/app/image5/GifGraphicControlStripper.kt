/*
 * Streams bytes from an upstream source and rewrites the delay in GIF graphic control blocks,
 * staging input in a public buffer. read fills the buffer, finds each header, and copies
 * everything through it to the sink. When the block that follows has a zero terminator and a low
 * delay, read writes a replacement delay, then copies leftover bytes up to the requested count.
 */
package app.image5

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ForwardingSource
import okio.Source

class GifGraphicControlStripper(source: Source): ForwardingSource(source) {
    val buffer = Buffer()

    private fun ensureBytes(byteCount: Long): Boolean {
        if (buffer.size >= byteCount) return true
        val missing = byteCount - buffer.size
        // True only if upstream delivered every missing byte; a short read or the end of input
        // gives false.
        return super.read(buffer, missing) == missing
    }

    private fun indexOfHeader(header: ByteString): Long {
        var index: Long = -1
        while ({ index = buffer.indexOf(header[0], index + 1); index }() != -1L) {
            if (ensureBytes(header.size.toLong()) && buffer.rangeEquals(index, header)) {
                return index
            }
        }
        return -1L
    }

    fun readBuffered(sink: Buffer, byteCount: Long): Long {
        val read = buffer.read(sink, byteCount)
        // Buffer.read returns -1 on an empty buffer, so it is clamped to 0 to keep totals
        // additive.
        return maxOf(0L, read)
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        ensureBytes(byteCount)
        if (buffer.size == 0L) {
            return if (byteCount == 0L) 0 else -1
        }
        var total = 0L
        var headerIndex = -1L
        while ({ headerIndex = indexOfHeader(graphicControlHeader); headerIndex }() != -1L) {
            total += readBuffered(sink, headerIndex + 4)
            if (ensureBytes(5)) {
                val blockTerminator = buffer[4]
                // The delay is little-endian in bytes 1 and 2, so bytes 0x01 and 0x00 give 1,
                // which is below 2.
                val delay = (buffer[1].toInt() and 0xFF) or ((buffer[2].toInt() and 0xFF) shl 8)
                // A frame delay below 2 is rewritten to a delay of 10.
                if (blockTerminator == 0.toByte() && delay < 2) {
                    sink.writeByte(buffer[0].toInt())
                    sink.writeByte(0x0A)
                    sink.writeByte(0x00)
                    // Drops the three original bytes that the writes above replaced.
                    buffer.skip(3)
                }
            }
        }
        if (total < byteCount) {
            total += readBuffered(sink, byteCount - total)
        }
        // A pass that moved no bytes reports end of input.
        return if (total == 0L) -1 else total
    }

    companion object {
        val graphicControlHeader: ByteString = "0021F904".decodeHex()
    }
}
