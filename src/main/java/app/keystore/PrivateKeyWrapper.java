/*
 * Serializable PrivateKey built from parsed private key info. load keeps the algorithm identifier
 * and the parameters produced by nn1.a_2.b, and getEncoded rebuilds the encoding from both through
 * nn1.b_2.a. Both fields are transient, so serialization writes only those encoded bytes and
 * readObject parses them back through load. equals and hashCode both work only from
 * params.getEncoded().
 */
package app.keystore;

import an1.c_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;

import ko1.k_2;

import ml1.c0_2;

public class PrivateKeyWrapper implements PrivateKey, Key {

    private static final long serialVersionUID = 1L;

    /**
     * These are never written by default serialization; readObject restores both by calling load.
     */
    public transient c_2 params;
    public transient c0_2 algorithmId;

    public PrivateKeyWrapper(pl1.b_2 privateKeyInfo) {
        load(privateKeyInfo);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // This must follow defaultReadObject to match writeObject's order, which writes the
        // default fields first and then the encoded byte array.
        pl1.b_2 privateKeyInfo = pl1.b_2.k((byte[]) objectInputStream.readObject());
        load(privateKeyInfo);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    public final void load(pl1.b_2 privateKeyInfo) {
        algorithmId = privateKeyInfo.j();
        params = (c_2) nn1.a_2.b(privateKeyInfo);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof PrivateKeyWrapper) {
            PrivateKeyWrapper otherKey = (PrivateKeyWrapper) other;
            // Only the parameter encodings are compared, so algorithmId plays no part in equality.
            return ko1.a_2.c(params.getEncoded(), otherKey.params.getEncoded());
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        // The name comes from the params object, not from algorithmId.
        return k_2.g(params.b().a());
    }

    @Override
    public byte[] getEncoded() {
        try {
            // An IOException here becomes a null return, which writeObject would then serialize as
            // the key body.
            return nn1.b_2.a(params, algorithmId).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        // This uses the same params.getEncoded() bytes as equals, so a change to one should be
        // made to the other as well.
        return ko1.a_2.r(params.getEncoded());
    }
}
