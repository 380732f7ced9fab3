/*
 * Dagger factory for OkHttpClient: get takes a cache from cacheProvider and hands it to
 * NetworkModule.createOkHttpClient. It is built only through provideOkHttpClient.
 */
package coremodules;

import app.cache.OkHttpCache;
import app.core.di.NetworkModule;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;

/**
 * Provides OkHttpClient from the core's modules.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpCache> cacheProvider;

  private OkHttpClientFactory(NetworkModule module, Provider<OkHttpCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is fetched inside get, once per call, so it is obtained only when a client is
    // requested.
    return module.createOkHttpClient(cacheProvider.get());
  }

  public static OkHttpClientFactory provideOkHttpClient(NetworkModule module,
      Provider<OkHttpCache> cacheProvider) {
    return new OkHttpClientFactory(module, cacheProvider);
  }
}
