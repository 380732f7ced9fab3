package de.lanvivex.gmbh;

import am.d_2;
import am.f_2;

import de.lanvivex.base.BaseAppAplication;

import dm.c_2;
import dm.e_2;

import app.core.AppApplicationInitializer;

public abstract class Hilt_AppApplication extends BaseAppAplication implements c_2 {
  public boolean injected = false;
  public final d_2 componentManager =
      new d_2(new f_2() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
                  .contextHolder(
                          new bm.c_2(
                                  Hilt_AppApplication.this))
                  .build();
        }
      });

  @Override
  public final Object L4() {
    return getComponentManager().L4();
  }

  public final d_2 getComponentManager() {
    return componentManager;
  }

  /**
   * The flag is set before initializing, so repeated or re-entrant calls run the initializer at
   * most once.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AppApplicationInitializer) L4()).initialize((AppApplication) e_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the base class already sees initialized state.
    injectIfNeeded();
    super.onCreate();
  }
}
