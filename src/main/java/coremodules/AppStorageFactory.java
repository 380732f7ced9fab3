/*
 * Dagger factory for AppStorage, made through provideAppStorage; get calls
 * DatabaseFactory.localRoom on every call.
 */
package coremodules;

import app.core.di.DatabaseFactory;
import de.lanvivex.core.db.AppStorage;

import dagger.internal.Factory;

/**
 * Provides AppStorage from the core's modules.
 */
public final class AppStorageFactory implements Factory<AppStorage> {
  private final DatabaseFactory module;

  private AppStorageFactory(DatabaseFactory module) {
    this.module = module;
  }

  @Override
  public AppStorage get() {
    // The cast throws ClassCastException if localRoom returns anything other than an AppStorage; a
    // null passes through.
    return (AppStorage) module.localRoom();
  }

  public static AppStorageFactory provideAppStorage(DatabaseFactory module) {
    return new AppStorageFactory(module);
  }
}
