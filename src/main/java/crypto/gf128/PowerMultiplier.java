/*
 * setKey stores a key, and toPower then writes a power of it into out.
 */
package crypto.gf128;

public interface PowerMultiplier {
    void setKey(byte[] key);
    void toPower(long exponent, byte[] out);
}
