package app.crypto.xor;

import java.nio.ByteBuffer;

import mp1.d_2;

/**
 * Encrypts or decrypts buffers in place.
 */
public interface BufferCipher {
	/**
	 * @param buffer encrypt/decrypt the buffer.
	 */
	void apply(ByteBuffer buffer);

	/**
	 * @param source supplies the key.
	 */
	void setKeySource(d_2 source);
}
