/*
 * Dagger factory that hands out ApplicationHolder's Context. get asks the holder on every call
 * rather than keeping a copy, so it returns whatever getContext gives at that moment.
 */
package coremodules;

import android.content.Context;
import app.core.di.ApplicationHolder;

import dagger.internal.Factory;

/**
 * Provides Context from the core's modules.
 */
public final class ApplicationContextFactory implements Factory<Context> {
  private final ApplicationHolder module;

  private ApplicationContextFactory(ApplicationHolder module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return module.getContext();
  }

  public static ApplicationContextFactory provideContext(ApplicationHolder module) {
    return new ApplicationContextFactory(module);
  }
}
