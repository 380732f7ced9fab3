/*
 * Dagger factory for PreferenceStore, made through providePreferenceStore; get calls
 * DatabaseFactory.localPref each time.
 */
package coremodules;

import app.core.di.DatabaseFactory;
import de.lanvivex.core.db.PreferenceStore;

import dagger.internal.Factory;

/**
 * Provides PreferenceStore from the core's modules.
 */
public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final DatabaseFactory module;

  private PreferenceStoreFactory(DatabaseFactory module) {
    this.module = module;
  }

  @Override
  public PreferenceStore get() {
    // The cast fails with ClassCastException if localPref returns another type; a null result is
    // returned as null.
    return (PreferenceStore) module.localPref();
  }

  public static PreferenceStoreFactory providePreferenceStore(DatabaseFactory module) {
    return new PreferenceStoreFactory(module);
  }
}
