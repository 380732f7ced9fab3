/*
 * Injects MainActivity's dependencies once its context becomes available, through a listener
 * registered in the constructor.
 */
package de.lanvivex.gmbh.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_MainActivity extends AppActivity {
  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Setting injected first makes repeat calls of inject, from the listener or elsewhere,
      // return without injecting again; the component is taken from this activity cast to
      // GeneratedComponentManager.
      injected = true;
      ((MainActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((MainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
