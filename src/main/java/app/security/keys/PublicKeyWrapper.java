/*
 * PublicKey whose state lives in transient fields filled from a PublicKeyInfo. loadKey converts
 * the info to PublicKeyParams, and setKeyData stores the params and derives the algorithm name
 * from their algorithm id. getEncoded builds the encoding on first use and caches it, and equals
 * and hashCode both rely on that encoding. Java serialization writes only these bytes, and
 * readObject rebuilds the key from them through loadKey.
 */
package app.security.keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;

import converters.PublicKeyConverter;

import keyparams.PublicKeyParams;

import publickey.PublicKeyInfo;

import security.encoding.KeyEncoders;

import utils.ByteUtils;
import utils.KeyUtils;

public class PublicKeyWrapper implements PublicKey, Key {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is transient, so writeObject and readObject must carry the key as encoded bytes
     * after the default fields.
     */
    public transient String algorithm;
    public transient byte[] encodedKey;
    public transient PublicKeyParams keyParams;

    /**
     * Reads mirror writeObject: default fields first, then the byte array, which is parsed into a
     * PublicKeyInfo and loaded.
     */
    private void readObject(ObjectInputStream is)
            throws IOException, ClassNotFoundException {
        is.defaultReadObject();
        byte[] key = (byte[]) is.readObject();
        loadKey(PublicKeyInfo.getInstance(key));
    }

    private void writeObject(ObjectOutputStream os) throws IOException {
        os.defaultWriteObject();
        byte[] der = getEncoded();
        os.writeObject(der);
    }

    public PublicKeyWrapper(PublicKeyInfo info) {
        loadKey(info);
    }

    public final void loadKey(PublicKeyInfo info) {
        PublicKeyParams keyParams =
                (PublicKeyParams) PublicKeyConverter.convert(info);
        setKeyData(keyParams);
    }

    public final void setKeyData(
            PublicKeyParams keyParams) {
        this.keyParams = keyParams;
        // The name comes from keyParams' algorithm id, so a null keyParams fails here.
        this.algorithm =
                KeyUtils.algorithmName(keyParams.getAlgorithm().getId());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof PublicKeyWrapper) {
            PublicKeyWrapper other = (PublicKeyWrapper) o;

            return ByteUtils.areEqual(getEncoded(), other.getEncoded());
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return algorithm;
    }

    @Override
    public byte[] getEncoded() {
        // The encoding is computed from keyParams only on the first call and cached; setKeyData
        // does not reset encodedKey.
        if (encodedKey == null) {
            encodedKey = KeyEncoders.privateKeyToDer(keyParams);
        }
        return ByteUtils.copy(encodedKey);
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        return ByteUtils.hashOf(getEncoded());
    }
}
