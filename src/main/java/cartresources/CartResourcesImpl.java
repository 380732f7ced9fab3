/*
 * Implements CartResources over an Android Context kept in a final field.
 */
package cartresources;

import android.content.Context;

public class CartResourcesImpl implements CartResources {
    private final Context contextHolder;

    public CartResourcesImpl(Context contextHolder) {
        this.contextHolder = contextHolder;
    }
}
