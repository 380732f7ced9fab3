/*
 * Coroutine-style contract, with Continuation parameters, for deleting an entry by string key,
 * saving a set, saving a UserConfiguration, and syncing a map against a configuration and a long
 * value.
 */
package app.translation.cache;

import java.util.Map;
import java.util.Set;

import settings.config.UserConfiguration;

import kotlin.coroutines.Continuation;

public interface DataSyncSource {
    Object deleteByKey(String str, Continuation continuation);

    Object saveAll(Set set, Continuation continuation);

    Object saveEntry(UserConfiguration userConfiguration, Continuation continuation);

    Object syncEntries(Map map, UserConfiguration userConfiguration, long j, Continuation continuation);
}
