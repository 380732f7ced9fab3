/*
 * Base for key parameter holders: it passes the public flag up to the superclass and keeps the
 * shared KeyData.
 */
package app.keyparams;

import yl1.b_2;

public abstract class BaseKeyParams extends b_2 {

    public KeyData keyData;

    public BaseKeyParams(boolean isPublic, KeyData keyData) {
        super(isPublic);
        this.keyData = keyData;
    }

    public KeyData getKeyData() {
        return keyData;
    }
}
