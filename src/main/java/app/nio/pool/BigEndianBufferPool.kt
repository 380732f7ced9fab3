/*
 * Pools heap ByteBuffers of one fixed size. prepareBuffer resets position and limit and sets
 * big-endian order. validateBuffer rejects buffers of another capacity and direct buffers.
 */
package app.nio.pool

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Пул для oчистки/переиспользования байтовых буферов (тип ByteBuffer)
 */
class BigEndianBufferPool(capacity: Int, private val bufferSize: Int) :
    SizedBufferPool<ByteBuffer>(capacity) {

    override fun createInstance(): ByteBuffer {
        return ByteBuffer.allocate(bufferSize)
    }

    override fun prepareBuffer(instance: ByteBuffer): ByteBuffer {
        instance.clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }

    override fun validateBuffer(instance: ByteBuffer) {
        // check throws IllegalStateException on a mismatched capacity.
        check(instance.capacity() == bufferSize)
        check(!instance.isDirect)
    }

}
