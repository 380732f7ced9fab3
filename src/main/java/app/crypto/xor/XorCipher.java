package app.crypto.xor;

import java.nio.ByteBuffer;

import mp1.d_2;

/**
 * XOR-cipher with a repeating key; the offset into the key carries over
 * between calls.
 */
public class XorCipher implements BufferCipher {
	public byte[] key;
	public int mask, position;

	@Override
	public void apply(ByteBuffer buffer) {
		if (key == null)
			return;
		// Absolute get/put only, so the buffer's position and limit are left unchanged.
		int mask = this.mask, position = this.position,
			i = buffer.position(), limit = buffer.limit();
		// whole ints while aligned with the key, single bytes otherwise
		for (int k = limit - i; k > 0; )
			if (k >= 4 && (position & 3) == 0) {
				// This matches the byte path only for a big-endian buffer, since the mask packs
				// key[0] highest.
				buffer.putInt(i, buffer.getInt(i) ^ mask);
				i += 4; position += 4; k -= 4;
			} else {
				// This reads only key[0..3], and position & 3 stays correct after the int
				// overflows.
				buffer.put(i, (byte) (buffer.get(i) ^ key[position & 3]));
				i++; position++; k--;
			}
		this.position = position;
	}

	@Override
	public void setKeySource(d_2 source) {
		setKey(source.d());
	}

	/**
	 * @param key set xor-mask, as byte-sequence
	 */
	public void setKey(byte[] key) {
		this.key = key;
		int m = 0;
		if (key != null)
			 // key bytes packed big-endian into one int
			for (byte by: key)
				m = (m << 8) + (by & 255);
		mask = m;
		position = 0;
	}
}
