/*
 * Holds one static pool whose createInstance makes new 4096-byte arrays; getBufferPool returns
 * that same pool.
 */
package app.nio.pool;

public abstract class BufferPoolFactory {

    public static final ObjectPool bufferPool = new SizedBufferPool(128) {
        @Override
        public byte[] createInstance() {
            return new byte[4096];
        }
    };

    public static final ObjectPool getBufferPool() {
        return 	bufferPool;
    }
}
