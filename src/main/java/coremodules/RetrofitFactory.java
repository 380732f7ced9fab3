/*
 * Dagger factory for Retrofit: get takes an OkHttpClient from clientProvider and a CallbackFactory
 * from factoryProvider and passes both to NetworkModule.createRetrofit. Instances come only from
 * provideRetrofit, because the constructor is private.
 */
package coremodules;

import app.cache.CallbackFactory;
import app.core.di.NetworkModule;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;

/**
 * Provides Retrofit from the core's modules.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CallbackFactory> factoryProvider;

  private RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<CallbackFactory> factoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked inside get, client first, so neither dependency is built until a
    // Retrofit is requested.
    return module.createRetrofit(clientProvider.get(), factoryProvider.get());
  }

  public static RetrofitFactory provideRetrofit(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<CallbackFactory> factoryProvider) {
    return new RetrofitFactory(module, clientProvider, factoryProvider);
  }
}
