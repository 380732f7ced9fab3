/*
 * Key factory registered with four object identifiers from nl1.a_2, which are collected in a
 * static set and handed to the superclass. Parsed key info is wrapped as PublicKeyWrapper or
 * PrivateKeyWrapper, and all parsing is left to the wrappers' load methods. The engine methods
 * accept only those two wrapper types: private keys map to PKCS#8 specs and public keys to X.509
 * specs.
 */
package app.keystore;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

public class CryptoKeyFactory extends eo1.a_2 {

    /**
     * Filled by the static block before any constructor can run; it is static, so every instance
     * shares this one mutable set.
     */
    public static final Set supportedOids = new HashSet();

    static {
        supportedOids.add(nl1.a_2.i4);
        supportedOids.add(nl1.a_2.j4);
        supportedOids.add(nl1.a_2.k4);
        supportedOids.add(nl1.a_2.l4);
    }

    public CryptoKeyFactory() {
        super(supportedOids);
    }

    /**
     * Wraps the public key info as given; decoding happens inside PublicKeyWrapper.load.
     */
    @Override
    public PublicKey a(ql1.b_2 publicKeyInfo) {
        return new PublicKeyWrapper(publicKeyInfo);
    }

    /**
     * Wraps the private key info as given; decoding happens inside PrivateKeyWrapper.load.
     */
    @Override
    public PrivateKey b(pl1.b_2 privateKeyInfo) {
        return new PrivateKeyWrapper(privateKeyInfo);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class spec) throws InvalidKeySpecException {
        if (key instanceof PrivateKeyWrapper) {
            // isAssignableFrom needs spec to be PKCS8EncodedKeySpec or a subclass of it, so a
            // request for plain KeySpec falls through to the unknown-specification error.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(spec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof PublicKeyWrapper) {
            if (X509EncodedKeySpec.class.isAssignableFrom(spec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        // Reached only when the key is a wrapper but the spec does not match its format, for
        // example a public key asked for as PKCS8EncodedKeySpec.
        throw new InvalidKeySpecException("Unknown key specification: " + spec + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key)
            throws InvalidKeyException {
        // Both wrapper types come back as the same instance; any other key, even a PrivateKey of
        // another class, is rejected rather than converted.
        if (key instanceof PrivateKeyWrapper) {
            return key;
        }

        if (key instanceof PublicKeyWrapper) {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }
}
