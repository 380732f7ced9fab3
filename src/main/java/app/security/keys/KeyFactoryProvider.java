/*
 * Key factory that wraps parsed key info in PublicKeyWrapper or PrivateKeyWrapper objects and
 * passes BaseKeyFactory the set of six algorithm OIDs it accepts. createPublicKey and
 * createPrivateKey only wrap the info they receive. engineGetKeySpec exports a wrapper's
 * getEncoded bytes as an X.509 or PKCS#8 spec, and engineTranslateKey accepts only the two wrapper
 * classes.
 */
package app.security.keys;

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

import oids.AlgorithmOids;

import privatekey.PrivateKeyInfo;

import publickey.PublicKeyInfo;

import security.encoding.BaseKeyFactory;

public class KeyFactoryProvider extends BaseKeyFactory {

    /**
     * The static block fills this set before any constructor can run, so the super call always
     * receives all six OIDs.
     */
    public static final Set supportedOids = new HashSet();

    static {
        supportedOids.add(AlgorithmOids.firstVariant);
        supportedOids.add(AlgorithmOids.secondVariant);
        supportedOids.add(AlgorithmOids.thirdVariant);
        supportedOids.add(AlgorithmOids.fourthVariant);
        supportedOids.add(AlgorithmOids.fifthVariant);
        supportedOids.add(AlgorithmOids.sixthVariant);
    }

    public KeyFactoryProvider() {
        super(supportedOids);
    }

    @Override
    public PublicKey createPublicKey(PublicKeyInfo publicKeyInfo) {
        return new PublicKeyWrapper(publicKeyInfo);
    }

    @Override
    public PrivateKey createPrivateKey(PrivateKeyInfo privateKeyInfo) {
        return new PrivateKeyWrapper(privateKeyInfo);
    }

    /**
     * A PrivateKeyWrapper yields a PKCS8EncodedKeySpec and a PublicKeyWrapper an
     * X509EncodedKeySpec, but only when specType is that exact spec class or a subclass of it.
     * Asking for KeySpec.class, or for the other format, falls through to the
     * unknown-specification error. A key of any other class fails at once with the unsupported-key
     * error.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class specType)
            throws InvalidKeySpecException {
        if (key instanceof PrivateKeyWrapper) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(specType)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof PublicKeyWrapper) {
            if (X509EncodedKeySpec.class.isAssignableFrom(specType)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: "
                    + key.getClass() + ".");
        }
        // Reached only for a wrapper key whose requested spec does not match its format, for
        // example a PublicKeyWrapper asked for PKCS8EncodedKeySpec.class.
        throw new InvalidKeySpecException("Unknown key specification: " +
                specType + ".");
    }

    /**
     * No conversion takes place: either wrapper is returned as the same object, and a key of any
     * other class is rejected.
     */
    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        if (key instanceof PrivateKeyWrapper) {
            return key;
        } else if (key instanceof PublicKeyWrapper) {
            return key;
        } else {
            throw new InvalidKeyException("Unsupported key type");
        }
    }
}
