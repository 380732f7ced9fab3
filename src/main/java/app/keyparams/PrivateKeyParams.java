/*
 * Private-key holder that passes false up as its public flag and runs the encoded bytes through
 * a_2.f when stored and on every read.
 */
package app.keyparams;

import ko1.a_2;

public class PrivateKeyParams extends BaseKeyParams {

    public byte[] encoded;

    public PrivateKeyParams(KeyData keyData, byte[] encoded) {
        super(false, keyData);
        this.encoded = a_2.f(encoded);
    }

    public byte[] copyEncoded() {
        return a_2.f(encoded);
    }

    public byte[] getEncoded() {
        return copyEncoded();
    }
}
