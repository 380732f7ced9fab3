/*
 * Multiplies a block by the key through a 256-entry table filled by setKey, which must run before
 * multiply. multiply starts from the last byte and shifts the accumulator 8 bits per byte.
 */
package crypto.gf128;

import ko1.i_2;

public class TableMultiplier implements Multiplier {
    public byte[] keyBytes;
    public long[][] table;

    @Override
    public void setKey(final byte[] key) {
        // The table is allocated once. A later call with the same 16 key bytes returns without
        // rebuilding it.
        if (table == null) {
            table = new long[256][2];
        } else if (Gf128Ops.constantTimeEquals(keyBytes, key) != 0) {
            return;
        }
        keyBytes = new byte[16];
        Gf128Ops.copyBytes(key, keyBytes);
        Gf128Ops.loadInto(keyBytes, table[1]);
        long[] t = table[1];
        Gf128Ops.divideByX(t, t);
        // Even entries are timesX of their half and odd ones add table[1], for example table[3] =
        // table[2] ^ table[1]. table[0] stays zero.
        for (int b = 2; b < 256; b += 2) {
            Gf128Ops.timesX(table[b >> 1], table[b]);
            Gf128Ops.xorLongs(table[b], table[1], table[b + 1]);
        }
    }

    @Override
    public void multiply(final byte[] block) {
        int x = block[15] & 255;
        long[] c = table[x];
        long z0 = c[0], z1 = c[1];
        for (int i = 14; i >= 0; i--) {
            x = block[i] & 255;
            c = table[x];
            // n holds z1's low byte, which leaves the pair in the 8-bit right shift and folds into
            // z0 at shifts 0, 1, 2 and 7.
            long n = z1 << 56;
            z1 = (z1 >>> 8) | (z0 << 56);
            z1 ^= c[1];
            z0 >>>= 8;
            z0 ^= c[0] ^ n ^ (n >>> 1) ^ (n >>> 2) ^ (n >>> 7);
        }
        i_2.i(z0, block, 0);
        i_2.i(z1, block, 8);
    }
}
