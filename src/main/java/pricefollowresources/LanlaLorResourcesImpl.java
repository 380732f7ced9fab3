/*
 * Implements LanlaLorResources, holds the Context it is built with and declares no methods.
 */
package pricefollowresources;

import android.content.Context;

public class LanlaLorResourcesImpl implements LanlaLorResources {
    private final Context contextHolder;

    public LanlaLorResourcesImpl(Context contextHolder) {
        this.contextHolder = contextHolder;
    }
}
