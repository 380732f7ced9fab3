/*
 * Dagger factory for CallbackFactory, built with provideCallFactory because the constructor is
 * private; each get hands back what NetworkModule.createCallFactory returns, with no caching here.
 */
package coremodules;

import app.cache.CallbackFactory;
import app.core.di.NetworkModule;

import dagger.internal.Factory;

/**
 * Provides CallbackFactory from the core's modules.
 */
public final class CallFactoryFactory implements Factory<CallbackFactory> {
  private final NetworkModule module;

  private CallFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CallbackFactory get() {
    return module.createCallFactory();
  }

  public static CallFactoryFactory provideCallFactory(NetworkModule module) {
    return new CallFactoryFactory(module);
  }
}
