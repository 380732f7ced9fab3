/*
 * Contract for turning a data object and scope options into a cache key string.
 */
package app.cachekey;

import app.options.Scope;

public interface Keyer {
    String key(Object data, Scope options);
}
