/*
 * Serializable PublicKey built from parsed public key info. load keeps only the parameters
 * produced by nn1.c_2.a, and getEncoded rebuilds an X.509 encoding from them through nn1.d_2.a.
 * The params field is transient, so serialization writes those encoded bytes and readObject parses
 * them back through load. equals and hashCode both work from params.getEncoded().
 */
package app.keystore;

import an1.d_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;

import ko1.k_2;

public class PublicKeyWrapper implements PublicKey, Key {

    private static final long serialVersionUID = 1L;

    /**
     * This is never written by default serialization; readObject restores it by calling load.
     */
    public transient d_2 params;

    public PublicKeyWrapper(ql1.b_2 publicKeyInfo) {
        load(publicKeyInfo);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // This must follow defaultReadObject to match writeObject's order, which writes the
        // default fields first and then the encoded byte array.
        ql1.b_2 publicKeyInfo = ql1.b_2.k((byte[]) objectInputStream.readObject());
        load(publicKeyInfo);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    public final void load(ql1.b_2 publicKeyInfo) {
        params = (d_2) nn1.c_2.a(publicKeyInfo);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof PublicKeyWrapper) {
            PublicKeyWrapper otherKey = (PublicKeyWrapper) other;
            // Only the parameter encodings are compared; the wrapper's own getEncoded output is
            // not used.
            return ko1.a_2.c(params.getEncoded(), otherKey.params.getEncoded());
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        return k_2.g(params.b().a());
    }

    @Override
    public byte[] getEncoded() {
        try {
            // An IOException here becomes a null return instead of being passed on to the caller.
            return nn1.d_2.a(params).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        // This uses the same params.getEncoded() bytes as equals, so a change to one should be
        // made to the other as well.
        return ko1.a_2.r(params.getEncoded());
    }
}
