/*
 * Dagger factory for OkHttpCache: get delegates each time to NetworkModule.createCache, and
 * provideCache is the only way to build one, since the constructor is private.
 */
package coremodules;

import app.cache.OkHttpCache;
import app.core.di.NetworkModule;

import dagger.internal.Factory;

/**
 * Provides OkHttpCache from the core's modules.
 */
public final class CacheFactory implements Factory<OkHttpCache> {
  private final NetworkModule module;

  private CacheFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpCache get() {
    return module.createCache();
  }

  public static CacheFactory provideCache(NetworkModule module) {
    return new CacheFactory(module);
  }
}
