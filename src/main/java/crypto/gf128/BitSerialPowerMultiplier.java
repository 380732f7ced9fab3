/*
 * Computes a power of the key set by setKey (which must run first) by reading the exponent from
 * its lowest bit up: each set bit multiplies the running result by the current multiplier, which
 * Gf128Ops.reduce then transforms in place.
 */
package crypto.gf128;

public class BitSerialPowerMultiplier implements PowerMultiplier {
    public long[] hashKey;

    @Override
    public void setKey(final byte[] key) {
        hashKey = Gf128Ops.fromBytes(key);
    }

    @Override
    public void toPower(long exponent, final byte[] out) {
        long[] powerOfTwo = Gf128Ops.oneElement();
        // A zero or negative exponent skips the loop and stores the one element unchanged.
        if (exponent > 0) {
            long[] multiplier = new long[2];
            Gf128Ops.copyLongs(hashKey, multiplier);
            do {
                if ((exponent & 1L) != 0L) {
                    Gf128Ops.gfMultiply(powerOfTwo, multiplier);
                }
                Gf128Ops.reduce(multiplier, multiplier);
                exponent >>>= 1;
            } while (exponent > 0);
        }
        Gf128Ops.storeBlock(powerOfTwo, out);
    }
}
