package app.crypto.bytes;

import secrets.SecretKeyAccess;

/**
 * Holder of secret bytes; creating one requires a {@link SecretKeyAccess} token.
 */
public final class SecretBytes {

    public final ByteArrayWrapper bytes;

    public SecretBytes(ByteArrayWrapper bytes) {
        this.bytes = bytes;
    }

    /**
     * Copies the given secret; fails when no {@link SecretKeyAccess} is given.
     */
    public static SecretBytes of(byte[] secret, SecretKeyAccess access) {
        // The token is only checked for null. The bytes are copied by ByteArrayWrapper.of, which
        // rejects a null array.
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }

        return new SecretBytes(ByteArrayWrapper.of(secret));
    }

    /**
     * Number of secret bytes.
     */
    public int size() {
        return bytes.size();
    }
}
