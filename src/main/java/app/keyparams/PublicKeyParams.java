/*
 * Public-key holder that passes true up as its public flag and runs the encoded bytes through
 * a_2.f when stored and on every read.
 */
package app.keyparams;

import ko1.a_2;

public class PublicKeyParams extends BaseKeyParams {

    public byte[] encoded;

    public PublicKeyParams(KeyData keyData, byte[] encoded) {
        super(true, keyData);
        this.encoded = a_2.f(encoded);
    }

    public byte[] getEncoded() {
        return a_2.f(encoded);
    }
}
