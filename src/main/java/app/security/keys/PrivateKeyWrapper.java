/*
 * PrivateKey whose state lives in transient fields filled from a PrivateKeyInfo. loadKey converts
 * the info to PrivateKeyParams and takes its KeyParams, then setKeyData stores both and derives
 * the algorithm name from the params' algorithm id. getEncoded builds the DER encoding on first
 * use and caches it, and equals and hashCode are both computed from that encoding. Java
 * serialization writes the encoding in place of the fields, and readObject rebuilds the key
 * through loadKey.
 */
package app.security.keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;

import converters.PrivateKeyConverter;

import keyparams.PrivateKeyParams;

import parameters.KeyParams;

import privatekey.PrivateKeyInfo;

import security.encoding.KeyEncoders;

import utils.ByteUtils;
import utils.KeyUtils;

public class PrivateKeyWrapper implements PrivateKey, Key {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is transient, so default serialization stores none of them; the key travels only
     * as the encoded bytes written by writeObject.
     */
    public transient String algorithm;
    public transient byte[] encodedKey;
    public transient PrivateKeyParams keyParams;
    public transient KeyParams curveParams;

    /**
     * Reads must follow the order writeObject used: default fields first, then the byte array,
     * which is parsed back into a PrivateKeyInfo and reloaded.
     */
    private void readObject(ObjectInputStream is)
            throws IOException, ClassNotFoundException {
        is.defaultReadObject();
        byte[] key = (byte[]) is.readObject();
        loadKey(PrivateKeyInfo.getInstance(key));
    }

    private void writeObject(ObjectOutputStream os) throws IOException {
        os.defaultWriteObject();
        byte[] der = getEncoded();
        os.writeObject(der);
    }

    public PrivateKeyWrapper(PrivateKeyInfo info) {
        loadKey(info);
    }

    public final void loadKey(PrivateKeyInfo info) {
        PrivateKeyParams keyParams =
                (PrivateKeyParams) PrivateKeyConverter.convert(info);
        KeyParams curveParams = info.getParams();
        setKeyData(keyParams, curveParams);
    }

    public final void setKeyData(
            PrivateKeyParams keyParams,
            KeyParams curveParams) {
        this.curveParams = curveParams;
        this.keyParams = keyParams;
        // The name comes from keyParams' algorithm id, so keyParams must be non-null when this
        // method is called.
        this.algorithm =
                KeyUtils.algorithmName(keyParams.getAlgorithm().getId());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof PrivateKeyWrapper) {
            PrivateKeyWrapper other = (PrivateKeyWrapper) o;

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
        // The encoding is built once from keyParams and curveParams and kept in encodedKey.
        // setKeyData does not clear it, so once it is filled it keeps the first encoding.
        if (encodedKey == null) {
            encodedKey = KeyEncoders.publicKeyToDer(keyParams, curveParams);
        }
        return ByteUtils.copy(encodedKey);
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        return ByteUtils.hashOf(getEncoded());
    }
}
