/*
 * Process-wide cache that returns one InstanceStore per scope string and creates a StoreImpl the
 * first time a scope is requested. The one-argument getInstance prefers the application context
 * and uses its package name as the scope. Lookup and creation run under one shared lock, so
 * concurrent callers for the same scope receive the same instance.
 */
package app.store;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import provider.InstanceProvider;

import storage.StoreImpl;

/**
 * Caches one instance per scope; the scope defaults to the package name.
 */
public abstract class InstanceStore implements InstanceProvider {
    public final static Map instances = new HashMap();
    public final static Object lock = new Object();

    public static InstanceStore getInstance(Context context) {
        Context application = context.getApplicationContext();

        if (application != null)
            context = application;

        String currentScopeId = context.getPackageName();

        return getInstance(context, currentScopeId);
    }

    public static InstanceStore getInstance(Context context, String scope) {
        InstanceStore store = null;

        synchronized (lock) {
            store = (InstanceStore) instances.get(scope);

            if (store == null) {
                store = new StoreImpl(context, scope);

                instances.put(scope, store);
            }
        }

        return store;
    }
}
