/*
 * setKey stores a key, and multiply then transforms a block with it.
 */
package crypto.gf128;

public interface Multiplier {
    void setKey(byte[] key);
    void multiply(byte[] block);
}
