/*
 * Dagger factory for CombinedApi: each get passes the Retrofit from retrofitProvider to
 * NetworkModule.createApi. Instances come only through provideApiService.
 */
package coremodules;

import app.api2.CombinedApi;
import app.core.di.NetworkModule;
import dagger.internal.Provider;
import retrofit2.Retrofit;

import dagger.internal.Factory;

/**
 * Provides CombinedApi from the core's modules.
 */
public final class ApiServiceFactory implements Factory<CombinedApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CombinedApi get() {
    // Retrofit is requested here rather than in the constructor, so it is built only when the api
    // is asked for.
    return module.createApi(retrofitProvider.get());
  }

  public static ApiServiceFactory provideApiService(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }
}
