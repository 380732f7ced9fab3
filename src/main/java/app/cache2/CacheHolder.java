/*
 * Groups a repository, a name and a cache store, plus an initialize call whose effect is left to
 * implementers.
 */
package app.cache2;

import app.repository.Repository;

public interface CacheHolder {
    Repository getRepository();

    String getName();

    CacheStore getCache();

    void initialize();
}
