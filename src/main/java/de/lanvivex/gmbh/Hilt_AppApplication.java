/*
 * Builds the application's Dagger component on demand and injects the application once, before the
 * base class's onCreate runs. componentManager holds a supplier that creates DaggerAppComponent
 * with this application as its context module. generatedComponent hands that component out, and
 * injectIfNeeded casts it to AppApplicationInitializer to initialize the application.
 */
package de.lanvivex.gmbh;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import de.lanvivex.base.BaseAppAplication;


import app.core.AppApplicationInitializer;

public abstract class Hilt_AppApplication extends BaseAppAplication implements GeneratedComponentManager {
  public boolean injected = false;
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
                  .setContextHolder(
                          new dagger.hilt.android.internal.modules.ApplicationContextModule(
                                  Hilt_AppApplication.this))
                  .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the call, so a second call, even one made during initialization,
      // does nothing.
      injected = true;
      ((AppApplicationInitializer) generatedComponent()).initialize((AppApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    injectIfNeeded();
    super.onCreate();
  }
}
