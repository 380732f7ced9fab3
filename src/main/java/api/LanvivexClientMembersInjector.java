/*
 * Dagger members injector for ApiClient: it keeps providers for the combined API and the HTTP
 * cache, and injectMembers takes one instance from each provider, the API first, and writes it
 * straight into the client's matching field.
 */
package api;

import app.api2.ApiClient;
import app.api2.CombinedApi;
import app.cache.OkHttpCache;

import dagger.MembersInjector;

/**
 * A utility class to provide static member injection.
 */
public final class LanvivexClientMembersInjector implements MembersInjector<ApiClient> {
  private final javax.inject.Provider<CombinedApi> apiProvider;

  private final javax.inject.Provider<OkHttpCache> cacheProvider;

  private LanvivexClientMembersInjector(javax.inject.Provider<CombinedApi> apiProvider,
      javax.inject.Provider<OkHttpCache> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(ApiClient instance) {
    injectApi(instance, apiProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Assigns the field directly from another package, so ApiClient's api field has to be public for
   * this to compile.
   */
  public static void injectApi(ApiClient instance, CombinedApi api) {
    instance.api = api;
  }

  public static void injectCache(ApiClient instance, OkHttpCache cache) {
    instance.cache = cache;
  }
}
