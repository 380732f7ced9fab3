/*
 * Holds a raw Map of cached data that can be read, replaced as a whole, or cleared.
 */
package app.cache2;

import java.util.Map;

public interface CacheStore {
    Map getData();

    void setData(Map data);

    void clear();
}
