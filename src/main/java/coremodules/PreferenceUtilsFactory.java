/*
 * Dagger factory for PreferenceUtils: on each call, get takes the result of
 * DatabaseFactory.prefDataStore and casts it.
 */
package coremodules;

import app.core.di.DatabaseFactory;
import de.lanvivex.core.db.PreferenceUtils;

import dagger.internal.Factory;

/**
 * Provides PreferenceUtils from the core's modules.
 */
public final class PreferenceUtilsFactory implements Factory<PreferenceUtils> {
  private final DatabaseFactory module;

  private PreferenceUtilsFactory(DatabaseFactory module) {
    this.module = module;
  }

  @Override
  public PreferenceUtils get() {
    // A result that is not a PreferenceUtils throws ClassCastException here; a null goes through
    // unchanged to the caller.
    return (PreferenceUtils) module.prefDataStore();
  }

  public static PreferenceUtilsFactory providePreferenceUtils(DatabaseFactory module) {
    return new PreferenceUtilsFactory(module);
  }
}
