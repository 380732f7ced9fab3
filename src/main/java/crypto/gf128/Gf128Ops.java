/*
 * Static helpers for 128-bit values held as two longs or as 16-byte blocks. Word 0 acts as the
 * high word in the shifts. fromBytes, loadInto and storeBlock move values between the two forms.
 * gfMultiply, reduce and the shift helpers fold bits that leave the pair back in with shifts by 1,
 * 2 and 7, or by 57, 62 and 63.
 */
package crypto.gf128;

import ko1.g_2;
import ko1.i_2;

public abstract class Gf128Ops {
    // Returns -1 when both 16-byte blocks are equal and 0 otherwise.
    public static byte constantTimeEquals(final byte[] a, final byte[] b) {
        // All 16 byte pairs are read with no early exit, so data ends nonzero exactly when some
        // pair differs.
        int data = 0;
        for (int index = 0; index < 16; index++) {
            data |= a[index] ^ b[index];
        }
        // The shift-or keeps any nonzero data positive, even when sign-extended bytes made it
        // negative. So only 0 goes below zero: 0 gives -1 >> 31 = -1, 1 gives 0, and -128 gives
        // 0x7FFFFFC0 and then 0.
        return (byte) ((data >>> 1 | data & 1) - 1 >> 31);
    }

    public static void storeBlock(final long[] value, final byte[] out) {
        i_2.j(value, 0, 2, out, 0);
    }

    public static void loadInto(final byte[] source, final long[] target) {
        i_2.c(source, 0, target, 0, 2);
    }

    /**
     * Same call as loadInto, but into a new two-long array, so the caller owns the result.
     */
    public static long[] fromBytes(final byte[] input) {
        long[] value = new long[2];
        i_2.c(input, 0, value, 0, 2);
        return value;
    }

    public static void copyBytes(final byte[] source, final byte[] destination) {
        for (int i = 0; i < 16; i++) {
            destination[i] = source[i];
        }
    }

    public static void copyLongs(final long[] source, final long[] destination) {
        destination[0] = source[0];
        destination[1] = source[1];
    }

    /**
     * Shifts the pair left one bit. Bit 63 of value[1] enters bit 0 of out[0]. The top bit of
     * value[0] becomes bit 0 of out[1], and when that bit is set, 0xe1L << 56 is XORed in before
     * the shift. Both words are read first, so out may be value.
     */
    public static void timesX(final long[] value, final long[] out) {
        long d = value[0];
        long e = value[1];
        // b is all ones when value[0]'s top bit is set and zero otherwise, so -b is 1 or 0.
        long b = d >> 63;
        long s0 = d ^ (0xe1L << 56 & b);
        long s1 = e >>> 63;
        out[0] = s0 << 1 | s1;
        out[1] = (e << 1) | -b;
    }

    /**
     * Masks split each operand into four classes of every fourth bit. r_k gathers the class pairs
     * whose indices sum to k mod 4 and is masked back to class k, giving a product without
     * carries, low 64 bits only. Example: x = y = 3 gives r0 = 1, r1 = 2 ^ 2 = 0 and r2 = 4, so
     * the result is 5, where integer multiplication gives 9.
     */
    public static long carrylessMul64(final long x, final long y) {
        long q0 = x & 0x1111111111111111L;
        long q1 = x & 0x2222222222222222L;
        long q2 = x & 0x4444444444444444L;
        long q3 = x & 0x8888888888888888L;
        long t0 = y & 0x1111111111111111L;
        long t1 = y & 0x2222222222222222L;
        long t2 = y & 0x4444444444444444L;
        long t3 = y & 0x8888888888888888L;
        long r0 = (q0 * t0) ^ (q1 * t3) ^ (q2 * t2) ^ (q3 * t1);
        long r1 = (q0 * t1) ^ (q1 * t0) ^ (q2 * t3) ^ (q3 * t2);
        long r2 = (q0 * t2) ^ (q1 * t1) ^ (q2 * t0) ^ (q3 * t3);
        long r3 = (q0 * t3) ^ (q1 * t2) ^ (q2 * t1) ^ (q3 * t0);
        return
                (r0 & 0x1111111111111111L) |
                        (r1 & 0x2222222222222222L) |
                        (r2 & 0x4444444444444444L) |
                        (r3 & 0x8888888888888888L);
    }

    /**
     * Only x is overwritten; y is read.
     */
    public static void multiplyBlocks(final byte[] x, final byte[] y) {
        long[] leftValue = fromBytes(x);
        long[] rightValue = fromBytes(y);
        gfMultiply(leftValue, rightValue);
        storeBlock(leftValue, x);
    }

    /**
     * Writes the product into x after all four input words are read, so x and y may be one array.
     * It uses three carrylessMul64 products: low words, high words and the XOR of both, in the
     * manner of Karatsuba. Each product is taken on the plain words and on their g_2.a forms, then
     * the upper part is folded down by the fixed shifts.
     */
    public static void gfMultiply(final long[] x, final long[] y) {
        long s0 = x[0];
        long s1 = x[1];
        long z0 = y[0];
        long z1 = y[1];
        long s0_0 = g_2.a(s0);
        long s1_0 = g_2.a(s1);
        long z0_0 = g_2.a(z0);
        long z1_0 = g_2.a(z1);
        long mul0_0 = g_2.a(carrylessMul64(s0_0, z0_0));
        long mul0 = carrylessMul64(s0, z0) << 1;
        long mul1_0 = g_2.a(carrylessMul64(s1_0, z1_0));
        long high = carrylessMul64(s1, z1);
        long mul1 = high << 1;
        long mul2_0 = g_2.a(carrylessMul64(s0_0 ^ s1_0, z0_0 ^ z1_0));
        long mul2 = carrylessMul64(s0 ^ s1, z0 ^ z1) << 1 ^ (mul1_0 ^ mul0 ^ mul1) ^ (high << 63 ^ high << 58);
        x[0] = mul0_0 ^ ((mul2 >>> 7) ^ ((mul2 >>> 1) ^ mul2 ^ (mul2 >>> 2)));
        x[1] = (mul2 << 57) ^ ((mul2 << 63) ^ (mul2 << 62))
                ^ (mul2_0 ^ (mul0 ^ mul0_0 ^ mul1_0) ^ (mul1 ^ (mul1 >>> 1) ^ (mul1 >>> 2) ^ (mul1 >>> 7)));
    }

    /**
     * Shifts the pair right seven bits. x[0]'s low seven bits go to the top of out[1], and x[1]'s
     * low seven bits, held in z0, fold into out[0] at shifts 0, 1, 2 and 7. Example: {0, 1} gives
     * {0x0384000000000000L, 0}. Inputs are read first, so out may be x.
     */
    public static void divideByX(final long[] x, final long[] out) {
        long s0 = x[0];
        long s1 = x[1];
        long z0 = s1 << 57;
        out[0] = (z0 >>> 7) ^ ((s0 >>> 7) ^ z0 ^ (z0 >>> 1) ^ (z0 >>> 2));
        out[1] = (s0 << 57) | (s1 >>> 7);
    }

    /**
     * Only the top bit of word 0 is set. toPower starts its product here.
     */
    public static long[] oneElement() {
        long[] one = new long[2];
        one[0] = Long.MIN_VALUE;
        return one;
    }

    /**
     * Spreads product[0] into z[0..1] and product[1] into z[2..3] through qm1.b_2.b, then folds z2
     * and z3 into z0 and z1. product is fully read before out is written, so the two may be one
     * array.
     */
    public static void reduce(final long[] product, final long[] out) {
        long[] z = new long[4];
        qm1.b_2.b(product[0], z, 0);
        qm1.b_2.b(product[1], z, 2);
        long z0 = z[0];
        long z1 = z[1];
        long z2 = z[2];
        long z3 = z[3];
        long d = z2 ^ (z3 << 63) ^ (z3 << 62) ^ (z3 << 57);
        z0 ^= d ^ (d >>> 1) ^ (d >>> 2) ^ (d >>> 7);
        z1 ^= (z3 ^ (z3 >>> 1) ^ (z3 >>> 2) ^ (z3 >>> 7)) ^ (d << 57) ^ (d << 62) ^ (d << 63);
        out[0] = z0;
        out[1] = z1;
    }

    /**
     * Works from the last byte down; a len of zero or below changes nothing.
     */
    public static void xorInto(final byte[] blockX, int blockXOff, final byte[] blockY, int blockYOff, int len) {
        while (--len >= 0) {
            blockX[blockXOff + len] ^= blockY[blockYOff + len];
        }
    }

    /**
     * Handles exactly 16 bytes, four per pass. In each statement the target, blockX and blockY
     * indexes all use the same len, because Java evaluates left to right and the increment happens
     * last.
     */
    public static void xorCopy(final byte[] blockX, int blockXOff, final byte[] blockY, int blockYOff, final byte[] blockZ, int blockZOff) {
        int len = 0;
        do {
            blockZ[blockZOff + len] = (byte) (blockX[blockXOff + len] ^ blockY[blockYOff + len++]);
            blockZ[blockZOff + len] = (byte) (blockX[blockXOff + len] ^ blockY[blockYOff + len++]);
            blockZ[blockZOff + len] = (byte) (blockX[blockXOff + len] ^ blockY[blockYOff + len++]);
            blockZ[blockZOff + len] = (byte) (blockX[blockXOff + len] ^ blockY[blockYOff + len++]);
        } while (len < 16);
    }

    public static void xorBlock(final byte[] x, final byte[] y) {
        int i = 0;
        do {
            x[i] ^= y[i];
            i++;
            x[i] ^= y[i];
            i++;
            x[i] ^= y[i];
            i++;
            x[i] ^= y[i];
            i++;
        } while (i < 16);
    }

    /**
     * Like xorBlock, but y is read from yOff, so y needs yOff + 16 bytes.
     */
    public static void xorBlockAt(final byte[] x, final byte[] y, int yOff) {
        int i = 0;
        do {
            x[i] ^= y[yOff + i];
            i++;
            x[i] ^= y[yOff + i];
            i++;
            x[i] ^= y[yOff + i];
            i++;
            x[i] ^= y[yOff + i];
            i++;
        } while (i < 16);
    }

    /**
     * x is indexed from 0 and y from yOff; a len of zero or below does nothing.
     */
    public static void xorRange(final byte[] x, final byte[] y, int yOff, int len) {
        while (--len >= 0) {
            x[len] ^= y[yOff + len];
        }
    }

    /**
     * Each word is read before its write, so z may be a or b.
     */
    public static void xorLongs(final long[] a, final long[] b, final long[] z) {
        z[0] = a[0] ^ b[0];
        z[1] = a[1] ^ b[1];
    }
}
